/*
 * Prepares image intents for other apps: each method writes the bitmap to the given file through
 * the repository, then turns that file into a content URI under the app's FileProvider authority.
 * createShareIntent builds a send intent with caption text; createAttachIntent builds a set-as
 * intent with read access granted.
 */
package sharing

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import app.repository.FavoritesRepository
import com.almetro.fff4kwallpaper.R
import java.io.File

class ImageIntentBuilder(private val imageSaver: FavoritesRepository) {

    /** Saves [bitmap] to [file] and returns an ACTION_SEND intent sharing it. */
    suspend fun createShareIntent(
        bitmap: Bitmap,
        context: Context,
        file: File,
    ): Intent {
        // The file is written first because the receiving app reads its contents through the URI.
        imageSaver.saveBitmap(bitmap, file)
        val appName = context.getString(R.string.app_name)
        val pkg = context.packageName
        // The share_text resource takes the app name and package name as its two format arguments.
        val shareText = context.getString(R.string.share_text, appName, pkg)

        val uri = FileProvider.getUriForFile(
            context,
            "com.almetro.fff4kwallpaper.provider",
            file,
        )
        return Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            putExtra(Intent.EXTRA_SUBJECT, "HD Wallpapers")
            putExtra(Intent.EXTRA_TEXT, shareText)
            putExtra("mimeType", "image/*")
        }
    }

    /** Saves [bitmap] to [file] and returns an ACTION_ATTACH_DATA ("set as") intent for it. */
    suspend fun createAttachIntent(
        bitmap: Bitmap,
        context: Context,
        file: File,
    ): Intent {
        imageSaver.saveBitmap(bitmap, file)

        val uri = FileProvider.getUriForFile(
            context,
            "com.almetro.fff4kwallpaper.provider",
            file,
        )
        return Intent(Intent.ACTION_ATTACH_DATA).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            // Grants the receiving app read access to the content URI it is given.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            setDataAndType(uri, "image/*")
            putExtra("mimeType", "image/*")
        }
    }
}
