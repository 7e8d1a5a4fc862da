/*
 * Checks that loading a drawable through Glide with IdentityTransformation applied gives a bitmap
 * of the same width and height as decoding that drawable directly. The load is asynchronous, so
 * the test polls: it drains the Robolectric main looper and sleeps until the CustomTarget callback
 * stores the bitmap in result.
 */
package app.glide.transform

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.almetro.fff4kwallpaper.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IdentityTransformationTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Draining the main looper first lets queued Glide callbacks run before Glide.tearDown drops
     * the shared instance, so nothing from this load reaches the next test.
     */
    @After fun tearDown() { shadowOf(Looper.getMainLooper()).idle(); Glide.tearDown() }

    @Test
    fun glideLoadThroughItKeepsTheImageAsItIs() {
        @Suppress("UNCHECKED_CAST")
        val identity = IdentityTransformation.INSTANCE as Transformation<Bitmap>
        var result: Bitmap? = null
        // With DiskCacheStrategy.NONE the bitmap is decoded and transformed on every run instead
        // of being read back from a disk cache.
        Glide.with(context).asBitmap().load(R.drawable.wall_01).transform(identity)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) { result = resource }
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        // Waits at most 40 rounds of 50 ms, about 2 s, and rounds after result is set do nothing;
        // if the load never finishes, result stays null and the !! below throws.
        repeat(40) { if (result == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        val source = BitmapFactory.decodeResource(context.resources, R.drawable.wall_01)
        assertEquals(source.width to source.height, result!!.width to result!!.height)
    }
}
