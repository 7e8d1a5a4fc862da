/*
 * Navigation action that carries a required Wallpaper from the home fragment to the detail
 * activity. The constructor stores it in the arguments map, getArguments packs it into a Bundle as
 * Parcelable or Serializable depending on what Wallpaper implements, and getActionId supplies the
 * fixed action resource. equals, hashCode and toString are built from the same wallpaper entry,
 * and hashCode also mixes in the action id.
 */
package app.navigation.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.almetro.fff4kwallpaper.R;
import com.almetro.fff4kwallpaper.model.Wallpaper;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionHomeFragmentToDetailActivity implements NavDirections {
  @NonNull
  public final HashMap arguments = new HashMap();

  public ActionHomeFragmentToDetailActivity(@NonNull Wallpaper wallpaper) {
    // Rejects null up front, so a constructed action always holds a wallpaper.
    if (wallpaper == null) {
      throw new IllegalArgumentException("Argument \"wallpaper\" is marked as non-null but was passed a null value.");
    }
    arguments.put("wallpaper", wallpaper);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("wallpaper")) {
      Wallpaper wallpaper = (Wallpaper) arguments.get("wallpaper");
      // Parcelable is tried first; a null value also takes this branch, since casting null to
      // Parcelable succeeds.
      if (Parcelable.class.isAssignableFrom(Wallpaper.class) || wallpaper == null) {
        __result.putParcelable("wallpaper", (Parcelable) Parcelable.class.cast(wallpaper));
      } else if (Serializable.class.isAssignableFrom(Wallpaper.class)) {
        __result.putSerializable("wallpaper", (Serializable) Serializable.class.cast(wallpaper));
      } else {
        // Reached only if Wallpaper implements neither interface; no Bundle is returned then.
        throw new UnsupportedOperationException(Wallpaper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_homeFragment_to_detailActivity;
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
    ActionHomeFragmentToDetailActivity that = (ActionHomeFragmentToDetailActivity) object;
    // Presence of the key is compared before the values, so an absent entry differs from one
    // stored as null.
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
    // Standard 31-multiplier hash; a null wallpaper contributes 0 before the action id is mixed
    // in.
    result = 31 * result + (getWallpaper() != null ? getWallpaper().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionHomeFragmentToDetailActivity(actionId=" + getActionId() + "){"
        + "wallpaper=" + getWallpaper()
        + "}";
  }
}
