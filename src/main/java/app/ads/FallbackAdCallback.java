/*
 * Receives the outcome of an AdMob interstitial attempt routed by AdNetworkRouter. A normal end
 * runs onComplete directly, and a failure retries the same request on the router's AppLovin
 * network.
 */
package app.ads;

import adrequest.AdRequestType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FallbackAdCallback implements AdCallback {

    public final Function0<Unit> onComplete;
    public final AdNetworkRouter router;
    public final AdRequestType request;

    public FallbackAdCallback(Function0<Unit> onComplete, AdNetworkRouter adNetworkRouter, AdRequestType adRequestType) {
        this.onComplete = onComplete;
        this.router = adNetworkRouter;
        this.request = adRequestType;
    }

    @Override
    public final void onDismissed() {
        this.onComplete.invoke();
    }

    @Override
    public final void onFailed() {
        AppLovinInterstitial applovin = this.router.applovin;
        CallbackWrapper completionWrapper = new CallbackWrapper(0, this.onComplete);
        // Mask 2 drops the callback, so AppLovin reports its result only through the
        // CallbackWrapper around onComplete.
        InterstitialNetwork.showDefault(applovin, this.request, null, completionWrapper, 2);
    }
}
