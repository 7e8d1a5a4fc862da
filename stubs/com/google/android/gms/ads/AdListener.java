// Stand-in for Google Mobile Ads' AdListener: every event is a no-op until overridden; see stubs/README.md.
package com.google.android.gms.ads;

public abstract class AdListener {
  public void onAdClicked() {}

  public void onAdClosed() {}

  public void onAdFailedToLoad(LoadAdError loadAdError) {}

  public void onAdLoaded() {}

  public void onAdOpened() {}
}
