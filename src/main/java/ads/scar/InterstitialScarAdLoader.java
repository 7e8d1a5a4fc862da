/*
 * Loads and shows one interstitial ad for a single ad unit. The constructor creates the ad for the
 * config's unit id, plus a wrapper whose listener forwards ad events to the given handler. load
 * attaches that listener and stores the load callback before starting the load. showAd shows the
 * ad only once it reports being loaded.
 */
package ads.scar;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.scar.adapter.common.GMAAdsError;
import com.unity3d.scar.adapter.common.IAdsErrorHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import ads.core.AdConfig;
import app.ralsavia.SignalEntry;
import app.data.FavoritesRepository;

public final class InterstitialScarAdLoader extends BaseScarAdLoader {
  public final ScarInterstitialHandlerWrapper handlerWrapper;
  public final InterstitialAd interstitialAd;

  public InterstitialScarAdLoader(
      final Context context,
      final SignalEntry signalData,
      final AdConfig adConfig,
      final IAdsErrorHandler errorListener,
      final ScarInterstitialAdHandler handler) {
    super(context, adConfig, signalData, errorListener);
    interstitialAd = new InterstitialAd(context);
    interstitialAd.setAdUnitId(adConfig.getAdUnitId());
    handlerWrapper = new ScarInterstitialHandlerWrapper(handler);
  }

  @Override
  public final void load(final AdRequest request, final FavoritesRepository loadListener) {
    final ScarInterstitialHandlerWrapper wrapper = handlerWrapper;
    final ScarAdListener adListener = wrapper.getAdListener();
    interstitialAd.setAdListener(adListener);
    // Stored before loadAd so the listener's onAdLoaded can reach this callback; each load
    // replaces the callback from the previous one.
    wrapper.setLoadCallback(loadListener);
    interstitialAd.loadAd(request);
  }

  @Override
  public final void showAd(final Activity activity) {
    if (interstitialAd.isLoaded()) {
      interstitialAd.show();
    } else {
      // Showing before a load finishes, or after a failed load, reports an ad-not-loaded error and
      // shows nothing.
      GMAAdsError error = GMAAdsError.AdNotLoadedError(adConfig);
      errorListener.handleError(error);
    }
  }
}
