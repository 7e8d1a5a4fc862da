// Stand-in for AppLovin MAX's MaxInterstitialAd: a load succeeds at once with a blank ad, a show
// reports displayed then hidden at once (callbacks posted on the main looper); AppLovinSdk.failLoads /
// failShows switch it to fail. No ad or network work. See stubs/README.md.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxInterstitialAd {
  private final String adUnitId;
  private final MaxAd ad = new MaxAd() {};
  private MaxAdListener listener;
  private boolean ready;

  /**
   * The context is ignored in this stub, whereas the SDK's ad keeps it in order to load and show.
   */
  public MaxInterstitialAd(String adUnitId, Context context) {
    this.adUnitId = adUnitId;
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public void setListener(MaxAdListener listener) {
    this.listener = listener;
  }

  public void loadAd() {
    final boolean fail = AppLovinSdk.failLoads;
    post(() -> {
      ready = !fail;
      MaxAdListener current = listener;
      if (current == null) {
        return;
      }
      if (fail) {
        current.onAdLoadFailed(adUnitId, error("No fill"));
      } else {
        current.onAdLoaded(ad);
      }
    });
  }

  public boolean isReady() {
    return ready;
  }

  public void showAd() {
    final boolean fail = !ready || AppLovinSdk.failShows;
    ready = false;
    post(() -> {
      MaxAdListener current = listener;
      if (current == null) {
        return;
      }
      if (fail) {
        current.onAdDisplayFailed(ad, error("The ad could not be displayed"));
      } else {
        current.onAdDisplayed(ad);
        current.onAdHidden(ad);
      }
    });
  }

  private static MaxError error(String message) {
    return () -> message;
  }

  private static void post(Runnable task) {
    new Handler(Looper.getMainLooper()).post(task);
  }
}
