package com.almetro.fff4kwallpaper.data.repositories

import android.content.SharedPreferences
import app.wallpaper.storage.WallpaperDataSource
import favorites.FavoritesRepository

/**
 * The favourites repository: the favourite wallpapers' names are kept as a JSON list under
 * "favorites" in [sharedPreferences].
 */
class FavoriteWallpapersRepositoryImpl(
    val sharedPreferences: SharedPreferences,
    source: WallpaperDataSource,
) : FavoritesRepository(source)
