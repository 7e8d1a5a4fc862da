/*
 * Static helpers only. concat relies on String.concat, so a null argument on either side throws
 * NullPointerException, unlike the + operator.
 */
package strings;

/**
 * String helpers for the metrics value builders.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** first followed by second. */
    public static String concat(String first, String second) {
        return first.concat(second);
    }

    /** Takes a value that the caller has no further use for; nothing is done with it. */
    public static void consume(Object value) {
    }
}
