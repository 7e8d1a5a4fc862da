/*
 * A single shared continuation that reports the empty coroutine context and does nothing when
 * resumed.
 */
package app.flow.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    /**
     * Every result, success or failure, is discarded without being examined.
     */
    @Override
    public final void resumeWith(Object result) {
    }
}
