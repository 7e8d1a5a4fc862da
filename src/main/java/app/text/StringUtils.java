/*
 * Starts message builders from a fixed prefix, a number and a suffix.
 */
package app.text;

/**
 * Small string helpers for building messages.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * A builder holding prefix, value and suffix, ready for more to be appended.
     */
    public static StringBuilder startBuilder(String prefix, long value, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        // The long is written in decimal, so ("id=", 42, ";") gives "id=42;".
        sb.append(value);
        sb.append(suffix);
        return sb;
    }
}
