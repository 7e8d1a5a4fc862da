/*
 * Handles values delivered to a TextGeneratorActivity, chosen by kind. Kind 0 takes a list of
 * strings and replaces the text adapter's contents. Any other kind takes a UiEvent and either
 * copies its text to the clipboard, with a toast and an interstitial ad, or opens a share chooser.
 * Other event types are ignored.
 */
package app.actions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.Toast
import app.ads.AdPlacement
import com.safedk.android.utils.Logger
import com.almetro.fff4kwallpaper.generator.TextGeneratorActivity
import kotlin.jvm.internal.Lambda

class EventHandler1(
    val activity: TextGeneratorActivity,
    val kind: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val list = p1 as List<String>
                val adapter = activity.textAdapter
                // Clearing before adding replaces the list rather than appending to it, and the
                // full refresh redraws every row.
                adapter.items.clear()
                adapter.items.addAll(list)
                adapter.notifyDataSetChanged()
            }
            else -> {
                val event = p1 as UiEvent
                if (event is CopyTextEvent) {
                    val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(ClipData.newPlainText("text", event.text))
                        Toast.makeText(activity, "Copied Successfully", Toast.LENGTH_LONG).show()
                    }
                    // The ad is requested even when no clipboard service was returned.
                    activity.interstitialAdManager.showAd(AdPlacement.TEXT_COPIED)
                } else if (event is ShareTextEvent) {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_TEXT, event.text)
                    // Wrapping the intent in a chooser shows the app picker on each share.
                    safeDkStartActivity(activity, Intent.createChooser(intent, "Share via"))
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun safeDkStartActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
