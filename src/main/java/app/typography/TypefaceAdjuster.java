/*
 * Turns the configuration's font weight adjustment into a new typeface derived from the given one.
 */
package app.typography;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

import androidx.annotation.Nullable;

/**
 * Applies the system's font weight adjustment (the bold text setting, API 31 and up) to a
 * typeface.
 */
public final class TypefaceAdjuster {

  private TypefaceAdjuster() {
  }

  /**
   * The typeface with the configuration's weight adjustment added (kept within 1..1000), or null
   * when there is no adjustment to make.
   */
  @Nullable
  public static Typeface adjust(Configuration configuration, Typeface typeface) {
    // The API 31 check covers both the fontWeightAdjustment field and the weight-based
    // Typeface.create, and a null typeface also yields null.
    if (Build.VERSION.SDK_INT >= 31
        && typeface != null
        && configuration.fontWeightAdjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED
        && configuration.fontWeightAdjustment != 0) {
      int weight = typeface.getWeight() + configuration.fontWeightAdjustment;
      // Example: weight 400 with adjustment 300 gives 700, while weight 900 with 300 gives 1200,
      // which is clamped to 1000.
      weight = Math.min(Math.max(weight, 1), 1000);
      return Typeface.create(typeface, weight, typeface.isItalic());
    }
    return null;
  }
}
