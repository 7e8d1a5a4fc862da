/*
 * Adds nothing, so every rewarded-ad callback keeps the base class's default behaviour.
 */
package ads.scar;

import com.google.android.gms.ads.rewarded.RewardedAdCallback;

public final class ScarRewardedAdCallback extends RewardedAdCallback {
}
