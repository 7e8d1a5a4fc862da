/*
 * Attribute id arrays for obtainStyledAttributes; the TypedArray it returns is indexed by position
 * in the array passed, so moving an entry changes what each documented index reads.
 * TEXT_APPEARANCE carries both the platform and the app fontFamily, at 10 and 12.
 */
package app.attrs;

import com.almetro.fff4kwallpaper.R;

/**
 * Attribute arrays read by app.typography.TextAppearance; the positions in each array are the
 * indexes TextAppearance reads.
 */
public final class StyleableAttrs {

    /**
     * 0 textSize, 1 typeface, 2 textStyle, 3 textColor, 4 textColorHint, 5 textColorLink,
     * 6 shadowColor, 7 shadowDx, 8 shadowDy, 9 shadowRadius, 10 android:fontFamily,
     * 11 textFontWeight, 12 fontFamily, 13 fontVariationSettings, 14 textAllCaps, 15 textLocale.
     */
    public static final int[] TEXT_APPEARANCE = {
        android.R.attr.textSize,
        android.R.attr.typeface,
        android.R.attr.textStyle,
        android.R.attr.textColor,
        android.R.attr.textColorHint,
        android.R.attr.textColorLink,
        android.R.attr.shadowColor,
        android.R.attr.shadowDx,
        android.R.attr.shadowDy,
        android.R.attr.shadowRadius,
        android.R.attr.fontFamily,
        android.R.attr.textFontWeight,
        R.attr.fontFamily,
        R.attr.fontVariationSettings,
        R.attr.textAllCaps,
        R.attr.textLocale
    };

    /** 0 letterSpacing. */
    public static final int[] LETTER_SPACING = {android.R.attr.letterSpacing};

    /**
     * Private, so the class only serves its static arrays and is never instantiated.
     */
    private StyleableAttrs() {
    }
}
