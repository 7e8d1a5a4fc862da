/*
 * Saved coroutine state for SettingsStore.updatePreferences. Resuming stores the result, sets the
 * top bit of label to mark a resumption by the coroutine convention, and calls updatePreferences
 * again with itself.
 */
package app.session;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PreferenceUpdateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsStore owner;

    public PreferenceUpdateContinuation(SettingsStore owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.updatePreferences(null, null, this);
    }
}
