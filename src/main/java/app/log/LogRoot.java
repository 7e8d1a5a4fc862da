/*
 * Passes the message to Timber as a %s argument, so any percent signs in it print as they are.
 */
package app.log;

import timber.log.Timber;

/**
 * Debug log of the category list.
 */
public final class LogRoot {
    private LogRoot() {
    }

    /** Logs a message as it is. */
    public static void log(String message) {
        Timber.d("%s", message);
    }
}
