/*
 * Loads a text appearance style's attributes once, in the constructor, and later applies them to a
 * TextPaint. updateDrawState first runs updateMeasureState for typeface, size and letter spacing,
 * then sets text and shadow colors for the paint's drawable state. The typeface comes from fontId
 * when that font is already cached; otherwise ensureTypeface supplies a family-name or index
 * fallback while loadFontAsync fetches the real font. The typeface and fontLoaded fields are
 * shared between these paths, so once fontLoaded is true later calls reuse the stored typeface
 * instead of loading again.
 */
package app.typography;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.FontsContractCompat;

import app.attrs.StyleableAttrs;

public final class TextAppearance {
  public final String fontFamily;
  /**
   * Zero when the style names no font resource; every font lookup is skipped then.
   */
  public final int fontId;
  public final int textStyle;
  public final int typefaceIndex;
  public float textSize;
  public ColorStateList textColor;
  public final ColorStateList shadowColor;
  public final float shadowDx;
  public final float shadowDy;
  public final float shadowRadius;
  public final boolean hasLetterSpacing;
  public final float letterSpacing;
  /**
   * Once true, loadFont and loadFontAsync return the stored typeface without making another
   * request.
   */
  public boolean fontLoaded = false;
  /**
   * Null until ensureTypeface or a font load fills it.
   */
  @Nullable public Typeface typeface;

  // load the material text appearance
  public TextAppearance(final @NonNull Context context, @StyleRes final int id) {
    TypedArray a = context.obtainStyledAttributes(id, StyleableAttrs.TEXT_APPEARANCE);

    // Attribute positions follow the order in StyleableAttrs.TEXT_APPEARANCE; a missing size gives
    // 0.
    this.textSize = a.getDimension(0, 0f);
    this.textColor = ColorResources.getColorStateList(context, a, 3);

    // not used
    ColorResources.getColorStateList(context, a, 4);
    ColorResources.getColorStateList(context, a, 5);

    this.textStyle = a.getInt(2, 0);
    // Defaults to 1, which ensureTypeface maps to SANS_SERIF.
    this.typefaceIndex = a.getInt(1, 1);

    // index 12 is preferred over index 10 when it has a value
    final int fontFamilyAttr = a.hasValue(12) ? 12 : 10;
    // getResourceId gives 0 when the attribute holds a plain string instead of a font reference.
    this.fontId = a.getResourceId(fontFamilyAttr, 0);
    this.fontFamily = a.getString(fontFamilyAttr);

    a.getBoolean(14, false);
    this.shadowColor = ColorResources.getColorStateList(context, a, 6);
    this.shadowDx = a.getFloat(7, 0f);
    this.shadowDy = a.getFloat(8, 0f);
    this.shadowRadius = a.getFloat(9, 0f);
    // Recycled only after every read above, since the array may not be used afterwards.
    a.recycle();

    TypedArray a2 = context.obtainStyledAttributes(id, StyleableAttrs.LETTER_SPACING);
    // Tracked separately so applyToPaint leaves a paint's own letter spacing alone when the style
    // sets none.
    this.hasLetterSpacing = a2.hasValue(0);
    this.letterSpacing = a2.getFloat(0, 0);
    a2.recycle();
  }

