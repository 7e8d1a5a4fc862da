package app.signals;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

/**
 * Takes ad formats and allowed domains as arrays, along with the SignalsHandler it is given.
 */
public interface SignalsProvider {
    void collectSignals(Context context, String[] adFormats, String[] allowedDomains, SignalsHandler signalsHandler);
}
