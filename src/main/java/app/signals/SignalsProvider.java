package app.signals;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

/**
 * Takes interstitial and rewarded ad unit ids as arrays, along with the SignalsHandler it is given.
 */
public interface SignalsProvider {
    void collectSignals(Context context, String[] interstitialAdUnitIds, String[] rewardedAdUnitIds, SignalsHandler signalsHandler);
}
