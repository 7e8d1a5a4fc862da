/*
 * Splash countdown that does nothing on each tick and acts only when it finishes. On finish it
 * asks the application's app-open ad manager to show an ad and passes an ActionRunner0 to run when
 * the ad is done. If there is no manager, it runs that action at once. If getApplication returns
 * null, nothing happens at all.
 */
package app.navigation;

import android.app.Activity;
import android.os.CountDownTimer;

import com.almetro.fff4kwallpaper.other.MyApplication;
import com.almetro.fff4kwallpaper.ui.starting.StartingActivity;

import app.actions.ActionRunner0;
import app.di.AppOpenAdManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SplashTimer extends CountDownTimer {
   public final StartingActivity activity;

   @Override
   public final void onTick(long millisUntilFinished) {
   }

   @Override
   public final void onFinish() {
      Activity it = this.activity;
      MyApplication application = (MyApplication)it.getApplication();
      // A null application means neither the ad nor the follow-up action runs.
      if (application != null) {
         Function0<Object> onShowAdCompleteAction = new ActionRunner0(it, 3);
         Intrinsics.checkNotNullParameter(it, "activity");
         AppOpenAdManager appOpenAdManager = application.appOpenAdManager;
         // shown stays null only when no manager exists, which selects the direct call below.
         Unit shown;
         if (appOpenAdManager != null) {
            appOpenAdManager.showAdIfAvailable(it, onShowAdCompleteAction);
            shown = Unit.INSTANCE;
         } else {
            shown = null;
         }

         // Without an app-open ad manager, continue directly
         if (shown == null) {
            onShowAdCompleteAction.invoke();
         }

      }
   }

   public SplashTimer(StartingActivity activity) {
      // A 5000 ms countdown with 1000 ms ticks, so onFinish fires about five seconds after start.
      super(5000L, 1000L);
      this.activity = activity;
   }
}
