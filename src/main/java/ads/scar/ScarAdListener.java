/*
 * Routes the ad SDK's listener events to the wrapper that created the listener, chosen by an
 * integer type set at construction. Type 0 expects a ScarInterstitialHandlerWrapper target and
 * other types a ScarAdLoaderWrapper; a target of the other class fails with a ClassCastException
 * on the first event. On a successful load the wrapper's handler or listener is told first, then
 * its load callback if one has been set.
 */
package ads.scar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import ads.core.AdLoadCallback;
import ads.loader.ScarAdLoaderWrapper;
import app.data.FavoritesRepository;

/**
 * Forwards ad events to an interstitial handler wrapper (type 0) or a loader wrapper (any other type).
 */
public final class ScarAdListener extends AdListener {
  /**
   * 0 selects the interstitial wrapper. Most events send any other value to the loader wrapper,
   * but for load failures only 1 does.
   */
  public final int listenerType;
  public final Object target;

  public ScarAdListener(final Object target, final int type) {
    this.listenerType = type;
    this.target = target;
  }

  @Override
  public final void onAdClicked() {
    switch (listenerType) {
      case 0:
        ((ScarInterstitialHandlerWrapper) target).handler.onAdClicked();
        break;
      default:
        ((ScarAdLoaderWrapper) target).listener.onAdClicked();
        break;
    }
    
  }

  @Override
  public final void onAdClosed() {
    switch (listenerType) {
      case 0:
        ((ScarInterstitialHandlerWrapper) target).handler.onAdClosed();
        break;
      default:
        ((ScarAdLoaderWrapper) target).listener.onAdClosed();
        break;
    }
  }

  @Override
  public final void onAdFailedToLoad(LoadAdError loadAdError) {
    // Types 0 and 1 forward load failures, with the error code and text. Other types fall back
    // to the base AdListener.
    switch (listenerType) {
      case 0:
        ((ScarInterstitialHandlerWrapper) target).handler.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
        break;
      case 1:
        ScarAdLoaderWrapper loaderWrapper = (ScarAdLoaderWrapper) target;
        loaderWrapper.listener.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
        break;
      default:
        super.onAdFailedToLoad(loadAdError);
        break;
    }
  }

  @Override
  public final void onAdLoaded() {
    switch (listenerType) {
      case 0:
        ScarInterstitialHandlerWrapper wrapper = (ScarInterstitialHandlerWrapper) target;
        wrapper.handler.onAdLoaded();
        // Null until the wrapper's setLoadCallback has run, so a load event arriving before that
        // reaches only the handler.
        AdLoadCallback callback = wrapper.loadCallback;
        if (callback != null)
          ((FavoritesRepository) callback).onAdLoaded();
        break;
      default:
        ScarAdLoaderWrapper loaderWrapper = (ScarAdLoaderWrapper) target;
        loaderWrapper.listener.onAdLoaded();
        // The cast to FavoritesRepository fails if some other AdLoadCallback was stored in the
        // loader wrapper.
        AdLoadCallback callback2 = loaderWrapper.loadCallback;
        if (callback2 != null)
          ((FavoritesRepository) callback2).onAdLoaded();
        break;
    }
  }

  @Override
  public final void onAdOpened() {
    switch (listenerType) {
      case 0:
        ((ScarInterstitialHandlerWrapper) target).handler.onAdOpened();
        break;
      default:
        ((ScarAdLoaderWrapper) target).listener.onAdOpened();
        break;
    }
  }
}
