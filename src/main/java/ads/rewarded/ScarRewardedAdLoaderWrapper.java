/*
 * Bundles what one rewarded load needs and, in the constructor, makes a load listener that points
 * back at this wrapper, so each wrapper has exactly one listener of its own. Every field except
 * loadCallback is final.
 */
package ads.rewarded;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import ads.core.AdLoadCallback;
import ads.scar.ScarRewardedAdLoadListener;

/**
 * Pairs the handler told of a rewarded ad's load events with the holder the loaded ad goes into,
 * the full-screen callback it gets, and the optional callback run after it loaded. loadListener
 * (type 2) is the load callback that routes a load's result here.
 */
public final class ScarRewardedAdLoaderWrapper {
  public final ScarInterstitialAdHandler listener;
  public final RewardedAdHolder holder;
  public final FullScreenContentCallback fullScreenCallback;
  public final ScarRewardedAdLoadListener loadListener;
  /**
   * Null until a load callback is given.
   */
  public AdLoadCallback loadCallback;

  public ScarRewardedAdLoaderWrapper(
      final ScarInterstitialAdHandler listener,
      final RewardedAdHolder holder,
      final FullScreenContentCallback fullScreenCallback) {
    this.listener = listener;
    this.holder = holder;
    this.fullScreenCallback = fullScreenCallback;
    // Assigned last, so the listener is created after holder, listener and fullScreenCallback are
    // already set on the wrapper it receives.
    this.loadListener = new ScarRewardedAdLoadListener(this, 2);
  }
}
