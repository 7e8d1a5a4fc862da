// Stand-in for Google Mobile Ads' older InterstitialAd (the one the SCAR loader uses): a load
// succeeds at once, a show reports opened then closed at once; MobileAds.failLoads / failShows
// switch it to fail. No ad or network work. See stubs/README.md.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
  private String adUnitId;
  private AdListener adListener;
  private boolean loaded;

  /**
   * The context is ignored in this stub, whereas the SDK's ad keeps it to show the ad.
   */
  public InterstitialAd(Context context) {}

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  /**
   * There is no ad unit ID check here, whereas the SDK's loadAd throws IllegalStateException when
   * no ID is set; the request is ignored too.
   */
  public void loadAd(AdRequest adRequest) {
    final boolean fail = MobileAds.failLoads;
    MobileAds.postToMain(() -> {
      loaded = !fail;
      AdListener listener = adListener;
      if (listener == null) {
        return;
      }
      if (fail) {
        listener.onAdFailedToLoad(MobileAds.noFill());
      } else {
        listener.onAdLoaded();
      }
    });
  }

  public boolean isLoaded() {
    return loaded;
  }

  /** Shows nothing: reports opened then closed; the ad is used up. With failShows nothing is reported. */
  public void show() {
    if (!loaded || MobileAds.failShows) {
      return;
    }
    loaded = false;
    MobileAds.postToMain(() -> {
      AdListener listener = adListener;
      if (listener != null) {
        listener.onAdOpened();
        listener.onAdClosed();
      }
    });
  }
}
