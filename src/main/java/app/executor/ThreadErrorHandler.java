/*
 * Callback that receives a Throwable, plus a shared default CallbackDispatcher constant.
 */
package app.executor;

import callbacks.CallbackDispatcher;

public interface ThreadErrorHandler {
    public static final CallbackDispatcher DEFAULT_POOL = new CallbackDispatcher(8);

    void onError(Throwable th);
}
