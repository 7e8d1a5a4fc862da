/*
 * Saved coroutine state for SessionSettings.updateSettings, whose sessionConfigs field keeps a
 * settings reference across a suspension. Resuming marks label's top bit and calls updateSettings
 * again with itself.
 */
package app.session;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionConfigsFetchContinuation extends ContinuationImpl {
    public SessionSettings sessionConfigs;
    public Object result;
    public int label;
    public final SessionSettings owner;

    public SessionConfigsFetchContinuation(SessionSettings owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.updateSettings(this);
    }
}
