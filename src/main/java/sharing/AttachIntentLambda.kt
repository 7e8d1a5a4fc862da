/*
 * Runs one attach-intent build for fixed inputs: execute gets the intent from the repository's
 * attachBuilder and publishes it through the given LiveData.
 */
package sharing

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import app.repository.PackRepository
import java.io.File

/** Builds the attach-data intent and posts it to [liveData]. */
class AttachIntentLambda(
    private val builders: PackRepository,
    private val bitmap: Bitmap,
    private val context: Context,
    private val file: File,
    private val liveData: MutableLiveData<Intent>,
) {
    suspend fun execute() {
        val intent = builders.attachBuilder.createAttachIntent(bitmap, context, file)
        // postValue lets execute run off the main thread.
        liveData.postValue(intent)
    }
}
