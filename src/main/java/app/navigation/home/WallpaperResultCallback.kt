/*
 * Handles results on the detail screen, chosen by mode. Bitmap modes save to the gallery, request
 * set-wallpaper or share intents, or build the blurred background. Modes 3 and 5 observe the
 * repository's intent result with new instances in modes 2 and 4, which open the matching chooser.
 * Mode 1 shows an interstitial and then reports success through DetailActionCallback. The
 * remaining mode hides the progress bar.
 */
package app.navigation.home

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.View
import android.widget.Toast
import androidx.core.graphics.ColorUtils
import androidx.palette.graphics.Palette
import app.ads.WallpaperDownloadRequest
import app.drawing.ObserverAdapter
import app.util.ImageLoader
import com.safedk.android.utils.Logger
import com.almetro.fff4kwallpaper.other.MyApplication
import com.almetro.fff4kwallpaper.ui.home.DetailActivity
import kotlin.math.roundToInt

class WallpaperResultCallback(
    val activity: DetailActivity,
    val mode: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val bitmap = value as Bitmap
                val viewModel = activity.viewModel
                val applicationContext = viewModel.getApplication<MyApplication>().applicationContext
                // The save goes through the application context rather than the activity.
                viewModel.repository.saveToGallery(applicationContext, bitmap)
                Toast.makeText(activity, "Saved successfully to gallery", Toast.LENGTH_LONG).show()
            }

            1 -> {
                val bitmap = value as Bitmap
                val viewModel = activity.viewModel
                val applicationContext = viewModel.getApplication<MyApplication>().applicationContext
                viewModel.repository.saveToGallery(applicationContext, bitmap)
                // The success toast is deferred to DetailActionCallback mode 3, which runs after
                // the interstitial.
                activity.adManager?.showInterstitial(WallpaperDownloadRequest.INSTANCE, DetailActionCallback(activity, 3))
            }

            2 -> launchChooser(value as Intent)

            3 -> {
                val bitmap = value as Bitmap
                val viewModel = activity.viewModel
                val applicationContext = viewModel.getApplication<MyApplication>().applicationContext
                // The intent arrives asynchronously, and mode 2 turns it into the "Set Wallpaper"
                // chooser.
                viewModel.repository.getSetWallpaperIntent(applicationContext, bitmap)
                    .observe(activity, ObserverAdapter(WallpaperResultCallback(activity, 2)))
            }

            4 -> launchChooser(value as Intent)

            5 -> {
                val bitmap = value as Bitmap
                val viewModel = activity.viewModel
                val applicationContext = viewModel.getApplication<MyApplication>().applicationContext
                // Mode 4 receives the share intent and opens the "Share Wallpaper" chooser.
                viewModel.repository.getShareIntent(applicationContext, bitmap)
                    .observe(activity, ObserverAdapter(WallpaperResultCallback(activity, 4)))
            }

            6 -> applyBitmap(value as Bitmap)

            else -> {
                (value as Number).toInt()
                // The value must be numeric, or the cast throws before the progress bar is hidden.
                activity.binding.progressBar.visibility = View.GONE
            }
        }
    }

    fun applyBitmap(bitmap: Bitmap) {
        // Blurring runs on a tenth-size copy, so a 1080x1920 bitmap becomes 108x192.
        val scaledBitmap = Bitmap.createScaledBitmap(
            bitmap,
            (bitmap.width * 0.1f).roundToInt(),
            (bitmap.height * 0.1f).roundToInt(),
            false
        )
        val renderScript = RenderScript.create(activity)
        val script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
        val inputAlloc = Allocation.createFromBitmap(renderScript, scaledBitmap)
        // Output goes to a separate allocation, and the blurred pixels are then copied back into
        // scaledBitmap.
        val outputAlloc = Allocation.createFromBitmap(renderScript, Bitmap.createBitmap(scaledBitmap))

        script.setRadius(20.0f)
        script.setInput(inputAlloc)
        script.forEach(outputAlloc)
        outputAlloc.copyTo(scaledBitmap)
        // The RenderScript context is destroyed only after the result has been copied out.
        renderScript.destroy()

        // The background gets the small blurred bitmap, while the thumbnail gets the full
        // original.
        ImageLoader.load(activity.binding.blurredImageView, scaledBitmap)
        ImageLoader.load(activity.binding.thumbnail, bitmap)

        val window = activity.window
        if (window != null) {
            val palette = Palette.from(scaledBitmap).generate()
            // The colour falls back from vibrant to muted and then to dark gray.
            val vibrantColor = palette.getVibrantColor(palette.getMutedColor(Color.DKGRAY))
            // Dark vibrant colours are used as is; light ones fall back to the dark vibrant swatch.
            window.statusBarColor = if (ColorUtils.calculateLuminance(vibrantColor) < 0.5) vibrantColor
            else palette.getDarkVibrantColor(Color.DKGRAY)
        }
    }

    fun launchChooser(intent: Intent) {
        // Mode 2 titles the chooser "Set Wallpaper", and every other mode, in practice 4, titles
        // it "Share Wallpaper".
        safedkStartActivity(
            activity,
            Intent.createChooser(intent, if (mode == 2) "Set Wallpaper" else "Share Wallpaper")
        )
    }

    companion object {
        @JvmStatic
        fun safedkStartActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            // The log line is written even when the intent is null, but a null intent starts
            // nothing.
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
