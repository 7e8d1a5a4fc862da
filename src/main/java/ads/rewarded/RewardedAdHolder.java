/*
 * A bare mutable slot with no accessors or synchronization, so readers check it for null.
 */
package ads.rewarded;

import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Keeps the rewarded ad once it has loaded; null before.
 */
public final class RewardedAdHolder {
  public RewardedAd rewardedAd;
}
