/*
 * Writes one fixed Timber debug line from a static method; the private constructor prevents
 * instances.
 */
package app.logging;

import timber.log.Timber;

/**
 * Debug log of the wallpaper list taps.
 */
public final class DebugLog {
    private DebugLog() {
    }

    /** Logs that a tap found no wallpaper to open. */
    public static void log() {
        Timber.d("No wallpapers to open");
    }
}
