/*
 * Click handler for a start screen menu whose behaviour is fixed by index at construction. Indexes
 * 0 to 3 each pass the activity's interstitial ad manager, a shared StartClickRequest and an
 * ActivityLauncher with its own target to AdNetworkRouter.showDefault. Any other index opens a
 * fixed web page through an ACTION_VIEW intent. If no app can handle it, the activity's own web
 * view screen is opened instead. startActivitySafely does the actual launches.
 */
package app.navigation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.safedk.android.utils.Logger;
import com.almetro.fff4kwallpaper.ui.starting.SimpleWebViewActivity;
import com.almetro.fff4kwallpaper.ui.starting.StartActivity;

import app.ads.AdNetworkRouter;
import app.ads.StartClickRequest;
import kotlin.jvm.internal.Intrinsics;

public final class MenuClickListener implements android.view.View.OnClickListener
{
    public final int index;
    public final StartActivity activity;

    public MenuClickListener(StartActivity activity, int index)
    {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        StartClickRequest request = StartClickRequest.INSTANCE;
        switch(index) {
            case 0:
                {
                    // Throws if activity is null, before the ad manager is fetched from it.
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    AdNetworkRouter.showDefault(activity.getInterstitialAdManager(), request, new ActivityLauncher(activity, ActivityLauncher.TARGET_MAIN), 1);
                }
                break;
            case 1:
                {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    AdNetworkRouter.showDefault(activity.getInterstitialAdManager(), request, new ActivityLauncher(activity, ActivityLauncher.TARGET_STICKER), 1);
                }
                break;
            case 2:
                {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    AdNetworkRouter.showDefault(activity.getInterstitialAdManager(), request, new ActivityLauncher(activity, ActivityLauncher.TARGET_DRAWING), 1);
                }
                break;
            case 3:
                {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Same call as the cases above, with target 3 passed as a plain number.
                    AdNetworkRouter.showDefault(activity.getInterstitialAdManager(), request, new ActivityLauncher(activity, 3), 1);
                }
                break;
            // Reached for every index other than 0 to 3, including negative ones.
            default:
                {
                    Intrinsics.checkNotNullParameter(activity, "this$0");

                    try
                    {
                        Intent myIntent = new Intent(Intent.ACTION_VIEW);
                        myIntent.setData(Uri.parse("https://policy.example/2021/12/privacy-policy.html?m=1"));
                        // An ActivityNotFoundException from startActivity passes straight through
                        // startActivitySafely and is caught below. The fallback call sits outside
                        // the try, so a failure there propagates to the caller.
                        startActivitySafely(activity, myIntent);

                    }catch (ActivityNotFoundException exception)
                    {
                        // No browser available: fall back to the in-app web view
                        startActivitySafely(activity, new Intent(activity, SimpleWebViewActivity.class));
                    }
                }
        }


    }
    /**
     * Logs the call, then starts the intent from the given context. It catches nothing, so launch
     * errors reach the caller.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is a silent no-op and does not reach the logging-free path.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
