/*
 * Pages through a category's wallpapers. Each call builds the category reference, asks PageQuery
 * for the next key-ordered slice and maps its children to Wallpaper objects. Passing the returned
 * key back as the start key reads the following page.
 */
package app.wallpaper.storage

import com.almetro.fff4kwallpaper.model.Wallpaper
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.tasks.await

/**
 * Reads a category's wallpapers from the database (`apps/ff/wallpapers/<category key>`, one child
 * per wallpaper, keyed by its id) a page at a time, in key order.
 */
class WallpaperDataSource {

    /**
     * The page of up to QueryLimit.queryLimit wallpapers after [startKey] (from the first one when it
     * is null), with the key of the page's last wallpaper; an empty page gives a null key.
     */
    suspend fun loadPage(databaseKey: String, startKey: String?): Pair<List<Wallpaper>, String?> {
        val category = FirebaseDatabase.getInstance().getReference("apps").child("ff")
            .child("wallpapers").child(databaseKey)
        // await suspends until the one-time read completes, and it throws the task's exception if
        // the read fails.
        val snapshot = PageQuery.after(category, startKey).get().await()
        val children = snapshot.children.toList()
        val wallpapers = children.mapNotNull { it.getValue(Wallpaper::class.java) }
        // The key comes from the raw children, so a child that maps to null still moves the next
        // page past it.
        return Pair(wallpapers, children.lastOrNull()?.key)
    }

    /** The home grid's page read: the same page as [loadPage]. */
    suspend fun loadWallpapersSeparately(
        databaseKey: String,
        startKey: String?
    ): Pair<List<Wallpaper>, String?> = loadPage(databaseKey, startKey)

}
