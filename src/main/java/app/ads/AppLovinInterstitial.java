/*
 * Wraps one AppLovin MAX interstitial, shared between loading (initSdk) and showing (show) through
 * the ad and loading fields. initSdk has to run before show can display anything, because ad stays
 * null until the SDK initialization callback creates and loads it. show checks its gates in a
 * fixed order. When all pass, it swaps the ad's listener for an AppLovinShowListener, which
 * replaces the AppLovinLoadListener set while loading.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;

import adrequest.AdRequestType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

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

    /**
     * Only AppLovinShowListener reads and raises retryCount, using it to size its reload delay.
     */
    public int retryCount;
    public String sdkKey;
    public MaxInterstitialAd ad;
    public boolean loading;

    public AppLovinInterstitial(Activity activity, AdRequestLimiter limiter) {
        this.context = activity;
        this.limiter = limiter;
        this.sdkKey = "YOUR_MAX_AD_UNIT_ID";
    }

    @Override
    public final void show(AdRequestType adRequestType, AdCallback callback, Function0<Unit> onComplete) {
        Intrinsics.checkNotNullParameter(adRequestType, "adRequestType");
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        MaxInterstitialAd maxInterstitialAd = this.ad;
        // unit stays Unit.INSTANCE when callback is non-null and becomes null otherwise, so each
        // early exit notifies exactly one of callback or onComplete.
        Unit unit = Unit.INSTANCE;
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
        // An ad that exists but is not ready triggers initSdk(null), which keeps the current
        // sdkKey and builds a fresh ad, before failure is reported.
        if (!maxInterstitialAd.isReady()) {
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
        // The limiter is asked only after the ad is ready, so no frequency turn is spent while
        // nothing can show. A refusal counts as a normal end and goes to onDismissed, not
        // onFailed.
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
            maxInterstitialAd2.setListener(new AppLovinShowListener(callback, onComplete, this));
        }
        MaxInterstitialAd maxInterstitialAd3 = this.ad;
        if (maxInterstitialAd3 != null) {
            maxInterstitialAd3.showAd();
        }
    }

    public final void initSdk(String sdkKey) {
        if (sdkKey != null) {
            this.sdkKey = sdkKey;
        }
        Context context = this.context;
        AppLovinSdk.getInstance(context).setMediationProvider("max");
        // Once the SDK has started, an interstitial for sdkKey is created and loaded; loading stays
        // set until AppLovinLoadListener hears the outcome.
        AppLovinSdk.initializeSdk(context, configuration -> {
            MaxInterstitialAd maxInterstitialAd = new MaxInterstitialAd(this.sdkKey, context);
            this.ad = maxInterstitialAd;
            this.loading = true;
            maxInterstitialAd.setListener(new AppLovinLoadListener(this));
            maxInterstitialAd.loadAd();
        });
    }
}
