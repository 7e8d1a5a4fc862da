/*
 * Holds one fixed Timber debug line for ad start-up, behind a static method; the private
 * constructor prevents instances.
 */
package app.log;

import timber.log.Timber;

/**
 * Debug log of the start menu.
 */
public final class LogHelper {
    private LogHelper() {
    }

    /** Logs that ads may be requested and are being brought up. */
    public static void logToCat() {
        Timber.d("Ads may be requested: initializing");
    }
}
