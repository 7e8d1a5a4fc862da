/*
 * Static helpers that resolve attributes against a context's current theme. resolveTypedValue is
 * the shared step; resolveThemeBoolean turns its result into a boolean with a fallback, and
 * requireThemeValue turns a missing value into an exception naming the component and attribute.
 */
package app.typography;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// helper class to help resolve MDCs theme attributes
public abstract class ThemeAttributes {

  @Nullable
  public static TypedValue resolveTypedValue(final @NonNull Context context, @AttrRes int attr) {
    final TypedValue out = new TypedValue();
    Resources.Theme theme = context.getTheme();

    // The true argument follows references, so an attribute pointing at another resource yields
    // the final value.
    if (theme.resolveAttribute(attr, out, true)) {
      return out;
    } else {
      return null;
    }
  }

  public static boolean resolveThemeBoolean(
      @NonNull final Context context, @AttrRes int attr, boolean defaultValue) {
    TypedValue value = resolveTypedValue(context, attr);
    // A value of any other type, such as a color, also yields the default rather than an error.
    if (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN) {
      // Any non-zero data counts as true.
      return value.data != 0;
    } else {
      return defaultValue;
    }
  }

  public static TypedValue requireThemeValue(
      @NonNull final Context context, String componentName, @AttrRes int attr) {
    TypedValue typedValue = resolveTypedValue(context, attr);

    if (typedValue == null) {
      // The message includes the attribute's resource name, looked up only on this failure path.
      throw new IllegalArgumentException(
          String.format(
              "%1$s requires a value for the %2$s attribute to be set in your app theme. You can "
                  + "either set the attribute in your theme or update your theme to inherit from "
                  + "Theme.MaterialComponents (or a descendant).",
              componentName, context.getResources().getResourceName(attr)));
    }

    return typedValue;
  }
}
