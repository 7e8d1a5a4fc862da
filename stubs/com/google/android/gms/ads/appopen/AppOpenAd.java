// Stand-in for Google Mobile Ads' AppOpenAd (see FullScreenStandInAd): no ad or network work.
// See stubs/README.md.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenStandInAd;
import com.google.android.gms.ads.LoadAdError;

/**
 * Final here, whereas the SDK's AppOpenAd is abstract.
 */
public final class AppOpenAd extends FullScreenStandInAd {
  private AppOpenAd(String adUnitId) {
    super(adUnitId);
  }

  public static void load(Context context, String adUnitId, AdRequest adRequest, AppOpenAdLoadCallback loadCallback) {
    postLoad(() -> loadCallback.onAdLoaded(new AppOpenAd(adUnitId)), loadCallback::onAdFailedToLoad);
  }

  public void show(Activity activity) {
    showFullScreen();
  }

  public abstract static class AppOpenAdLoadCallback {
    public void onAdLoaded(AppOpenAd appOpenAd) {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}
  }
}
