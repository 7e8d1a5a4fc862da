/*
 * The handler is final and fixed at construction, while loadCallback is a mutable public field
 * that callers may set or replace after the wrapper exists.
 */
package ads.loader;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import ads.core.AdLoadCallback;

/**
 * Pairs the handler that receives a SCAR ad's events with the optional callback that ScarAdListener
 * (type 1) runs after onAdLoaded.
 */
public final class ScarAdLoaderWrapper {
  public final ScarInterstitialAdHandler listener;
  /**
   * Null until a load callback is given.
   */
  public AdLoadCallback loadCallback;

  public ScarAdLoaderWrapper(final ScarInterstitialAdHandler listener) {
    this.listener = listener;
  }
}
