/*
 * Inserting a constant before APPLOVIN would shift the order the router relies on.
 */
package app.ads;

/**
 * The network an interstitial goes to. AdNetworkRouter relies on this order: ADMOB (0) falls back to
 * AppLovin, APPLOVIN (1) goes to AppLovin alone.
 */
public enum AdNetwork {
    ADMOB,
    APPLOVIN
}
