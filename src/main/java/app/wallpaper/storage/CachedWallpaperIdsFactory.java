/*
 * Holds the SharedPreferences instance behind a wallpaper id store factory type.
 */
package app.wallpaper.storage;

import android.content.SharedPreferences;

import repository.WallpaperIdsStoreFactory;

public final class CachedWallpaperIdsFactory implements WallpaperIdsStoreFactory {

    public final SharedPreferences prefs;

    public CachedWallpaperIdsFactory(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
