/*
 * Reports throwables from pooled tasks to the log under the GlideExecutor tag.
 */
package callbacks;

import android.util.Log;

import app.executor.ThreadErrorHandler;

/**
 * The error handler of the pool threads (kind 8, ThreadErrorHandler.DEFAULT_POOL): a throwable
 * from a task is logged and the thread goes on.
 */
public final class CallbackDispatcher implements ThreadErrorHandler {
    private static final String TAG = "GlideExecutor";

    public final int kind;

    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void onError(Throwable th) {
        // A null throwable, or the tag's log level set above ERROR, logs nothing.
        if (th != null && Log.isLoggable(TAG, Log.ERROR)) {
            Log.e(TAG, "Request threw uncaught throwable", th);
        }
    }
}
