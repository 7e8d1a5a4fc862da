package app.flow.internal;

import app.coroutines.g_2;
import app.coroutines.h;
import app.coroutines.i_2;
import l9.p_2;

/**
 * Keeps a Throwable next to a context; every context operation goes straight to the wrapped
 * context.
 */
public final class ContextWithCause implements i_2 {
    public final Throwable cause;
    public final i_2 context;

    @Override
    public final Object fold(Object r, p_2 function2) {
        return this.context.fold(r, function2);
    }

    @Override
    public final g_2 get(h key) {
        return this.context.get(key);
    }

    @Override
    public final i_2 minusKey(h key) {
        return this.context.minusKey(key);
    }

    /**
     * plus and minusKey return the wrapped context's results, so the cause is not carried into
     * them.
     */
    @Override
    public final i_2 plus(i_2 coroutineContext) {
        return this.context.plus(coroutineContext);
    }

    public ContextWithCause(i_2 context, Throwable th) {
        this.cause = th;
        this.context = context;
    }
}
