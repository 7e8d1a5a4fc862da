// Stand-in for Google Mobile Ads' InterstitialAd: load succeeds at once with a blank ad, a show
// reports shown then dismissed at once; MobileAds.failLoads / failShows switch it to fail.
// No ad or network work. See stubs/README.md.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public final class InterstitialAd {
  private final String adUnitId;
  private FullScreenContentCallback fullScreenContentCallback;
  private boolean shown;

  private InterstitialAd(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
    final boolean fail = MobileAds.failLoads;
    new Handler(Looper.getMainLooper()).post(() -> {
      if (fail) {
        loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill.", MobileAds.ERROR_DOMAIN));
      } else {
        loadCallback.onAdLoaded(new InterstitialAd(adUnitId));
      }
    });
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public FullScreenContentCallback getFullScreenContentCallback() {
    return fullScreenContentCallback;
  }

  public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    this.fullScreenContentCallback = callback;
  }

  public void show(Activity activity) {
    final boolean fail = MobileAds.failShows || shown;
    shown = true;
    new Handler(Looper.getMainLooper()).post(() -> {
      FullScreenContentCallback callback = fullScreenContentCallback;
      if (callback == null) {
        return;
      }
      if (fail) {
        callback.onAdFailedToShowFullScreenContent(new AdError(0, "The ad could not be shown.", MobileAds.ERROR_DOMAIN));
      } else {
        callback.onAdShowedFullScreenContent();
        callback.onAdImpression();
        callback.onAdDismissedFullScreenContent();
      }
    });
  }
}
