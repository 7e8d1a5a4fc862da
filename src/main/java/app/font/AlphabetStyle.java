/*
 * Maps text onto a styled alphabet: a subclass supplies the 26 letter strings, and convert walks
 * the text once and swaps each letter for the string at its offset from 'a'.
 */
package app.font;

import java.util.ArrayList;
import java.util.Locale;

/**
 * A text style given as 26 strings, one for each letter from a to z, in that order.
 */
public abstract class AlphabetStyle {

    /**
     * The strings for the letters a to z; index 0 is 'a' and index 25 is 'z'.
     */
    public abstract ArrayList getAlphabet();

    /**
     * Lower-cases text and replaces each letter a to z with its string from getAlphabet(); every
     * other character is kept as it is.
     */
    public final String convert(String text) {
        ArrayList alphabet = getAlphabet();
        // Locale.ROOT keeps the lower-casing the same on every device; under a Turkish locale, 'I'
        // would become a dotless i, fall outside a to z and stay unconverted.
        String lower = text.toLowerCase(Locale.ROOT);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lower.length(); i++) {
            char c = lower.charAt(i);
            if (c >= 'a' && c <= 'z') {
                // c - 'a' gives the index: for 'c' it is 99 - 97 = 2.
                sb.append((String) alphabet.get(c - 'a'));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
