/*
 * Static Timber debug lines for the wallpaper lists; the private constructor prevents instances.
 */
package app.logging;

import java.util.Arrays;

import timber.log.Timber;

/**
 * Debug log of the wallpaper lists and their ad slots.
 */
public final class LogRoot {
    private LogRoot() {
    }

    /** Logs the given values, if any. */
    public static void log(Object... values) {
        // Arrays.toString formats the varargs, so a call with no values logs [] and a null array
        // logs null.
        Timber.d("%s", Arrays.toString(values));
    }

    /** Logs that the list is being laid out with its ad slots. */
    public static void logListState() {
        Timber.d("Wallpaper list: placing ads");
    }

    /** Logs that an ad slot was added to the list. */
    public static void logAdAdded() {
        Timber.d("Wallpaper list: ad added");
    }
}
