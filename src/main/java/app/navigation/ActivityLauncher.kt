/*
 * Callable that opens one of four screens from the start screen, picked by an integer target. 0, 1
 * and 2 map to fixed activities, and any other value falls through to the text generator. Each
 * launch goes through a helper that logs a fixed message before starting the intent.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import com.safedk.android.utils.Logger
import com.almetro.fff4kwallpaper.MainActivity
import com.almetro.fff4kwallpaper.drawing.DrawingActivity
import com.almetro.fff4kwallpaper.generator.TextGeneratorActivity
import com.almetro.fff4kwallpaper.ui.starting.StartActivity
import com.almetro.samplestickerapp.EntryActivity

class ActivityLauncher(private val activity: StartActivity, private val target: Int) : () -> Unit {

    companion object {
        const val TARGET_MAIN = 0
        const val TARGET_STICKER = 1
        const val TARGET_DRAWING = 2

        // Logs the call and starts the activity, skipping a null intent
        @JvmStatic
        fun startActivityLogged(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }

    override fun invoke() = launch()

    /**
     * An unknown target such as 7 still opens the text generator screen rather than failing.
     */
    private fun launch() = when (target) {
        TARGET_MAIN -> startActivityLogged(activity, Intent(activity, MainActivity::class.java))
        TARGET_STICKER -> startActivityLogged(activity, Intent(activity, EntryActivity::class.java))
        TARGET_DRAWING -> startActivityLogged(activity, Intent(activity, DrawingActivity::class.java))
        else -> startActivityLogged(activity, Intent(activity, TextGeneratorActivity::class.java))
    }
}
