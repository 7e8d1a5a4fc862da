/*
 * Holds, untyped, the object that a loaded typeface is meant for.
 */
package app.text;

/**
 * Hands a loaded typeface on to its target (a TextHelper, see TextAppearanceFontCallback).
 */
public final class TypefaceApplier {
    public final Object target;

    public TypefaceApplier(Object target) {
        this.target = target;
    }
}
