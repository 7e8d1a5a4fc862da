package com.bumptech.glide;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.ralsavia.SignalEntry;

/**
 * The signals store of app.ralsavia.QuerySignalCollector: the signal entry of each ad unit id, by
 * id. (The app's own class, under the name its callers use.)
 */
public final class h {
    public final Map<String, SignalEntry> a = new ConcurrentHashMap<>();
}
