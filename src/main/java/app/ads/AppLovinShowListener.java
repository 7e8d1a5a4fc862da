package app.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import java.util.concurrent.TimeUnit;

public final class AppLovinShowListener implements MaxAdListener {
    public final AdCallback $callback;
    public final l9.a_2 $onComplete;
    public final AppLovinInterstitial this$0;

    public AppLovinShowListener(AdCallback adCallback, l9.a_2 function0, AppLovinInterstitial appLovinInterstitial) {
        this.$callback = adCallback;
        this.$onComplete = function0;
        this.this$0 = appLovinInterstitial;
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        q5.c_2.j(maxAd, "p0");
        q5.c_2.j(maxError, "p1");
        AppLovinInterstitial appLovinInterstitial = this.this$0;
        // The delay in seconds is 2^min(retryCount, 6): 2 s after the first failure, 4 s after the
        // second, 64 s from the sixth on. Nothing in this class resets retryCount.
        int i = appLovinInterstitial.retryCount + 1;
        appLovinInterstitial.retryCount = i;
        // Exponential back-off, capped at 2^6 seconds
        long millis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, 6 <= i ? 6 : i));
        // The delayed task is posted to the main looper, whatever thread delivered this callback.
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.constraintlayout.helper.widget.a_2(appLovinInterstitial, 29), millis);
        ea.a_2 logger = ea.b.a;
        maxError.getMessage();
        Object[] objArr = new Object[0];
        logger.getClass();
        ea.a_2.b(objArr);
        AdCallback adCallback = this.$callback;
        c9.j_2 unit;
        // callback takes precedence. onComplete runs only when no callback was given, so exactly
        // one of them is notified.
        if (adCallback != null) {
            adCallback.onFailed();
            unit = c9.j_2.a;
        } else {
            unit = null;
        }
        if (unit == null) {
            this.$onComplete.invoke();
        }
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        q5.c_2.j(maxAd, "p0");
        AdCallback adCallback = this.$callback;
        c9.j_2 unit;
        if (adCallback != null) {
            adCallback.onDismissed();
            unit = c9.j_2.a;
        } else {
            unit = null;
        }
        if (unit == null) {
            this.$onComplete.invoke();
        }
        // After the ad closes, initSdk runs again with the current sdkKey, before any next show.
        this.this$0.initSdk(null);
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
        q5.c_2.j(str, "p0");
        q5.c_2.j(maxError, "p1");
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        q5.c_2.j(maxAd, "p0");
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        q5.c_2.j(maxAd, "p0");
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        q5.c_2.j(maxAd, "p0");
    }
}
