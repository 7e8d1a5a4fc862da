// Stand-in for AppLovin's AppLovinSdk: initialising completes at once (listener posted on the main
// looper); no ad or network work. Holds the switches that make the AppLovin stand-ins fail.
// See stubs/README.md.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AppLovinSdk {
  /** Test switch: MaxInterstitialAd loads fail. */
  public static volatile boolean failLoads;
  /** Test switch: MaxInterstitialAd shows fail (onAdDisplayFailed). */
  public static volatile boolean failShows;

  private static AppLovinSdk instance;

  private String mediationProvider;

  private AppLovinSdk() {}

  /**
   * The context is ignored here, whereas the SDK uses it to set up its instance.
   */
  public static synchronized AppLovinSdk getInstance(Context context) {
    if (instance == null) {
      instance = new AppLovinSdk();
    }
    return instance;
  }

  public void setMediationProvider(String mediationProvider) {
    this.mediationProvider = mediationProvider;
  }

  public String getMediationProvider() {
    return mediationProvider;
  }

  /**
   * With a null listener nothing happens in this stub, whereas the SDK still initialises.
   */
  public static void initializeSdk(Context context, SdkInitializationListener listener) {
    if (listener != null) {
      AppLovinSdkConfiguration configuration = new AppLovinSdkConfiguration() {};
      new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(configuration));
    }
  }

  public interface SdkInitializationListener {
    void onSdkInitialized(AppLovinSdkConfiguration configuration);
  }
}
