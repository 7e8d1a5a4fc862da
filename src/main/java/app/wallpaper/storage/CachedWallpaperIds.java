/*
 * Loads wallpaper ids from SharedPreferences, stored under the key "ids" as JSON, and decodes them
 * with Gson into a list of strings.
 */
package app.wallpaper.storage;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import repository.WallpaperIdsStore;

import java.lang.reflect.Type;
import java.util.List;

public final class CachedWallpaperIds implements WallpaperIdsStore {

    public final SharedPreferences prefs;

    @Override
    public final List loadIds() {
        String ids;
        // A missing key yields an empty list, never null; a stored string is parsed and cast to List.
        if ((ids = this.prefs.getString("ids", null)) != null) {
            // The anonymous TypeToken subclass keeps the List<String> element type, which erasure
            // would otherwise lose.
            Type type = new TypeToken<List<String>>() {}.getType();
            Object result = new Gson().fromJson(ids, type);
            // If the stored JSON is the literal null, Gson returns null, and this check throws
            // instead of returning it.
            Intrinsics.checkNotNullExpressionValue(result, "fromJson(...)");
            return (List) result;
        } else {
            return CollectionsKt.emptyList();
        }
    }

    public CachedWallpaperIds(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
