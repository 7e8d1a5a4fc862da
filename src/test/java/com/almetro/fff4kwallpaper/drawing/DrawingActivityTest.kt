/*
 * Robolectric tests drive DrawingActivity through its folder list and its step viewer. Small
 * helpers idle the main looper, read the step counter text and lay out the list so its rows exist
 * as view holders. Each test opens a folder by matching a row title, then clicks Next and Previous
 * or calls Up and Back, checking the counter and whether the interstitial was handed over. adShown
 * must run after an ad has loaded: it asserts the field is set before the action and returns true
 * only when the action cleared it.
 */
package com.almetro.fff4kwallpaper.drawing

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.drawing.DrawingItem
import app.drawing.DrawingListAdapter
import com.almetro.fff4kwallpaper.R
import com.bumptech.glide.Glide
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DrawingActivityTest {
    /**
     * Built and resumed as a field, and JUnit makes a new instance per test, so every test starts
     * on a fresh activity that shows the folder list.
     */
    private val activity = Robolectric.buildActivity(DrawingActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun counter() = activity.findViewById<TextView>(R.id.step_counter).text.toString()
    private fun click(id: Int) = activity.findViewById<View>(id).performClick()
    /**
     * Measuring and laying out at a fixed 1080x1920 makes the RecyclerView bind view holders.
     * Without it findViewHolderForAdapterPosition returns null and the callers' !! throws.
     */
    private fun list(): RecyclerView = activity.findViewById<RecyclerView>(R.id.recyclerview).apply {
        measure(1080, 1920); layout(0, 0, 1080, 1920)
    }
    // The stand-in's interstitial is handed over (and the field cleared) when it is shown;
    // idling the looper dismisses it and loads the next one.
    private fun adShown(action: () -> Unit): Boolean {
        idle()
        assertNotNull(activity.interstitialAdManager.admob.interstitialAd)
        action()
        return activity.interstitialAdManager.admob.interstitialAd == null
    }

    private fun open(folder: String) {
        idle()
        val rv = list()
        // first throws NoSuchElementException when no bound row carries that title, so the folder
        // must be one of the listed, laid-out rows.
        val row = (0 until rv.adapter!!.itemCount).first {
            rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.title).text == folder
        }
        rv.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        idle()
    }

    /**
     * Idling first lets pending posts run before Glide is torn down, so the next test gets a new
     * Glide instance.
     */
    @After fun tearDown() { idle(); Glide.tearDown() }

    @Test
    fun listsTheAllowedFoldersAndStepsThroughOne() {
        idle()
        val rv = list()
        // Image loads finish off the main thread. Ten rounds of idling with 50 ms sleeps give them
        // about half a second to post their results.
        repeat(10) { idle(); Thread.sleep(50) }
        val rows = (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
        // sample_pack (not allowed) and the allowed names missing from assets are left out
        assertEquals(listOf("MP40" to "3 steps to draw", "SKS ANGELIC" to "3 steps to draw", "UZI" to "4 steps to draw"),
            rows.map { it.findViewById<TextView>(R.id.title).text.toString() to it.findViewById<TextView>(R.id.steps).text.toString() })
        assertTrue(rows.all { it.findViewById<ImageView>(R.id.image_view).drawable != null })
        // A folder's preview is its last step: UZI has four steps, so its image is step_4.png
        // under the asset URI.
        assertEquals("file:///android_asset/UZI/step_4.png", (rv.adapter as DrawingListAdapter).items.map { it as DrawingItem }[2].weaponImage)

        // Row 2 is UZI in the order asserted above.
        rows[2].findViewById<View>(R.id.button_forward).performClick()
        idle()
        assertEquals("UZI", activity.supportActionBar!!.title)
        assertEquals("Step 1 of 4", counter())
        // From Step 1, two Next clicks reach Step 3 and one Previous goes back to Step 2.
        click(R.id.button_next); click(R.id.button_next)
        assertEquals("Step 3 of 4", counter())
        click(R.id.button_previous)
        assertEquals("Step 2 of 4", counter())
        repeat(10) { idle(); Thread.sleep(50) }
        assertNotNull(activity.findViewById<ImageView>(R.id.drawing_image).drawable)
    }

    @Test
    fun previousAndNextStopAtTheEndsAndTheLastStepShowsTheAd() {
        open("MP40")
        // Previous on the first step stays on step 1.
        click(R.id.button_previous)
        assertEquals("Step 1 of 3", counter())
        // Next to step 2 shows no ad. Next to step 3, MP40's last step, shows it. A further Next
        // stays on step 3.
        assertFalse(adShown { click(R.id.button_next) })
        assertTrue(adShown { click(R.id.button_next) })
        assertEquals("Step 3 of 3", counter())
        click(R.id.button_next)
        assertEquals("Step 3 of 3", counter())
    }

    @Test
    fun everySecondUpOrBackShowsTheAdUnlessTheLastStepJustShowedIt() {
        open("UZI")
        // Up and Back share one counter. The first press shows no ad and the reopened folder's
        // second press shows it.
        assertFalse(adShown { activity.onSupportNavigateUp() })
        open("UZI")
        assertTrue(adShown { activity.onSupportNavigateUp() })
        open("MP40")
        // This is the third press, so the count starts over and no ad is shown.
        assertFalse(adShown { activity.onBackPressed() })
        open("MP40")
        click(R.id.button_next); click(R.id.button_next)
        assertEquals("Step 3 of 3", counter())
        // This press would be a second one, but reaching the last step just showed the ad, so none
        // is shown here.
        assertFalse(adShown { activity.onBackPressed() })
    }
}
