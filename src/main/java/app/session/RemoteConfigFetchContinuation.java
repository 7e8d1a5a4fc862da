/*
 * Saved coroutine state for RemoteSettingsSource.fetchRemoteConfigs, whose mutex and spilled value
 * fields keep locals across a suspension. Resuming marks label's top bit and calls
 * fetchRemoteConfigs again with itself.
 */
package app.session;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class RemoteConfigFetchContinuation extends ContinuationImpl {
    public Object spilledValue;
    public Mutex mutex;
    public Object result;
    public int label;
    public final RemoteSettingsSource owner;

    public RemoteConfigFetchContinuation(RemoteSettingsSource owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.fetchRemoteConfigs(this);
    }
}
