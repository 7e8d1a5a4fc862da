package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * Its only job is clearing the loading flag. show() refuses while loading, so both load outcomes
 * must reset it or every later show reports failure.
 */
public final class AppLovinLoadListener implements MaxAdListener {
    public final AppLovinInterstitial this$0;

    public AppLovinLoadListener(AppLovinInterstitial appLovinInterstitial) {
        this.this$0 = appLovinInterstitial;
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        q5.c_2.j(maxAd, "p0");
        this.this$0.loading = false;
        ea.a_2 logger = ea.b.a;
        Object[] objArr = new Object[0];
        logger.getClass();
        ea.a_2.a(objArr);
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
        q5.c_2.j(str, "p0");
        q5.c_2.j(maxError, "p1");
        // Cleared on failure too, otherwise show() would keep reporting onFailed.
        this.this$0.loading = false;
        ea.a_2 logger = ea.b.a;
        maxError.getMessage();
        Object[] objArr = new Object[0];
        logger.getClass();
        ea.a_2.a(objArr);
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        q5.c_2.j(maxAd, "p0");
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        q5.c_2.j(maxAd, "p0");
        q5.c_2.j(maxError, "p1");
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        q5.c_2.j(maxAd, "p0");
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        q5.c_2.j(maxAd, "p0");
    }
}
