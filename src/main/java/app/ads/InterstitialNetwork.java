package app.ads;

import adrequest.AdRequestType;

public interface InterstitialNetwork {
    /**
     * Implementations notify callback when one is given, otherwise they invoke onComplete.
     */
    void show(AdRequestType adRequestType, AdCallback callback, l9.a_2 onComplete);
}
