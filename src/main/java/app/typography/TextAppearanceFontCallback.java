/*
 * Font load callback that hands the result to a TextHelper taken from the owner's target. A loaded
 * font is applied as is; a failure falls back to the typeface fixed at construction. Once
 * cancelled is true, both paths do nothing, and a refresh follows only when applyTypeface reports
 * true.
 */
package app.typography;

import android.graphics.Typeface;

import androidx.annotation.NonNull;

import app.text.TypefaceApplier;
import app.widget.TextHelper;

public final class TextAppearanceFontCallback extends FontLoadCallback {
  /**
   * Checked at the start of each callback; nothing in this class sets it.
   */
  public boolean cancelled;
  @NonNull public final Typeface typeface;
  @NonNull public final TypefaceApplier owner;

  public TextAppearanceFontCallback(@NonNull TypefaceApplier owner, @NonNull Typeface typeface) {
    super();
    this.typeface = typeface;
    this.owner = owner;
  }

  @Override
  public final void onFontLoadFailed(int errorCode) {
    if (this.cancelled) {
      return;
    }

    // fall back to the typeface given at construction
    TextHelper textHelper = (TextHelper) this.owner.target;
    if (!textHelper.applyTypeface(this.typeface)) {
      return;
    }

    textHelper.refresh(false);
  }

  @Override
  public final void onFontLoaded(@NonNull final Typeface typeface, boolean fromCache) {
    if (this.cancelled) {
      return;
    }

    TextHelper textHelper = (TextHelper) this.owner.target;
    if (!textHelper.applyTypeface(typeface)) {
      return;
    }

    textHelper.refresh(false);
  }
}
