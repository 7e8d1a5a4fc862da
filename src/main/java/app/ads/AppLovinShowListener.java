/*
 * Follows one displayed AppLovin MAX interstitial and reports its end to the caller that asked for
 * it. When the ad is hidden, it notifies the callback, or onComplete if no callback was given, and
 * then calls initSdk to create and load a new ad. When display fails, it schedules a delayed
 * reload of the same ad object and reports failure the same way. Load and click events are ignored
 * while this listener is installed.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class AppLovinShowListener implements MaxAdListener {
    public final AdCallback callback;
    public final Function0<Unit> onComplete;
    public final AppLovinInterstitial interstitial;

    public AppLovinShowListener(AdCallback callback, Function0<Unit> onComplete, AppLovinInterstitial interstitial) {
        this.callback = callback;
        this.onComplete = onComplete;
        this.interstitial = interstitial;
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Intrinsics.checkNotNullParameter(maxAd, "p0");
        Intrinsics.checkNotNullParameter(maxError, "p1");
        AppLovinInterstitial appLovinInterstitial = this.interstitial;
        // The delay is 2 to the power of the raised count, capped at 6: the first failure waits 2
        // seconds, the second 4, and the sixth and later ones 64 seconds.
        int i = appLovinInterstitial.retryCount + 1;
        appLovinInterstitial.retryCount = i;
        // Exponential back-off, capped at 2^6 seconds
        long millis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, 6 <= i ? 6 : i));
        // The delayed task is posted to the main looper, whatever thread delivered this callback.
        // After the delay the same interstitial loads again.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            MaxInterstitialAd retryAd = appLovinInterstitial.ad;
            if (retryAd != null) {
                retryAd.loadAd();
            }
        }, millis);
        Timber.Forest logger = Timber.Forest;
        maxError.getMessage();
        Object[] objArr = new Object[0];
        logger.getClass();
        logger.e(null, objArr);
        // As in AppLovinInterstitial.show, only one party is told: onComplete runs only when
        // callback is null.
        AdCallback adCallback = this.callback;
        Unit unit;
        if (adCallback != null) {
            adCallback.onFailed();
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            this.onComplete.invoke();
        }
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "p0");
        AdCallback adCallback = this.callback;
        Unit unit;
        if (adCallback != null) {
            adCallback.onDismissed();
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            this.onComplete.invoke();
        }
        // The reload starts after the caller has been notified. Once initialization sets loading
        // again, a show made before the new ad loads reports failure.
        this.interstitial.initSdk(null);
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
        Intrinsics.checkNotNullParameter(str, "p0");
        Intrinsics.checkNotNullParameter(maxError, "p1");
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "p0");
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "p0");
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "p0");
    }
}
