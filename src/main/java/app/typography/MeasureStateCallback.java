/*
 * Ties a font load to one TextPaint: when the font arrives, it is applied to that paint through
 * the owning TextAppearance, and then the wrapped callback is told.
 */
package app.typography;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.NonNull;

/**
 * Applies a font that arrives later to the measure state it was requested for, then tells the
 * caller's callback.
 */
public final class MeasureStateCallback extends FontLoadCallback {
  public final TextAppearance owner;
  public final Context context;
  public final TextPaint measureState;
  public final FontLoadCallback callback;

  public MeasureStateCallback(
      TextAppearance owner, Context context, TextPaint measureState, FontLoadCallback callback) {
    this.owner = owner;
    this.context = context;
    this.measureState = measureState;
    this.callback = callback;
  }

  @Override
  public void onFontLoaded(@NonNull Typeface typeface, boolean fromCache) {
    // The paint is updated first, so the wrapped callback already sees measurements made with the
    // new font.
    owner.applyToPaint(context, measureState, typeface);
    callback.onFontLoaded(typeface, fromCache);
  }

  @Override
  public void onFontLoadFailed(int reason) {
    // A failure leaves the paint untouched and is passed straight through.
    callback.onFontLoadFailed(reason);
  }
}
