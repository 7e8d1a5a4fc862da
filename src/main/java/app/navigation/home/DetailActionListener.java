/*
 * Click listener for the detail screen whose behaviour is chosen by the action code given at
 * construction. Code 0 goes back, 1 loads the clicked wallpaper only once storage reading is
 * allowed, 2 loads it with callback code 3, and every other code loads it with callback code 5.
 * Each load path reads activity.clickedWallpaper and throws if it has not been set, then passes
 * its image to DetailActivity.loadImage with a WallpaperResultCallback bound to the activity.
 */
package app.navigation.home;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.almetro.fff4kwallpaper.model.Wallpaper;
import com.almetro.fff4kwallpaper.ui.home.DetailActivity;
import com.almetro.fff4kwallpaper.ui.home.viewmodel.DetailViewModel;

import app.permission.PermissionHelper;
import kotlin.jvm.internal.Intrinsics;

public final class DetailActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values other than 0, 1 and 2 all take the default path.
     */
    public final int action;
    public final DetailActivity activity;

    public DetailActionListener(DetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                handleHomeAction();
                break;

            case 2:
                handleDownloadAction();
                break;

            // Any unlisted action code, negative ones included, ends up here.
            default:
                handleShareAction();
                break;

        }
    }

    private void handleHomeAction() {
        DetailActivity detailActivity = this.activity;
        // Throws if the listener was built with a null activity.
        Intrinsics.checkNotNullParameter(detailActivity, "this$0");
        DetailViewModel viewModel = detailActivity.getViewModel();
        // getClass() on a null reference throws NullPointerException, so these calls fail fast if
        // the view model or its permission helper is missing.
        viewModel.getClass();
        PermissionHelper permissionHelper = viewModel.permissionHelper;
        permissionHelper.getClass();
        boolean canLoadImage = false;
        // From Android 10 (Q) on, the image loads even without this permission.
        if(ContextCompat.checkSelfPermission(detailActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)

        {
            canLoadImage=true;
        }else{
            if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.Q)
           {
               canLoadImage=true;
           }else{
               // Only asks for the permission; canLoadImage stays false, so nothing is loaded from
               // this click.
               permissionHelper.requestStoragePermission(detailActivity);
           }
        }

        if (canLoadImage){
            Wallpaper wallpaper = detailActivity.clickedWallpaper;
            // The helper itself throws; the throw after it only satisfies Java's flow analysis.
            if(wallpaper == null)     {Intrinsics.throwUninitializedPropertyAccessException("clickedWallpaper");throw null;}
             // Callback code 1 separates this load from the code 2 path (3) and the default path
             // (5).
             detailActivity.loadImage(wallpaper.getWallpaper(), new WallpaperResultCallback(detailActivity, 1));
        }
    }

    private void handleDownloadAction() {
        DetailActivity detailActivity = this.activity;
        Intrinsics.checkNotNullParameter(detailActivity, "this$0");

        Wallpaper wallpaper = detailActivity.clickedWallpaper;
        if (wallpaper==null){Intrinsics.throwUninitializedPropertyAccessException("clickedWallpaper");throw null;}
        detailActivity.loadImage(wallpaper.getWallpaper(),new WallpaperResultCallback(detailActivity, 3));
    }

    private void  handleShareAction(){
    DetailActivity detailActivity = this.activity;
        Intrinsics.checkNotNullParameter(detailActivity, "this$0");

    Wallpaper wallpaper = detailActivity.clickedWallpaper;
            if(wallpaper == null)     {Intrinsics.throwUninitializedPropertyAccessException("clickedWallpaper");throw null;}
            detailActivity.loadImage(wallpaper.getWallpaper(),new WallpaperResultCallback(detailActivity, 5));}
}
