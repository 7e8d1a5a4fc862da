/*
 * Tracks a TextView's typeface apart from the view, so a change is recorded first and shown only
 * when refresh runs.
 */
package app.widget;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Keeps the typeface of a TextView: applyTypeface takes a new one, refresh puts it on the view.
 */
public final class TextHelper {
    public final TextView view;
    private Typeface typeface;

    public TextHelper(TextView view) {
        this.view = view;
        this.typeface = view.getTypeface();
    }

    /**
     * Returns true when the typeface changed, so the caller knows the view needs a refresh.
     */
    public boolean applyTypeface(Typeface typeface) {
        // The typefaces are compared by reference, so an equal but distinct typeface still counts
        // as a change.
        if (this.typeface == typeface) {
            return false;
        }
        this.typeface = typeface;
        return true;
    }

    /**
     * Puts the current typeface on the view; with forceRelayout the view is also laid out again.
     */
    public void refresh(boolean forceRelayout) {
        view.setTypeface(typeface);
        // A new typeface can change the text's size, which only a relayout picks up, while
        // invalidate always redraws.
        if (forceRelayout) {
            view.requestLayout();
        }
        view.invalidate();
    }
}
