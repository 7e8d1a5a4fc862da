/*
 * Runs one fixed action on the detail screen, chosen by mode.
 */
package app.navigation.home

import android.widget.Toast
import com.almetro.fff4kwallpaper.ui.home.DetailActivity

class DetailActionCallback(
    val activity: DetailActivity,
    val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            // Mode 0 shows the failure toast. Modes 1 and 2 both go back. Any other mode, such as
            // the 3 used after the download interstitial, shows the success toast.
            0 -> Toast.makeText(activity, "Failed, please try again", Toast.LENGTH_LONG).show()
            1 -> activity.handleBack()
            2 -> activity.handleBack()
            else -> Toast.makeText(activity, "Saved successfully to gallery", Toast.LENGTH_LONG).show()
        }
    }
}
