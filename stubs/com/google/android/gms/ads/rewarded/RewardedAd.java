// Stand-in for Google Mobile Ads' RewardedAd: load succeeds at once with a blank ad (fails when
// MobileAds.failLoads is set); no ad or network work. See stubs/README.md.
package com.google.android.gms.ads.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public final class RewardedAd {
  private final String adUnitId;
  private FullScreenContentCallback fullScreenContentCallback;

  private RewardedAd(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
    final boolean fail = MobileAds.failLoads;
    new Handler(Looper.getMainLooper()).post(() -> {
      if (fail) {
        loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill.", MobileAds.ERROR_DOMAIN));
      } else {
        loadCallback.onAdLoaded(new RewardedAd(adUnitId));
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
}
