/*
 * Routes a context-available callback to one activity's field injection: kind picks the cast, the
 * activity's injected flag stops a repeat, and the activity's generated component supplies the ad
 * router that is stored on the concrete screen. Kinds 1, 5 and 6 share router, while kind 4 only
 * builds the component.
 */
package app.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.almetro.fff4kwallpaper.drawing.DrawingActivity;
import com.almetro.fff4kwallpaper.generator.TextGeneratorActivity;
import com.almetro.fff4kwallpaper.ui.slide.WallpaperSlideActivity;
import com.almetro.fff4kwallpaper.ui.starting.StartActivity;

import app.ads.AdNetworkRouter;
import app.di.ActivityComponentImpl;
import app.drawing.BaseHiltActivity;
import app.navigation.HiltBaseActivity;
import app.navigation.home.InjectableActivity;
import app.slide.HiltBaseSlideActivity;

/**
 * Injects an activity once its context is available, before onCreate runs. The kind tells which
 * base registered it: 1 BaseHiltActivity, 4 InjectableActivity, 5 HiltBaseSlideActivity,
 * 6 HiltBaseActivity. The injected flag keeps a second call from injecting again.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {

    public final Object owner;
    public final int kind;

    public ContextAvailableListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        // A kind other than 1, 4, 5 or 6 matches no case, so the callback does nothing.
        switch (kind) {
            case 1: {
                BaseHiltActivity activity = (BaseHiltActivity) owner;
                // The flag is set before the component is asked for, so a second
                // onContextAvailable for the same activity returns at once.
                if (!activity.injected) {
                    activity.injected = true;
                    AdNetworkRouter router = router(activity.generatedComponent());
                    // Kind 1 serves two screens: any BaseHiltActivity that is not a
                    // DrawingActivity is cast to TextGeneratorActivity, and any other type throws
                    // ClassCastException.
                    if (activity instanceof DrawingActivity) {
                        ((DrawingActivity) activity).interstitialAdManager = router;
                    } else {
                        ((TextGeneratorActivity) activity).interstitialAdManager = router;
                    }
                }
                break;
            }
            case 4: {
                // Nothing of the activity is injected; the component is built all the same.
                InjectableActivity activity = (InjectableActivity) owner;
                if (!activity.injected) {
                    activity.injected = true;
                    activity.generatedComponent();
                }
                break;
            }
            case 5: {
                // The cast below requires that the HiltBaseSlideActivity registered with kind 5 is
                // a WallpaperSlideActivity.
                HiltBaseSlideActivity activity = (HiltBaseSlideActivity) owner;
                if (!activity.injected) {
                    activity.injected = true;
                    ((WallpaperSlideActivity) activity).interstitialAdManager = router(activity.generatedComponent());
                }
                break;
            }
            case 6: {
                // The cast below requires that the HiltBaseActivity registered with kind 6 is a
                // StartActivity.
                HiltBaseActivity activity = (HiltBaseActivity) owner;
                if (!activity.injected) {
                    activity.injected = true;
                    ((StartActivity) activity).interstitialAdManager = router(activity.generatedComponent());
                }
                break;
            }
        }
    }

    /**
     * Every injected kind takes its router from adNetworkRouterProvider, so the generated
     * component must be an ActivityComponentImpl or the cast throws.
     */
    private static AdNetworkRouter router(Object component) {
        return ((ActivityComponentImpl) component).adNetworkRouterProvider.get();
    }
}
