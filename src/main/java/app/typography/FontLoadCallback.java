/*
 * An abstract sink for a font load: a success arrives with the typeface, and a failure arrives
 * with its integer reason code.
 */
package app.typography;

import android.graphics.Typeface;

import androidx.annotation.NonNull;

/**
 * Told the outcome of a TextAppearance font load: the typeface, or the reason it failed.
 */
public abstract class FontLoadCallback {

  public abstract void onFontLoaded(@NonNull Typeface typeface, boolean fromCache);

  public abstract void onFontLoadFailed(int reason);
}
