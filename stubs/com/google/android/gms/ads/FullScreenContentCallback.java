// Stand-in for Google Mobile Ads' FullScreenContentCallback (show events of full-screen ads); see stubs/README.md.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
  public void onAdClicked() {}

  public void onAdImpression() {}

  public void onAdShowedFullScreenContent() {}

  public void onAdDismissedFullScreenContent() {}

  public void onAdFailedToShowFullScreenContent(AdError adError) {}
}
