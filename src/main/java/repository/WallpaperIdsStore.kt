/*
 * Reads the saved wallpaper ids, which loadIds returns as an untyped list.
 */
package repository

/**
 * Store of the ids of the wallpapers already shown full size (cached), so lists can show their
 * full image at once.
 */
interface WallpaperIdsStore {
    fun loadIds(): List<*>
}
