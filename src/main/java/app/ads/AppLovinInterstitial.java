package app.ads;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;

import adrequest.AdRequestType;

/**
 * AppLovin MAX interstitial network.
 *
 * An ad is shown only when one is loaded, not loading, ready and allowed by the
 * [AdRequestLimiter]; otherwise the caller's [AdCallback] (or onComplete when there
 * is no callback) is notified straight away.
 */
public final class AppLovinInterstitial implements InterstitialNetwork {

    public final Context context;
    public final AdRequestLimiter limiter;

    public int retryCount;
    public String sdkKey;
    public MaxInterstitialAd ad;
    public boolean loading;

    public AppLovinInterstitial(Activity activity, AdRequestLimiter limiter) {
        this.context = activity;
        this.limiter = limiter;
        this.sdkKey = "YOUR_MAX_AD_UNIT_ID";
    }

    /**
     * The checks run in this order: no ad, still loading, not ready, then the limiter. The limiter
     * comes last so its counters advance only when an ad could actually be shown. A limiter
     * refusal reports onDismissed as a normal outcome; the first three report onFailed.
     */
    @Override
    public final void show(AdRequestType adRequestType, AdCallback callback, l9.a_2 onComplete) {
        q5.c_2.j(adRequestType, "adRequestType");
        q5.c_2.j(onComplete, "onComplete");
        MaxInterstitialAd maxInterstitialAd = this.ad;
        // unit stays non-null exactly when callback is present. Null means onComplete must run
        // instead.
        c9.j_2 unit = c9.j_2.a;
        if (maxInterstitialAd == null) {
            if (callback != null) {
                callback.onFailed();
            } else {
                unit = null;
            }
            if (unit == null) {
                onComplete.invoke();
                return;
            }
            return;
        }
        if (this.loading) {
            if (callback != null) {
                callback.onFailed();
            } else {
                unit = null;
            }
            if (unit == null) {
                onComplete.invoke();
                return;
            }
            return;
        }
        if (!maxInterstitialAd.isReady()) {
            // An ad that exists but is not ready triggers re-initialization before the failure is
            // reported.
            initSdk(null);
            if (callback != null) {
                callback.onFailed();
            } else {
                unit = null;
            }
            if (unit == null) {
                onComplete.invoke();
                return;
            }
            return;
        }
        if (!this.limiter.isAdAllowed(adRequestType)) {
            if (callback != null) {
                callback.onDismissed();
            } else {
                unit = null;
            }
            if (unit == null) {
                onComplete.invoke();
                return;
            }
            return;
        }
        MaxInterstitialAd maxInterstitialAd2 = this.ad;
        if (maxInterstitialAd2 != null) {
            // The listener is replaced on every show, so only the latest call's callback or
            // onComplete receives the result.
            maxInterstitialAd2.setListener(new AppLovinShowListener(callback, onComplete, this));
        }
        MaxInterstitialAd maxInterstitialAd3 = this.ad;
        if (maxInterstitialAd3 != null) {
            maxInterstitialAd3.showAd();
        }
    }

    /**
     * A null key keeps the current sdkKey, and a non-null one replaces it for later calls too. The
     * mediation provider is set before initializeSdk.
     */
    public final void initSdk(String sdkKey) {
        if (sdkKey != null) {
            this.sdkKey = sdkKey;
        }
        Context context = this.context;
        AppLovinSdk.getInstance(context).setMediationProvider("max");
        AppLovinSdk.initializeSdk(context, new androidx.constraintlayout.core.state.a_2(this, 26));
    }
}
