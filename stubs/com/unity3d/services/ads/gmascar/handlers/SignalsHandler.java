// Stand-in for Unity Ads' SignalsHandler: receives the collected SCAR signals (or the failure) and,
// with no Unity Ads web view to tell, only logs them. A test may subclass it to observe the result.
// See stubs/README.md.
package com.unity3d.services.ads.gmascar.handlers;

import android.util.Log;

public class SignalsHandler {
  private static final String TAG = "ScarSignals";

  public SignalsHandler() {}

  public void onSignalsCollected(String signalsMap) {
    Log.d(TAG, "onSignalsCollected: " + signalsMap);
  }

  public void onSignalsCollectionFailed(String errorMessage) {
    Log.d(TAG, "onSignalsCollectionFailed: " + errorMessage);
  }
}
