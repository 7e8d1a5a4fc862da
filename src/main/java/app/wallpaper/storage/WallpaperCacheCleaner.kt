/*
 * Empties a cache directory of its plain files on the IO dispatcher.
 */
package app.wallpaper.storage

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Deletes the image files written for Share and Set (see BitmapFileSaver).
 */
class WallpaperCacheCleaner {

    /**
     * Deletes the files in [directory], or in [context]'s cache directory when no directory is
     * given, off the main thread.
     */
    suspend fun clearCache(context: Context?, directory: File?) {
        // Subdirectories and their contents are kept, nothing is deleted when both arguments are
        // null, and failed deletions are ignored.
        withContext(Dispatchers.IO) {
            (directory ?: context?.cacheDir)?.listFiles()?.filter { it.isFile }?.forEach { it.delete() }
        }
    }
}
