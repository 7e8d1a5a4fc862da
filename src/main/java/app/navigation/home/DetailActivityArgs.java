/*
 * Reads the detail activity's navigation arguments from a Bundle and exposes the wallpaper inside.
 * fromBundle is the only code here that fills the map: it requires a non-null "wallpaper" entry
 * and throws otherwise, so a result from it always holds one. equals, hashCode and toString use
 * that single entry.
 */
package app.navigation.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.almetro.fff4kwallpaper.model.Wallpaper;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("all")
public final class DetailActivityArgs implements NavArgs {
  @NonNull
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static DetailActivityArgs fromBundle(@NonNull Bundle bundle) {
    DetailActivityArgs __result = new DetailActivityArgs();
    // Uses this class's loader so the Bundle can unmarshal the app's Wallpaper type.
    bundle.setClassLoader(DetailActivityArgs.class.getClassLoader());
    if (bundle.containsKey("wallpaper")) {
      // Either interface is accepted because the value is read back with the generic get(),
      // whichever way it was stored.
      if (Parcelable.class.isAssignableFrom(Wallpaper.class) || Serializable.class.isAssignableFrom(Wallpaper.class)) {
        Wallpaper wallpaper = (Wallpaper) bundle.get("wallpaper");
        // A key that is present but maps to null is rejected just like a missing one, only with a
        // different message.
        if (wallpaper == null) {
          throw new IllegalArgumentException("Argument \"wallpaper\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("wallpaper", wallpaper);
      } else {
        throw new UnsupportedOperationException(Wallpaper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Missing key: there is no default to fall back on.
      throw new IllegalArgumentException("Required argument \"wallpaper\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Wallpaper getWallpaper() {
    return (Wallpaper) arguments.get("wallpaper");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DetailActivityArgs that = (DetailActivityArgs) object;
    if (arguments.containsKey("wallpaper") != that.arguments.containsKey("wallpaper")) {
      return false;
    }
    if (getWallpaper() != null ? !getWallpaper().equals(that.getWallpaper()) : that.getWallpaper() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1, so args without a wallpaper hash to 31 * 1 + 0 = 31.
    result = 31 * result + (getWallpaper() != null ? getWallpaper().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DetailActivityArgs{"
        + "wallpaper=" + getWallpaper()
        + "}";
  }
}
