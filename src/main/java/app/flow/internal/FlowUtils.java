package app.flow.internal;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.TypeIntrinsics;
import app.flow.internal.i_2;

public abstract class FlowUtils {
    /**
     * Assigned once during class initialization and shared by all users.
     */
    public static final Function3 EMPTY_HANDLER;

    static {
        i_2 noOpCompletionHandler = i_2.a;
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(noOpCompletionHandler, 3);
        EMPTY_HANDLER = noOpCompletionHandler;
    }
}
