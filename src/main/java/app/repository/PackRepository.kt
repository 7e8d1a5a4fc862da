/*
 * Turns a bitmap into a gallery entry or a shareable intent. Each intent call writes to a fixed
 * file in the cache directory inside a launch on the IO scope and delivers the intent through a
 * new LiveData. Each launch replaces job, so only the newest build can be cancelled through it.
 */
package app.repository

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import sharing.AttachIntentLambda
import sharing.ImageIntentBuilder
import sharing.ShareIntentLambda
import java.io.File

/**
 * The wallpaper actions of the detail and slide screens: saves an image to the gallery and builds
 * the "set as" and share intents for it. [dataSource] holds the cache of shown wallpaper ids.
 */
class PackRepository(
    val dataSource: app.data.FavoritesRepository,
    val attachBuilder: ImageIntentBuilder,
    val shareBuilder: ImageIntentBuilder,
) {
    /** The last intent build; the screens cancel it once its intent has arrived. */
    var job: Job = Job()

    /**
     * This scope is not cancelled anywhere in this class; only the single launches are stopped,
     * through job.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /** Puts the image into the device gallery (MediaStore's images) as a JPEG. */
    fun saveToGallery(context: Context, bitmap: Bitmap) {
        // Runs on the caller's thread, not on the IO scope, and passes no title or description.
        MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, null, null)
    }

    /** Writes the image to the cache and posts an ACTION_ATTACH_DATA intent for it. */
    fun getSetWallpaperIntent(context: Context, bitmap: Bitmap): LiveData<Intent> {
        // The LiveData is returned at once and gets its value only when the launched work posts
        // it, so observers must wait for it.
        val liveData = MutableLiveData<Intent>()
        // The fixed name means each call overwrites the previous set-wallpaper file; sharing uses
        // its own name, so the two files never overwrite each other.
        val file = File(context.cacheDir, "set_wallpaper.jpg")
        job = scope.launch { AttachIntentLambda(this@PackRepository, bitmap, context, file, liveData).execute() }
        return liveData
    }

    /** Writes the image to the cache and posts an ACTION_SEND intent for it. */
    fun getShareIntent(context: Context, bitmap: Bitmap): LiveData<Intent> {
        val liveData = MutableLiveData<Intent>()
        // Separate from set_wallpaper.jpg, so a share and a set-as in flight at the same time
        // write to different files.
        val file = File(context.cacheDir, "share_wallpaper.jpg")
        job = scope.launch { ShareIntentLambda(this@PackRepository, bitmap, context, file, liveData).execute() }
        return liveData
    }
}
