/*
 * Navigation action from the home screen to the wallpaper slide screen, carrying three required
 * strings: key, wallpapers and title. The constructor stores them in a map, and getArguments
 * copies them into a Bundle under the same names. getActionId supplies the action resource id, and
 * equals, hashCode and toString work from the same map plus that id.
 */
package app.navigation.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.almetro.fff4kwallpaper.R;

import java.util.HashMap;

public final class HomeToWallpaperSlideDirections implements NavDirections {
    public final HashMap argumentMap = new HashMap();

    /**
     * Arguments are checked and stored one at a time in declaration order, so a null key fails
     * before wallpapers or title is examined, and a null never enters the map.
     */
    public HomeToWallpaperSlideDirections(@NonNull String key, @NonNull String wallpapers, @NonNull String title) {
        if (key == null) {
            throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
        }
        this.argumentMap.put("key", key);
        if (wallpapers == null) {
            throw new IllegalArgumentException("Argument \"wallpapers\" is marked as non-null but was passed a null value.");
        }
        this.argumentMap.put("wallpapers", wallpapers);
        if (title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        this.argumentMap.put("title", title);
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        // A fresh Bundle is built on every call, so callers may change it without affecting this
        // object; keys missing from the map are left out.
        Bundle __result = new Bundle();
        if (this.argumentMap.containsKey("key")) {
            String key = (String) this.argumentMap.get("key");
            __result.putString("key", key);
        }
        if (this.argumentMap.containsKey("wallpapers")) {
            String wallpapers = (String) this.argumentMap.get("wallpapers");
            __result.putString("wallpapers", wallpapers);
        }
        if (this.argumentMap.containsKey("title")) {
            String title = (String) this.argumentMap.get("title");
            __result.putString("title", title);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        // The same id is mixed into hashCode and printed by toString.
        return R.id.action_homeFragment_to_wallpaperSlideActivity;
    }

    @NonNull
    public String getKey() {
        return (String) this.argumentMap.get("key");
    }

    @NonNull
    public String getWallpapers() {
        return (String) this.argumentMap.get("wallpapers");
    }

    @NonNull
    public String getTitle() {
        return (String) this.argumentMap.get("title");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Comparing getClass means only objects of exactly this class can be equal; each key's
        // presence is compared before its value, so a missing key never equals a key mapped to
        // null.
        if (object != null && getClass() == object.getClass()) {
            HomeToWallpaperSlideDirections that = (HomeToWallpaperSlideDirections) object;
            if (this.argumentMap.containsKey("key") != that.argumentMap.containsKey("key")) {
                return false;
            }
            if (getKey() != null ? !getKey().equals(that.getKey()) : that.getKey() != null) {
                return false;
            }
            if (this.argumentMap.containsKey("wallpapers") != that.argumentMap.containsKey("wallpapers")) {
                return false;
            }
            if (getWallpapers() != null ? !getWallpapers().equals(that.getWallpapers()) : that.getWallpapers() != null) {
                return false;
            }
            if (this.argumentMap.containsKey("title") != that.argumentMap.containsKey("title")) {
                return false;
            }
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each argument is combined with the usual 31 multiplier, a null value counting as 0.
        // The action id is then added to the result.
        int result = 1;
        // Example: key "a" (hash 97), wallpapers "b" (98) and title "c" (99) give 128, then 4066,
        // then 126145; times 31 that is 3910495, plus the action id.
        return (31 * ((31 * ((31 * ((31 * result) + (getKey() != null ? getKey().hashCode() : 0))) + (getWallpapers() != null ? getWallpapers().hashCode() : 0))) + (getTitle() != null ? getTitle().hashCode() : 0))) + getActionId();
    }

    @Override
    public String toString() {
        return "ActionHomeFragmentToWallpaperSlideActivity(actionId=" + getActionId() + "){key=" + getKey() + ", wallpapers=" + getWallpapers() + ", title=" + getTitle() + "}";
    }
}
