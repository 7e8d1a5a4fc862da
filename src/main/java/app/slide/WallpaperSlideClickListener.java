/*
 * One click listener class serves several slide-screen buttons, and the action code chosen at
 * construction decides what a click does. 0 hands a BackPressRequest and an ActivityAction to the
 * ad router's showDefault. 1 saves the current wallpaper, 2 sets it as the wallpaper and any other
 * value shares it. Saving, setting and sharing first read the current wallpaper URL and refuse
 * with a toast if it is null or empty. Otherwise they pass the URL to the activity's loadImage
 * with a WallpaperSlideLambda.
 */
package app.slide;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.almetro.fff4kwallpaper.ui.slide.WallpaperSlideActivity;
import com.almetro.fff4kwallpaper.ui.slide.WallpaperSlideViewModel;

import app.ads.AdNetworkRouter;
import app.ads.BackPressRequest;
import app.permission.PermissionHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener
 */
public final class WallpaperSlideClickListener implements View.OnClickListener {

    public final WallpaperSlideActivity activity;
    /**
     * 0, 1 and 2 select fixed actions; every other value, negative ones included, falls to the
     * share branch.
     */
    public final int action;

    public WallpaperSlideClickListener(final WallpaperSlideActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View ignoredView) {
        final WallpaperSlideActivity slideActivity = activity;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(slideActivity, "this$0");
                AdNetworkRouter.showDefault(
                        slideActivity.getInterstitialAdManager(),
                        BackPressRequest.INSTANCE,
                        new ActivityAction(slideActivity, 2),
                        1
                );
                break;
            case 1:
                Intrinsics.checkNotNullParameter(slideActivity, "this$0");
                final String wallUrl = slideActivity.getCurrentWallpaperUrl();
                // True for a null or empty URL, which this screen treats as an ad slot rather than
                // a wallpaper.
                final boolean isAd = !(wallUrl != null && wallUrl.length() != 0);
                if (isAd) {
                    Toast.makeText(slideActivity, "You can not save an ad", Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    final WallpaperSlideViewModel viewModel = slideActivity.getViewModel();
                    final PermissionHelper permissionHelper = viewModel.permissionHelper;
                    // Starts true and only the branch below sets it false, so on Android 10 and
                    // above the save goes ahead whatever the permission state.
                    boolean hasPermission = true;
                    // Storage permission is only required below Android 10
                    if (ContextCompat.checkSelfPermission(slideActivity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                            && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        // The save is not retried after the request; the user gets a toast and
                        // must tap again once permission is granted.
                        permissionHelper.requestStoragePermission(slideActivity);
                        hasPermission = false;
                    }
                    if (hasPermission) {
                        // Each branch passes its own WallpaperSlideLambda code: 3 here, 5 for
                        // setting and 7 for sharing.
                        slideActivity.loadImage(wallUrl, new WallpaperSlideLambda(slideActivity, 3));
                    } else {
                        Toast.makeText(slideActivity, "Please grant storage permission to save wallpapers", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
            case 2:
                Intrinsics.checkNotNullParameter(slideActivity, "this$0");
                final String setUrl = slideActivity.getCurrentWallpaperUrl();
                final boolean isSetAd = !(setUrl != null && setUrl.length() != 0);
                if (isSetAd) {
                    Toast.makeText(slideActivity, "You can not set an ad as wallpaper", Toast.LENGTH_SHORT).show();
                } else {
                    slideActivity.loadImage(setUrl, new WallpaperSlideLambda(slideActivity, 5));
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(slideActivity, "this$0");
                final String shareUrl = slideActivity.getCurrentWallpaperUrl();
                final boolean isShareAd = shareUrl == null || shareUrl.length() == 0 ? true : false;
                if (isShareAd) {
                    Toast.makeText(slideActivity, "You can not share an ad", Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    slideActivity.loadImage(shareUrl, new WallpaperSlideLambda(slideActivity, 7));
                    break;
                }
        }
    }
}
