/*
 * Robolectric tests for the start menu. The first drives the four menu buttons through six clicks
 * and then presses the privacy button while any intent is accepted. The second makes intent
 * resolution strict, so the privacy button falls back to the in-app web view. Both tests use a
 * StartActivity that is fully set up per test instance, together with the main looper's shadow.
 * The looper is idled so that posted ad callbacks and deferred launches run before the started
 * intent is checked.
 */
package com.almetro.fff4kwallpaper.ui.starting

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import com.almetro.fff4kwallpaper.MainActivity
import com.almetro.fff4kwallpaper.R
import com.almetro.fff4kwallpaper.drawing.DrawingActivity
import com.almetro.fff4kwallpaper.generator.TextGeneratorActivity
import com.almetro.samplestickerapp.EntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartActivityTest {
    private val looper = shadowOf(Looper.getMainLooper())
    /**
     * JUnit makes a new test-class instance for each test, so each test gets its own freshly
     * created and resumed StartActivity.
     */
    private val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
    /**
     * Compared exactly, both against the started intent's data string and against the web view's
     * last loaded URL.
     */
    private val policy = "https://policy.example/2021/12/privacy-policy.html?m=1"

    @Test
    fun menuButtonsOpenTheirScreensWithAnInterstitialEveryThirdClick() {
        // Runs the posted ad load so that an interstitial is ready before the first click.
        looper.idle()
        val buttons = listOf(R.id.button_wallpapers, R.id.button_stickers, R.id.button_drawing, R.id.button_generator)
        val screens = listOf(MainActivity::class.java, EntryActivity::class.java, DrawingActivity::class.java, TextGeneratorActivity::class.java)
        for (click in 1..6) {
            // Cycles the index 0,1,2,3,0,1, so clicks 5 and 6 go back to the wallpapers and
            // stickers buttons.
            val i = (click - 1) % 4
            // Requires a loaded ad before every click, including the clicks that follow a shown
            // interstitial.
            assertNotNull(start.interstitialAdManager.admob.interstitialAd)
            start.findViewById<android.view.View>(buttons[i]).performClick()
            // On clicks 3 and 6 the screen is expected to wait for the interstitial, so nothing
            // may start before the looper runs the ad's posted callbacks.
            if (click % 3 == 0) {
                assertNull("click $click waits for the interstitial", shadowOf(start).peekNextStartedActivity())
            }
            looper.idle()
            // nextStartedActivity also removes the intent, so each launch is matched to exactly
            // one click.
            assertEquals(screens[i].name, shadowOf(start).nextStartedActivity.component!!.className)
        }
        // With Robolectric's default non-strict activity checks the view intent counts as handled,
        // so no fallback is expected here.
        start.findViewById<android.view.View>(R.id.button_privacy).performClick()
        val view = shadowOf(start).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(policy, view.dataString)
    }

    @Test
    fun privacyWithoutABrowserOpensTheWebViewOnThePolicy() {
        // With checks on, startActivity throws when no activity resolves the intent, which happens
        // for the ACTION_VIEW intent here, so StartActivity must take its fallback path.
        shadowOf(start.application).checkActivities(true)
        start.findViewById<android.view.View>(R.id.button_privacy).performClick()
        val next = shadowOf(start).nextStartedActivity
        assertEquals(SimpleWebViewActivity::class.java.name, next.component!!.className)
        // Built from the captured intent, so the screen receives exactly the URL the start menu
        // passed to it.
        val page = Robolectric.buildActivity(SimpleWebViewActivity::class.java, next).setup().get()
        assertEquals(policy, shadowOf(page.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }
}
