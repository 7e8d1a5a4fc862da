/*
 * Holds one untyped source and writes bitmaps to files through BitmapFileSaver on the IO
 * dispatcher.
 */
package app.repository

import android.graphics.Bitmap
import app.wallpaper.storage.AppContextHolder
import app.wallpaper.storage.BitmapFileSaver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Repository over one [source]: the wallpaper data source, the cached wallpaper ids, or (for saving
 * images) the app context holder. Callers cast [source] to the one they were given.
 */
class FavoritesRepository(val source: Any) {

    /** Writes [bitmap] to [file] as JPEG off the main thread and has the media scanner index it. */
    suspend fun saveBitmap(bitmap: Bitmap, file: File) {
        withContext(Dispatchers.IO) {
            // source must be an AppContextHolder here, or the cast throws ClassCastException; the
            // caller stays suspended until the write ends.
            BitmapFileSaver(file, source as AppContextHolder, bitmap, null).invokeSuspend(Unit)
        }
    }
}
