package favorites

import app.wallpaper.storage.WallpaperDataSource

/**
 * Repository of the wallpaper screens; [source] reads wallpaper pages from the database.
 */
open class FavoritesRepository(val source: WallpaperDataSource)
