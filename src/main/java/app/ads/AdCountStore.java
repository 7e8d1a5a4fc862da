/*
 * Keeps at most one loaded AdMob interstitial and shows it when asked. loadInterstitial records
 * the ad unit id and either starts MobileAds initialization or loads at once, handing this
 * instance to the AdMobInitListener or InterstitialLoadCallback that receives the result. show
 * takes the stored ad, clears the field, and reports back through finish on every path, calling
 * loadInterstitial again with the stored id once a show has ended.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import adrequest.AdRequestType;
import interstitial.InterstitialLoadCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the AdMob interstitial. The first load initializes MobileAds (AdMobInitListener type 0 then
 * loads); later loads go straight to InterstitialAd.load. An ad is shown once when one is loaded and
 * the [AdRequestLimiter] allows it, and the next one is loaded when that show ends.
 */
public final class AdCountStore implements InterstitialNetwork {

    public final Activity context;
    public final AdRequestLimiter limiter;

    /**
     * Last id given to loadInterstitial; the reload after each show reuses it.
     */
    public String adUnitId;
    /**
     * Starts false, so the first loadInterstitial goes to MobileAds.initialize; this class never
     * sets it itself.
     */
    public boolean initialized;
    /**
     * Null when nothing is loaded or the last ad has been taken by show.
     */
    public InterstitialAd interstitialAd;

    public AdCountStore(Activity activity, AdRequestLimiter limiter) {
        this.context = activity;
        this.limiter = limiter;
    }

    public final void loadInterstitial(String adUnitId) {
        this.adUnitId = adUnitId;
        if (!this.initialized) {
            MobileAds.initialize(this.context, new AdMobInitListener(this, 0));
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this.context, adUnitId, adRequest, new InterstitialLoadCallback(this, 1));
    }

    /**
     * No loaded ad reports onFailed (so AdNetworkRouter can fall back); a limiter refusal reports
     * onDismissed as a normal outcome. The limiter is asked only when an ad could be shown. Without
     * a callback onComplete runs instead.
     */
    @Override
    public final void show(AdRequestType adRequestType, AdCallback callback, Function0<Unit> onComplete) {
        Intrinsics.checkNotNullParameter(adRequestType, "adRequestType");
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        InterstitialAd ad = this.interstitialAd;
        if (ad == null) {
            finish(callback, onComplete, false);
            return;
        }
        // A refusal leaves the loaded ad in place for a later request, because the field is
        // cleared only after this check.
        if (!this.limiter.isAdAllowed(adRequestType)) {
            finish(callback, onComplete, true);
            return;
        }
        // An interstitial shows once; the next show waits for the ad loaded after this one.
        this.interstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                finish(callback, onComplete, true);
                // The taken ad is already cleared, so both a dismissed and a failed show call
                // loadInterstitial again for the next request.
                loadInterstitial(adUnitId);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                finish(callback, onComplete, false);
                loadInterstitial(adUnitId);
            }
        });
        ad.show(this.context);
    }

    /**
     * dismissed chooses between onDismissed and onFailed only when a callback exists; onComplete
     * ignores it.
     */
    private static void finish(AdCallback callback, Function0<Unit> onComplete, boolean dismissed) {
        if (callback == null) {
            onComplete.invoke();
        } else if (dismissed) {
            callback.onDismissed();
        } else {
            callback.onFailed();
        }
    }
}
