// Stand-in for Google Mobile Ads' RewardedAd (see FullScreenStandInAd): a load succeeds at once with
// a blank ad (fails when MobileAds.failLoads is set); no ad or network work. See stubs/README.md.
package com.google.android.gms.ads.rewarded;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenStandInAd;

/**
 * Final here, whereas the SDK's RewardedAd is abstract.
 */
public final class RewardedAd extends FullScreenStandInAd {
  private RewardedAd(String adUnitId) {
    super(adUnitId);
  }

  public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
    postLoad(() -> loadCallback.onAdLoaded(new RewardedAd(adUnitId)), loadCallback::onAdFailedToLoad);
  }
}
