/*
 * One shared INSTANCE serves every caller, since the handler keeps no state; its arguments can be
 * anything, null included, because none of them is read.
 */
package app.flow.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The no-op handler of FlowUtils.EMPTY_HANDLER: takes three arguments, does nothing and returns
 * Unit.
 */
public final class NoOpCompletionHandler implements Function3 {
    public static final NoOpCompletionHandler INSTANCE = new NoOpCompletionHandler();

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return Unit.INSTANCE;
    }
}
