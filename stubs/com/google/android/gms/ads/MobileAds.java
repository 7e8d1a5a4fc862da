// Stand-in for Google Mobile Ads' MobileAds: initialising completes at once, no ad or network work;
// holds the switches that make the ad stand-ins fail. See stubs/README.md.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
  /** Error domain reported by the stand-ins' failures. */
  public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

  /** Test switch: every load (banner, interstitial, app-open, rewarded) fails with "No fill". */
  public static volatile boolean failLoads;
  /** Test switch: every show of a full-screen ad fails instead of showing. */
  public static volatile boolean failShows;
  /** Test switch: QueryInfo.generate reports onFailure instead of onSuccess. */
  public static volatile boolean failSignals;

  private MobileAds() {}

  public static void initialize(Context context) {
    initialize(context, null);
  }

  /**
   * With a null listener nothing happens in this stub, whereas the SDK still starts initialising.
   */
  public static void initialize(Context context, OnInitializationCompleteListener listener) {
    if (listener != null) {
      InitializationStatus status = new InitializationStatus() {};
      postToMain(() -> listener.onInitializationComplete(status));
    }
  }

  /** Runs the task on the main looper, as the real SDK delivers its callbacks there. */
  static void postToMain(Runnable task) {
    new Handler(Looper.getMainLooper()).post(task);
  }

  static LoadAdError noFill() {
    return new LoadAdError(3, "No fill.", ERROR_DOMAIN);
  }
}
