package app.ads;

import adrequest.AdRequestType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface InterstitialNetwork {
    /**
     * Implementations notify callback when one is given, otherwise they invoke onComplete.
     */
    void show(AdRequestType adRequestType, AdCallback callback, Function0<Unit> onComplete);

    /** The onComplete used when a caller gives none: it does nothing. */
    Function0<Unit> NO_OP = () -> Unit.INSTANCE;

    /**
     * show with default arguments: bit 2 of mask passes no callback, bit 4 passes NO_OP as
     * onComplete.
     */
    static void showDefault(InterstitialNetwork network, AdRequestType adRequestType, AdCallback callback, Function0<Unit> onComplete, int mask) {
        network.show(adRequestType, (mask & 2) != 0 ? null : callback, (mask & 4) != 0 ? NO_OP : onComplete);
    }
}
