/*
 * Holds one shared Helper whose log() writes a debug line through Timber; where that line goes
 * depends on which Timber trees are planted.
 */
package log;

import timber.log.Timber;

/**
 * Debug log of the banner ad views.
 */
public final class LogRoot {
    private LogRoot() {
    }

    public static final Helper helper = new Helper();

    public static final class Helper {
        /** Logs that a banner ad view is being (re)attached. */
        public void log() {
            Timber.d("Banner ad view attached");
        }
    }
}
