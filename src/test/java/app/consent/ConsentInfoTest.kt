/*
 * Checks that, when consent is required, StartActivity's consent checks all answer no and neither
 * ad network loads an interstitial. It also checks that the wallpapers button still opens
 * MainActivity every time. consentRequired is a static switch, so reset clears it after each test.
 */
package app.consent

import android.os.Looper
import com.almetro.fff4kwallpaper.MainActivity
import com.almetro.fff4kwallpaper.R
import com.almetro.fff4kwallpaper.ui.starting.StartActivity
import com.google.android.ump.UserMessagingPlatform
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConsentInfoTest {
    @After
    fun reset() {
        UserMessagingPlatform.consentRequired = false
    }

    @Test
    fun withoutConsentNoAdsLoadAndTheMenuStillNavigates() {
        UserMessagingPlatform.consentRequired = true
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // All three checks must be false; with ||, any single true fails the assertion.
        assertFalse(ConsentInfo.canRequestAds(start) || ConsentInfo.canShowAds(start) || ConsentInfo.shouldLoad(start))
        assertNull(start.interstitialAdManager.admob.interstitialAd)
        assertNull(start.interstitialAdManager.applovin.ad)
        // Three clicks, each checked on its own, because nextStartedActivity takes one started
        // intent off the queue per call.
        repeat(3) {
            start.findViewById<android.view.View>(R.id.button_wallpapers).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(MainActivity::class.java.name, shadowOf(start).nextStartedActivity.component!!.className)
        }
    }
}
