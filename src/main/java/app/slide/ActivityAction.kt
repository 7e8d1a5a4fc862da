/*
 * Turns a numeric kind into one of three reactions on the slide screen: a failure toast, resuming
 * through continueAfterAd, or a success toast.
 */
package app.slide

import android.widget.Toast
import com.almetro.fff4kwallpaper.ui.slide.WallpaperSlideActivity

/** Zero-argument callback of the slide screen; [kind] selects what it does. */
class ActivityAction(private val activity: WallpaperSlideActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Kind 3, which WallpaperSlideLambda passes after the save ad, falls to the else branch
        // and shows the saved-to-gallery toast.
        when (kind) {
            0 -> Toast.makeText(activity, "Failed, please try again", Toast.LENGTH_LONG)
                .show()
            1 -> activity.continueAfterAd()
            2 -> activity.continueAfterAd()
            else -> Toast.makeText(activity, "Saved successfully to gallery", Toast.LENGTH_LONG)
                .show()
        }
    }
}
