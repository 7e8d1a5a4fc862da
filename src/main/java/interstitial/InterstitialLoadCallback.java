/*
 * Receives AdMob's interstitial load result and writes it into the owning store's interstitialAd
 * field.
 */
package interstitial;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.ads.AdCountStore;

/**
 * Puts a loaded AdMob interstitial into its AdCountStore, or clears it when the load fails, so a
 * show then reports failure. type is the kind of owner; 1 is an AdCountStore.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdCountStore admob;
    public final int type;

    public InterstitialLoadCallback(AdCountStore admob, int type) {
        this.admob = admob;
        this.type = type;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        // Overwrites any ad already stored, so the latest successful load wins.
        this.admob.interstitialAd = interstitialAd;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Clearing on failure keeps an earlier ad from staying in the store after a failed reload;
        // the message is logged under the MyAdmobAds tag.
        this.admob.interstitialAd = null;
        Log.d("MyAdmobAds", "Interstitial ad failed to load: " + loadAdError.getMessage());
    }
}
