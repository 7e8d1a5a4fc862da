/*
 * invoke forwards to the wrapped action and returns Unit.INSTANCE, which a Java Function0<Unit>
 * must return; the action runs again on every invoke.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Hands a caller's onComplete on to AppLovinInterstitial, which runs it when the AppLovin step ends.
 * Type 0 comes from FallbackAdCallback (AdMob failed), type 1 from AdNetworkRouter (AppLovin alone);
 * both run onComplete.
 */
public final class CallbackWrapper implements Function0<Unit> {
    public final int type;
    public final Function0<Unit> onComplete;

    public CallbackWrapper(int type, Function0<Unit> onComplete) {
        this.type = type;
        this.onComplete = onComplete;
    }

    @Override
    public final Unit invoke() {
        this.onComplete.invoke();
        return Unit.INSTANCE;
    }
}
