// Stand-in for Google Mobile Ads' RewardedAdLoadCallback. onAdLoaded takes Object because the app's
// subclass overrides it with an Object parameter (it is handed a RewardedAd). See stubs/README.md.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {
  public void onAdLoaded(Object rewardedAd) {}

  public void onAdFailedToLoad(LoadAdError loadAdError) {}
}
