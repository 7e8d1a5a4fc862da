/*
 * Pairs a coroutine context with a Throwable cause. Each CoroutineContext operation delegates to
 * the wrapped context, so lookups and folds behave exactly as on that context, while the cause
 * stays readable as a field.
 */
package app.flow.internal;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextWithCause implements CoroutineContext {
    public final Throwable cause;
    public final CoroutineContext context;

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return this.context.fold(initial, operation);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return this.context.get(key);
    }

    /**
     * minusKey and plus return the wrapped context's own results, so the cause is not carried into
     * any context derived from this one.
     */
    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return this.context.minusKey(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return this.context.plus(coroutineContext);
    }

    public ContextWithCause(CoroutineContext context, Throwable cause) {
        this.cause = cause;
        this.context = context;
    }
}
