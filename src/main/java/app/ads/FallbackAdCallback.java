package app.ads;

import adrequest.AdRequestType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FallbackAdCallback implements AdCallback {

    public final Function0<Unit> onComplete;
    public final AdNetworkRouter manager;
    public final AdRequestType request;

    public FallbackAdCallback(Function0<Unit> function0, AdNetworkRouter adNetworkRouter, AdRequestType adRequestType) {
        this.onComplete = function0;
        this.manager = adNetworkRouter;
        this.request = adRequestType;
    }

    @Override
    public final void onDismissed() {
        this.onComplete.invoke();
    }

    /**
     * On failure the same request goes to AppLovin, and onComplete is handed over through
     * CallbackWrapper instead of being invoked here.
     */
    @Override
    public final void onFailed() {
        AppLovinInterstitial maxAdManager = this.manager.applovin;
        CallbackWrapper fix = new CallbackWrapper(0, this.onComplete);
        InterstitialNetwork.showDefault(maxAdManager, this.request, null, fix, 2);
    }
}
