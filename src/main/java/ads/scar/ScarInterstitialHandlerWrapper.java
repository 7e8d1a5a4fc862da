/*
 * Pairs an interstitial handler with a type-0 ScarAdListener that targets this wrapper, so ad
 * events reach the handler and, after a load, the stored load callback.
 */
package ads.scar;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import ads.core.AdLoadCallback;
import app.data.FavoritesRepository;

public final class ScarInterstitialHandlerWrapper {
  public final ScarAdListener adListener;
  public final ScarInterstitialAdHandler handler;
  /**
   * Null until setLoadCallback; replaced on every load.
   */
  public AdLoadCallback loadCallback;

  public ScarInterstitialHandlerWrapper(final ScarInterstitialAdHandler handler) {
    this.adListener = new ScarAdListener(this, 0);
    this.handler = handler;
  }

  public final ScarAdListener getAdListener() {
    return adListener;
  }

  public final void setLoadCallback(FavoritesRepository loadListener) {
    this.loadCallback = loadListener;
  }
}
