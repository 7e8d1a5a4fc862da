package app.flow.internal;

import j5.g_2;
import l9.q_2;
import app.flow.internal.i_2;

public abstract class FlowUtils {
    /**
     * Assigned once during class initialization and shared by all users.
     */
    public static final q_2 EMPTY_HANDLER;

    static {
        i_2 noOpCompletionHandler = i_2.a;
        g_2.f(3, noOpCompletionHandler);
        EMPTY_HANDLER = noOpCompletionHandler;
    }
}
