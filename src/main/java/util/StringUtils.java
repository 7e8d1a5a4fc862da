/*
 * Uses string +, so a null text or uri prints as "null" instead of throwing.
 */
package util;

import android.net.Uri;

/**
 * String helpers for the sticker content provider's messages.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * The text followed by the URI's string form.
     */
    public static String concat(String text, Uri uri) {
        return text + uri;
    }
}
