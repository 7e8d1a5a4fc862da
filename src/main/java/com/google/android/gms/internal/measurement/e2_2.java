package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Collections;

/**
 * List helpers of the app's own code (app/style/StyledAlphabet), kept under the name the first
 * commit calls them by.
 */
public final class e2_2 {

    private e2_2() {
    }

    /**
     * A new list holding the five strings in order.
     */
    public static ArrayList f(String a, String b, String c, String d, String e) {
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
