// Stand-in for Google Mobile Ads' InterstitialAd (see FullScreenStandInAd): no ad or network work.
// See stubs/README.md.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenStandInAd;

/**
 * Final here, whereas the SDK's InterstitialAd is abstract.
 */
public final class InterstitialAd extends FullScreenStandInAd {
  private InterstitialAd(String adUnitId) {
    super(adUnitId);
  }

  public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
    postLoad(() -> loadCallback.onAdLoaded(new InterstitialAd(adUnitId)), loadCallback::onAdFailedToLoad);
  }

  public void show(Activity activity) {
    showFullScreen();
  }
}
