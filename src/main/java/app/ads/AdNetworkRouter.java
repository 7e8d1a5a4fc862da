package app.ads;

import adrequest.AdRequestType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Routes interstitial requests to AdMob or AppLovin MAX.
 * When AdMob fails to show, the request falls back to AppLovin MAX.
 */
public final class AdNetworkRouter {

    public final AdCountStore admob;
    public final AppLovinInterstitial applovin;

    public AdNetworkRouter(AdCountStore adCountStore, AppLovinInterstitial appLovinInterstitial) {
        this.admob = adCountStore;
        this.applovin = appLovinInterstitial;
    }

    /**
     * Bit 1 of mask selects AdMob, otherwise network is passed as null. Bit 4 replaces onComplete
     * with InterstitialNetwork.NO_OP.
     */
    public static void showDefault(AdNetworkRouter router, AdRequestType request, Function0<Unit> onComplete, int mask) {
        router.show((mask & 1) != 0 ? AdNetwork.ADMOB : null, request, (mask & 4) != 0 ? InterstitialNetwork.NO_OP : onComplete);
    }

    public final void loadDefaultInterstitial() {
        this.admob.loadInterstitial("ca-app-pub-0000000000000000/0000000000");
    }

    public final void loadInterstitial(String adUnitIdOrBlank) {
        this.admob.loadInterstitial(adUnitIdOrBlank);
        // The ad unit id goes only to AdMob. AppLovin gets a fixed key through initSdk, which also
        // overwrites sdkKey.
        this.applovin.initSdk("YOUR_MAX_AD_UNIT_ID_2");
    }

    public final void show(AdNetwork network, AdRequestType adRequestType, Function0<Unit> onComplete) {
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        // This depends on AdNetwork declaration order: 0 is AdMob with AppLovin fallback, 1 is
        // AppLovin alone. Any other value returns without calling onComplete.
        int ordinal = network.ordinal();
        if (ordinal == 0) {
            InterstitialNetwork.showDefault(this.admob, adRequestType, new FallbackAdCallback(onComplete, this, adRequestType), null, 4);
        } else {
            if (ordinal != 1) {
                return;
            }
            InterstitialNetwork.showDefault(this.applovin, adRequestType, null, new CallbackWrapper(1, onComplete), 2);
        }
    }

    /** Shows through AdMob (AppLovin on failure), counted as the placement's request. */
    public final void showAd(AdPlacement placement, Function0<Unit> onComplete) {
        show(AdNetwork.ADMOB, placement.request, onComplete);
    }

    public final void showAd(AdPlacement placement) {
        showAd(placement, InterstitialNetwork.NO_OP);
    }
}
