/*
 * Logs the result of one AdMob interstitial load under the tag MyAdmobAds; it keeps no reference
 * to the loaded InterstitialAd, so nothing here can show it.
 */
package admob;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load callback of the interstitial that AdMobInitListener (Context owner) preloads. It has no owner
 * to hand the ad to, so it only logs the outcome.
 */
public final class AdmobInterstitialLoadCallback extends InterstitialAdLoadCallback {

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Log.d("MyAdmobAds", "Interstitial ad loaded");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Only the error's message text is logged; its code and domain are left out.
        Log.d("MyAdmobAds", "Interstitial ad failed to load: " + loadAdError.getMessage());
    }
}
