// Stand-in for Google Mobile Ads' RewardedAdCallback: the show events of a rewarded ad, here the
// same as FullScreenContentCallback's (so either type can be handed to
// RewardedAd.setFullScreenContentCallback). See stubs/README.md.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class RewardedAdCallback extends FullScreenContentCallback {}
