/*
 * Resolves a styled color attribute, and prefers the AppCompat resource lookup over the
 * TypedArray's own conversion.
 */
package app.typography;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Reads a color attribute as a ColorStateList.
 */
public final class ColorResources {

  private ColorResources() {
  }

  /**
   * A color resource is resolved through AppCompatResources (so selector files work on every API
   * level); a plain color value, or a resource that resolves to nothing, is read from the array.
   * Null when the attribute has no value.
   */
  @Nullable
  public static ColorStateList getColorStateList(
      @NonNull Context context, @NonNull TypedArray attributes, int index) {
    if (attributes.hasValue(index)) {
      // This is zero when the attribute holds a literal color such as #FF0000 rather than a
      // reference, and that case goes straight to the array read.
      int resourceId = attributes.getResourceId(index, 0);
      if (resourceId != 0) {
        ColorStateList value = AppCompatResources.getColorStateList(context, resourceId);
        if (value != null) {
          return value;
        }
      }
    }
    // The array read yields null for an unset attribute and a single-color list for a literal
    // value.
    return attributes.getColorStateList(index);
  }
}
