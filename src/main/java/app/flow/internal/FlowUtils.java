/*
 * Exposes one shared no-op completion handler typed as a three-argument function.
 */
package app.flow.internal;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.TypeIntrinsics;

public abstract class FlowUtils {
    public static final Function3 EMPTY_HANDLER;

    static {
        NoOpCompletionHandler noOpCompletionHandler = NoOpCompletionHandler.INSTANCE;
        // Checks that the handler has arity 3 before it is stored as a Function3 constant.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(noOpCompletionHandler, 3);
        EMPTY_HANDLER = noOpCompletionHandler;
    }
}