  // Configure a TextPaint with per character settings from this text appearance.
  public void updateDrawState(
      @NonNull final Context context,
      @NonNull final TextPaint drawState,
      @NonNull final FontLoadCallback callback) {
    // measuring always needs to happen first
    this.updateMeasureState(context, drawState, callback);

    ColorStateList textColor = this.textColor;
    drawState.setColor(
        textColor != null
            ? textColor.getColorForState(
                drawState.drawableState, textColor.getDefaultColor())
            : Color.BLACK);

    // Without a shadow color the shadow layer is still set, but transparent.
    final int shadowColorValue =
        this.shadowColor != null
            ? this.shadowColor.getColorForState(
                drawState.drawableState, this.shadowColor.getDefaultColor())
            : Color.TRANSPARENT;

    drawState.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, shadowColorValue);
  }

  // Configure graphical metrics of a TextPaint per settings from this text appearance.
  public void updateMeasureState(
      @NonNull final Context context,
      @NonNull final TextPaint measureState,
      @NonNull final FontLoadCallback fontCallback) {
    // A cached font means loadFont returns at once; otherwise the paint gets the fallback typeface
    // now, and the async load reports to a MeasureStateCallback built from this paint and the
    // caller's callback.
    if ((this.fontId != 0 ? ResourcesCompat.getCachedFont(context, this.fontId) : null) != null) {
      this.applyToPaint(context, measureState, this.loadFont(context));
    } else {
      this.ensureTypeface();
      this.applyToPaint(context, measureState, this.typeface);
      this.loadFontAsync(
          context,
          new MeasureStateCallback(this, context, measureState, fontCallback));
    }
  }

  // Configure a Paint with per font metrics from this text appearance.
  public void applyToPaint(
      @NonNull final Context context, @NonNull final TextPaint paint, @NonNull Typeface tf) {
    // When the adjuster returns null, the given typeface is kept.
    final Typeface matchedTypeface =
        TypefaceAdjuster.adjust(context.getResources().getConfiguration(), tf);
    if (matchedTypeface != null) {
      tf = matchedTypeface;
    }
    paint.setTypeface(tf);

    // Only style bits the typeface lacks are faked; e.g. textStyle BOLD|ITALIC (3) on a bold
    // typeface (1) gives 3 & ~1 = 2, so italic is simulated by skew and bold is not.
    final int fakeStyle = this.textStyle & ~tf.getStyle();
    paint.setFakeBoldText((fakeStyle & Typeface.BOLD) != 0);
    paint.setTextSkewX((fakeStyle & Typeface.ITALIC) != 0 ? -0.25f : 0);
    paint.setTextSize(this.textSize);
    if (this.hasLetterSpacing) {
      paint.setLetterSpacing(this.letterSpacing);
    }
  }

  // Make sure a Typeface is set, from the font family name or else from the typeface index.
  public void ensureTypeface() {
    // A family name is tried first and only when nothing is set yet, so a loaded font is never
    // replaced.
    if (this.typeface == null && this.fontFamily != null) {
      this.typeface = Typeface.create(this.fontFamily, this.textStyle);
    }

    if (this.typeface == null) {
      switch (this.typefaceIndex) {
        case 1:
          this.typeface = Typeface.SANS_SERIF;
          break;
        case 2:
          this.typeface = Typeface.SERIF;
          break;
        case 3:
          this.typeface = Typeface.MONOSPACE;
          break;
        default:
          this.typeface = Typeface.DEFAULT;
          break;
      }
      // Applies textStyle to the chosen base, so index 2 with textStyle BOLD gives a bold serif.
      this.typeface = Typeface.create(this.typeface, this.textStyle);
    }
  }

  // Create and return a Typeface synchronously for this Text Appearance.
  public Typeface loadFont(final @NonNull Context context) {
    if (this.fontLoaded) {
      return this.typeface;
    }

    // A restricted context cannot load resources, so it goes straight to the fallback.
    if (!context.isRestricted()) {
      try {
        this.typeface = ResourcesCompat.getFont(context, this.fontId);
        if (this.typeface != null) {
          // Re-creates the loaded font with the text style applied.
          this.typeface = Typeface.create(this.typeface, this.textStyle);
        }
      } catch (final Resources.NotFoundException
          | UnsupportedOperationException ignored) {
        // Continue by loading the fall back font
      } catch (final Exception ex) {
        Log.d(TextAppearance.class.getSimpleName(), "Error loading font " + this.fontFamily, ex);
      }
    }
    // Fills in a fallback if getFont returned null or threw; when a font loaded, typeface is
    // already set and this does nothing.
    this.ensureTypeface();

    this.fontLoaded = true;

    return this.typeface;
  }

  // Create a Typeface asynchronously for this TextAppearance.
  public void loadFontAsync(final @NonNull Context context, final @NonNull FontLoadCallback callback) {
    // Same cache test as updateMeasureState; a hit loads synchronously and marks the font loaded.
    final @Nullable Typeface cachedFont =
        this.fontId != 0 ? ResourcesCompat.getCachedFont(context, this.fontId) : null;
    if (cachedFont != null) {
      this.loadFont(context);
    } else {
      this.ensureTypeface();
    }

    // With no font resource there is nothing to fetch, so the fallback set above is final.
    if (this.fontId == 0) {
      this.fontLoaded = true;
    }
    if (this.fontLoaded) {
      // Reports fromCache as true both for a cached font and for the no-resource case.
      callback.onFontLoaded(this.typeface, true);
      return;
    }

    try {
      // The FontResultCallback ties the async result back to this appearance and the caller's
      // callback.
      ResourcesCompat.getFont(
          context,
          this.fontId,
          new FontResultCallback(this, callback),
          null);
    } catch (final Resources.NotFoundException ex) {
      // Marked loaded so later calls report the fallback instead of retrying.
      this.fontLoaded = true;
      // font not found
      callback.onFontLoadFailed(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND);
    } catch (final Exception ex) {
      Log.d(TextAppearance.class.getSimpleName(), "Error loading font " + this.fontFamily, ex);
      this.fontLoaded = true;
      // font load error
      callback.onFontLoadFailed(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
    }
  }
}
