/*
 * Gathers ad query signals for lists of interstitial and rewarded ad unit ids. For each id it
 * calls h() on a fresh counter, stores a SignalEntry in the shared store and starts
 * QueryInfo.generate with a QueryCallback. Finally it stores a DispatchRunnable holding the
 * handler in the counter's c field. It runs that runnable right away when b_3 is not positive.
 */
package app.ralsavia;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.internal.ads.o_2;
import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

import app.signals.SignalsProvider;
import app.tasks.DispatchRunnable;

public final class QuerySignalCollector implements SignalsProvider
{
    /**
     * Static, so each new collector replaces the store used by every instance.
     */
    public  static  SignalsStore signalsStore;

    public QuerySignalCollector(SignalsStore signalsStore)
    {
        this.signalsStore = signalsStore;
    }

    @Override
    public final void collectSignals(Context context, String[] interstitialAdUnitIds, String[] rewardedAdUnitIds, SignalsHandler signalsHandler)
    {
      // A new counter per call, so separate collectSignals calls do not share state.
      o_2 signalCounter = new o_2(17);

        // Null arrays throw NullPointerException here, while empty arrays start no requests.
        for (String interstitialAdUnitId : interstitialAdUnitIds)
        {
            signalCounter.h();
            requestSignal(context, interstitialAdUnitId, AdFormat.INTERSTITIAL, signalCounter);
        }

        for (String rewardedAdUnitId : rewardedAdUnitIds)
        {
            signalCounter.h();
            requestSignal(context, rewardedAdUnitId, AdFormat.REWARDED, signalCounter);
        }


        Runnable runner = new DispatchRunnable(26, this, signalsHandler);
        // The runnable is set after all requests have been started, and it is run here directly
        // only in the b_3 check below.
        signalCounter.c = runner;
        if (signalCounter.b_3 <= 0)
        {
            runner.run();
        }
    }

    public final void requestSignal(Context context, final String adUnitId, AdFormat adFormat, o_2 signalCounter)
    {
        AdRequest adRequest = new AdRequest.Builder().build();
        SignalEntry signalEntry = new SignalEntry(adUnitId);
        QueryCallback queryCallback = new QueryCallback(signalEntry, signalCounter, 0);
        // The entry is put in the store before generate starts, so it is already there when its
        // callback writes into it.
        signalsStore.signals.put(adUnitId, signalEntry);
        QueryInfo.generate(context, adFormat, adRequest, queryCallback);
    }
}
