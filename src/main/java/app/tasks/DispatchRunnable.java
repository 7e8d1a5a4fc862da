/*
 * Turns the shared signal store into a single callback: every stored entry is scanned, successful
 * queries are gathered by ad unit id, and any failure overrides them all. Each run calls only one
 * of the two SignalsHandler methods.
 */
package app.tasks;

import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.ralsavia.QuerySignalCollector;
import app.ralsavia.SignalEntry;

/**
 * Runs once every signal request of a QuerySignalCollector has answered (kind 26): hands the
 * collected signals to the SignalsHandler as a JSON object of ad unit id to query, or the error
 * when a request failed.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final QuerySignalCollector collector;
    public final SignalsHandler signalsHandler;

    public DispatchRunnable(int kind, QuerySignalCollector collector, SignalsHandler signalsHandler) {
        this.kind = kind;
        this.collector = collector;
        this.signalsHandler = signalsHandler;
    }

    @Override
    public void run() {
        Map<String, String> signals = new HashMap<>();
        String error = null;
        for (SignalEntry entry : QuerySignalCollector.signalsStore.signals.values()) {
            if (entry.error != null) {
                // When several entries failed, the error reported is the last one in the map's
                // iteration order.
                error = entry.error;
            } else if (entry.getQueryInfo() != null) {
                // Entries with neither an error nor query info are left out of the JSON.
                signals.put(entry.adUnitId, entry.getQueryInfo().getQuery());
            }
        }
        // A single failure wins even if other units produced queries, and the collected queries
        // are then dropped.
        if (error != null) {
            signalsHandler.onSignalsCollectionFailed(error);
        } else {
            // Example: units a and b with queries q1 and q2 give {"a":"q1","b":"q2"}, in the map's
            // order.
            signalsHandler.onSignalsCollected(new JSONObject(signals).toString());
        }
    }
}
