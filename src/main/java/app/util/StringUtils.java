/*
 * Shared arithmetic and text steps for the value classes' hashCode and toString.
 */
package app.util;

/**
 * Small string helpers shared by the value classes' hashCode and toString.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Adds the hash of value to hash and multiplies the sum by multiplier.
     */
    public static int combineHash(String value, int hash, int multiplier) {
        // Int overflow wraps silently. Example: "a" (hash 97) with hash 0 and multiplier 31 gives
        // (97 + 0) * 31 = 3007.
        return (value.hashCode() + hash) * multiplier;
    }

    /**
     * Appends value and then close, and returns the built string.
     */
    public static String appendAndClose(StringBuilder sb, String value, String close) {
        // Mutates the caller's builder in place before building the string.
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
