/*
 * ConcurrentHashMap lets several threads put and read entries at once; it rejects null keys and
 * null values.
 */
package app.ralsavia;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The signals store of app.ralsavia.QuerySignalCollector: the signal entry of each ad unit id, by
 * id.
 */
public final class SignalsStore {
    public final Map<String, SignalEntry> signals = new ConcurrentHashMap<>();
}
