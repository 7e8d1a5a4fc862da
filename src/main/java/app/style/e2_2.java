/*
 * Builds a style's letter table in order: f starts the list with the first five strings and each l
 * call appends four more, so the calls must follow letter order.
 */
package app.style;

import java.util.ArrayList;
import java.util.Collections;

/**
 * List helpers of StyledAlphabet: each style's table of 26 letters is built from a first group of
 * five and then groups of four.
 */
public final class e2_2 {

    private e2_2() {
    }

    /**
     * A new list holding the five strings in order.
     */
    public static ArrayList f(String a, String b, String c, String d, String e) {
        // Sized for the whole alphabet table, so the later appends need no regrowth.
        ArrayList list = new ArrayList(26);
        Collections.addAll(list, a, b, c, d, e);
        return list;
    }

    /**
     * Appends the four strings to list in order.
     */
    public static void l(ArrayList list, String a, String b, String c, String d) {
        Collections.addAll(list, a, b, c, d);
    }
}
