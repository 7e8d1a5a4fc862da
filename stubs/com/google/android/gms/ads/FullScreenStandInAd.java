// Stand-in helper (no counterpart in Google Mobile Ads): what the full-screen ad stand-ins
// (AppOpenAd, interstitial InterstitialAd, RewardedAd) share. A load succeeds at once with a blank ad,
// a show reports shown then dismissed at once; MobileAds.failLoads / failShows switch them to fail.
// No ad or network work. See stubs/README.md.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public abstract class FullScreenStandInAd {
  private final String adUnitId;
  private FullScreenContentCallback fullScreenContentCallback;
  private boolean shown;

  protected FullScreenStandInAd(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  /** Posts the load's answer on the main looper: the ad, or "No fill." when loads are set to fail. */
  protected static void postLoad(Runnable onLoaded, Consumer<LoadAdError> onFailed) {
    final boolean fail = MobileAds.failLoads;
    new Handler(Looper.getMainLooper()).post(() -> {
      if (fail) {
        onFailed.accept(new LoadAdError(3, "No fill.", MobileAds.ERROR_DOMAIN));
      } else {
        onLoaded.run();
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

  /** A show reports shown then dismissed; a second show of the same ad, or failShows, fails. */
  protected void showFullScreen() {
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
