/*
 * Navigation arguments for the wallpaper slide screen, held as three string entries named key,
 * wallpapers and title. fromBundle requires all three to be present and non-null, so an instance
 * it returns has every entry. The getters, equals, hashCode and toString all read through the same
 * map.
 */
package app.slide;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class WallpaperSlideActivityArgs implements NavArgs {
  /**
   * Public and mutable. A directly constructed instance starts empty, so each getter returns null
   * until its entry is put.
   */
  public final HashMap values = new HashMap();

  @NonNull
  public static WallpaperSlideActivityArgs fromBundle(@NonNull Bundle bundle) {
    WallpaperSlideActivityArgs __args = new WallpaperSlideActivityArgs();
    // Set before reading so the bundle can unparcel its contents with this app's class loader.
    bundle.setClassLoader(WallpaperSlideActivityArgs.class.getClassLoader());
    // Checks run in the order key, wallpapers, title, so when several entries are wrong only the
    // first one's exception is thrown.
    if (bundle.containsKey("key")) {
      String key;
      key = bundle.getString("key");
      if (key == null) {
        throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
      }
      __args.values.put("key", key);
    } else {
      throw new IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("wallpapers")) {
      String wallpapers;
      wallpapers = bundle.getString("wallpapers");
      if (wallpapers == null) {
        throw new IllegalArgumentException("Argument \"wallpapers\" is marked as non-null but was passed a null value.");
      }
      __args.values.put("wallpapers", wallpapers);
    } else {
      throw new IllegalArgumentException("Required argument \"wallpapers\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __args.values.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    return __args;
  }


  public String getKey() {
    return (String) values.get("key");
  }



  public String getTitle() {
    return (String) values.get("title");
  }


  public String getWallpapers() {
    return (String) values.get("wallpapers");
  }



  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    WallpaperSlideActivityArgs that = (WallpaperSlideActivityArgs) object;
    // Presence is compared as well as value, because a missing entry and one stored as null both
    // read back as null from the getter.
    if (values.containsKey("key") != that.values.containsKey("key")) {
      return false;
    }
    if (getKey() != null ? !getKey().equals(that.getKey()) : that.getKey() != null) {
      return false;
    }
    if (values.containsKey("wallpapers") != that.values.containsKey("wallpapers")) {
      return false;
    }
    if (getWallpapers() != null ? !getWallpapers().equals(that.getWallpapers()) : that.getWallpapers() != null) {
      return false;
    }
    if (values.containsKey("title") != that.values.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes the three values in the same order as equals, using the usual 31 multiplier and
    // counting a missing value as 0, so equal objects get equal hashes.
    int result = 1;
    result = 31 * result + (getKey() != null ? getKey().hashCode() : 0);
    result = 31 * result + (getWallpapers() != null ? getWallpapers().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WallpaperSlideActivityArgs{"
        + "key=" + getKey()
        + ", wallpapers=" + getWallpapers()
        + ", title=" + getTitle()
        + "}";
  }
}
