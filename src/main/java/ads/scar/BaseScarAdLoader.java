/*
 * Base for loaders that turn a stored signal into an ad request. loadAd wraps the signal's query
 * info and the config's ad string in an AdInfo, builds an AdRequest with it and hands that to the
 * subclass's load. Without a signal no request is built, and a query-not-found error goes to the
 * error handler instead.
 */
package ads.scar;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.AdInfo;
import com.unity3d.scar.adapter.common.GMAAdsError;
import com.unity3d.scar.adapter.common.IAdsErrorHandler;

import ads.core.AdConfig;
import ads.core.ScarAdLoader;
import app.ralsavia.SignalEntry;
import app.data.FavoritesRepository;

public abstract class BaseScarAdLoader implements ScarAdLoader {

  public final AdConfig adConfig;
  public final SignalEntry signalData;
  public final IAdsErrorHandler errorListener;

  public BaseScarAdLoader(Context context, AdConfig adConfig, SignalEntry signalData, IAdsErrorHandler errorListener) {
    this.adConfig = adConfig;
    this.signalData = signalData;
    this.errorListener = errorListener;
  }

  /**
   * Called only from loadAd, with a request that already carries the ad info.
   */
  public abstract void load(AdRequest request, FavoritesRepository loadListener);

  public final void loadAd(FavoritesRepository loadListener) {
    AdConfig config = this.adConfig;
    SignalEntry signal = this.signalData;
    if (signal != null) {
      AdInfo adInfo = new AdInfo(signal.getQueryInfo(), config.getAdString());
      AdRequest request = (new AdRequest.Builder()).setAdInfo(adInfo).build();
      this.load(request, loadListener);
    } else {
      GMAAdsError error = GMAAdsError.QueryNotFoundError(config);
      this.errorListener.handleError(error);
    }

  }
}
