package app.wallpaper.storage;

import android.content.SharedPreferences;

import com.almetro.fff4kwallpaper.data.repositories.CachedWallpapersRepositoryImpl$getCachedWallpapersUid$listType$1;

import d9.q_2;

import f7.n_2;

import q5.c_2;

import repository.WallpaperIdsStore;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Reads the wallpaper id list kept as one string under the "ids" key in the given
 * SharedPreferences.
 */
public final class CachedWallpaperIds implements WallpaperIdsStore {

    public final SharedPreferences prefs;

    @Override
    public final List loadIds() {
        String ids;
        // A missing key yields q_2.a, never null; a stored string is parsed and cast to List.
        if ((ids = this.prefs.getString("ids", null)) != null) {
            Type type = new CachedWallpapersRepositoryImpl$getCachedWallpapersUid$listType$1().getType();
            Object result = new n_2().b(ids, type);
            c_2.i(result, "fromJson(...)");
            return (List) result;
        } else {
            return q_2.a;
        }
    }

    public CachedWallpaperIds(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
