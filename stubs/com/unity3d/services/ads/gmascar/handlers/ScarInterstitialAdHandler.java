// Stand-in for Unity Ads' ScarInterstitialAdHandler: receives the SCAR interstitial's events and,
// with no Unity Ads web view to tell, only logs them. A test may subclass it to observe the events.
// See stubs/README.md.
package com.unity3d.services.ads.gmascar.handlers;

import android.util.Log;

public class ScarInterstitialAdHandler {
  private static final String TAG = "ScarInterstitial";

  public ScarInterstitialAdHandler() {}

  public void onAdLoaded() {
    Log.d(TAG, "onAdLoaded");
  }

  public void onAdFailedToLoad(int errorCode, String errorMessage) {
    Log.d(TAG, "onAdFailedToLoad: " + errorCode + " " + errorMessage);
  }

  public void onAdOpened() {
    Log.d(TAG, "onAdOpened");
  }

  public void onAdClicked() {
    Log.d(TAG, "onAdClicked");
  }

  public void onAdClosed() {
    Log.d(TAG, "onAdClosed");
  }
}
