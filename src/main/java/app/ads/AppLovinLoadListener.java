/*
 * Listens to an AppLovin MAX interstitial while it loads. When the load ends, whether it succeeded
 * or failed, it clears the owning AppLovinInterstitial's loading flag, so show stops refusing with
 * onFailed. The display events are accepted but do nothing here, since AppLovinInterstitial.show
 * installs an AppLovinShowListener before displaying.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class AppLovinLoadListener implements MaxAdListener {
    public final AppLovinInterstitial interstitial;

    public AppLovinLoadListener(AppLovinInterstitial appLovinInterstitial) {
        this.interstitial = appLovinInterstitial;
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "p0");
        this.interstitial.loading = false;
        Timber.Forest logger = Timber.Forest;
        Object[] objArr = new Object[0];
        logger.getClass();
        logger.d(null, objArr);
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
        Intrinsics.checkNotNullParameter(str, "p0");
        Intrinsics.checkNotNullParameter(maxError, "p1");
        // Clearing loading on failure matters too: otherwise show would stop at its loading check
        // on every later call and never reach the readiness check that starts a reload.
        this.interstitial.loading = false;
        Timber.Forest logger = Timber.Forest;
        maxError.getMessage();
        Object[] objArr = new Object[0];
        logger.getClass();
        logger.d(null, objArr);
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "p0");
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Intrinsics.checkNotNullParameter(maxAd, "p0");
        Intrinsics.checkNotNullParameter(maxError, "p1");
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "p0");
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "p0");
    }
}
