/*
 * Bridges the ResourcesCompat font callback to a FontLoadCallback, and updates the owning
 * TextAppearance before it forwards either outcome.
 */
package app.typography;

import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

/**
 * Receives the font ResourcesCompat loads for a TextAppearance: stores it, styled with the text
 * style, on the appearance and hands it on; a failure keeps the fallback typeface.
 */
public final class FontResultCallback extends ResourcesCompat.FontCallback {
  public final TextAppearance owner;
  public final FontLoadCallback callback;

  public FontResultCallback(TextAppearance owner, FontLoadCallback callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public void onFontRetrieved(@NonNull Typeface typeface) {
    // Applies the appearance's text style to the fetched font, so the typeface passed on already
    // carries that style.
    owner.typeface = Typeface.create(typeface, owner.textStyle);
    owner.fontLoaded = true;
    callback.onFontLoaded(owner.typeface, false);
  }

  @Override
  public void onFontRetrievalFailed(int reason) {
    // The load counts as finished on failure too, and owner.typeface keeps whatever it held
    // before.
    owner.fontLoaded = true;
    callback.onFontLoadFailed(reason);
  }
}
