/*
 * Robolectric tests for the interstitial and banner rules. One AdRequestLimiter is shared by the
 * AdMob path (AdCountStore) and the AppLovin path, and AdNetworkRouter chooses between them.
 * Switches on MobileAds and AppLovinSdk decide whether loads or shows fail, and they are cleared
 * after each test. looper.idle runs posted work, and idleFor moves the clock forward for delayed
 * retries.
 */
package app.ads

import android.app.Activity
import android.os.Looper
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import app.model.BannerAdItem
import app.model.RecyclerItem
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdRulesTest {
    private val looper = shadowOf(Looper.getMainLooper())
    private val activity = Robolectric.setupActivity(Activity::class.java)
    private val limiter = AdRequestLimiter()
    private val admob = AdCountStore(activity, limiter)
    private val applovin = AppLovinInterstitial(activity, limiter)
    private val router = AdNetworkRouter(admob, applovin)
    private val events = mutableListOf<String>()
    private val callback = object : AdCallback {
        override fun onDismissed() { events += "dismissed" }
        override fun onFailed() { events += "failed" }
    }

    @After
    fun resetStandIns() {
        MobileAds.failLoads = false
        MobileAds.failShows = false
        AppLovinSdk.failLoads = false
        AppLovinSdk.failShows = false
    }

    /**
     * Asks the router for one AdMob show with DefaultRequest and counts how often the completion
     * block ran once the looper is idle; the tests expect exactly 1.
     */
    private fun showOnce(): Int {
        var completed = 0
        router.show(AdNetwork.ADMOB, DefaultRequest.INSTANCE) { completed++ }
        looper.idle()
        return completed
    }

    @Test
    fun admobShowsThenLoadsTheNextAdAndCompletesOnce() {
        router.loadInterstitial("unit")
        looper.idle()
        val first = admob.interstitialAd
        assertNotNull(first)
        assertEquals(1, showOnce())
        assertNotNull(admob.interstitialAd)
        // Identity check: a different ad object shows that the next ad was loaded after the show.
        assertTrue(admob.interstitialAd !== first)
    }

    @Test
    fun admobFailureFallsBackToAppLovinAndCompletesOnce() {
        // With AdMob loads failing, loadInterstitial ends with no AdMob ad and a ready AppLovin ad
        // instead.
        MobileAds.failLoads = true
        router.loadInterstitial("unit")
        looper.idle()
        assertNull(admob.interstitialAd)
        val shown = applovin.ad!!
        assertTrue(shown.isReady)
        assertEquals(1, showOnce())
        assertTrue("AppLovin showed its ad and loaded the next", applovin.ad !== shown && applovin.ad!!.isReady)
        // A show that fails on both networks still completes, once.
        MobileAds.failLoads = false
        MobileAds.failShows = true
        AppLovinSdk.failShows = true
        router.loadInterstitial("unit")
        looper.idle()
        assertEquals(1, showOnce())
    }

    @Test
    fun appLovinChecksNoAdLoadingNotReadyThenTheLimiter() {
        looper.idle()
        // Before initSdk there is no ad, so this show fails, giving the first "failed".
        applovin.show(StartClickRequest.INSTANCE, callback) {}
        AppLovinSdk.failLoads = true
        applovin.initSdk("key")
        looper.runOneTask()
        assertTrue(applovin.loading)
        // While loading is true the show fails, giving the second "failed".
        applovin.show(StartClickRequest.INSTANCE, callback) {}
        looper.idle()
        assertFalse(applovin.loading)
        // The load finished without success, so the not-ready branch gives the third "failed".
        applovin.show(StartClickRequest.INSTANCE, callback) {}
        assertEquals(listOf("failed", "failed", "failed"), events)
        assertEquals("the limiter is not asked before an ad is ready", 1, limiter.startClickCount)
        AppLovinSdk.failLoads = false
        looper.idle() // the not-ready check started the SDK again
        val ready = applovin.ad!!
        assertTrue(ready.isReady)
        // Each of the three clicks reports dismissed, whether or not the limiter let it show an
        // ad.
        repeat(3) { applovin.show(StartClickRequest.INSTANCE, callback) {} }
        looper.idle()
        assertEquals(listOf("dismissed", "dismissed", "dismissed"), events.drop(3))
        assertEquals(1, limiter.startClickCount)
        assertTrue("shown on the third click, then loaded again", applovin.ad !== ready && applovin.ad!!.isReady)
    }

    @Test
    fun appLovinRetriesAFailedDisplayAfterTwoToTheNSecondsCappedAtSix() {
        AppLovinSdk.failShows = true
        applovin.initSdk("key")
        looper.idle()
        // The delay is 2^min(retries+1, 6) seconds: 0 retries gives 2 s, 5 gives 2^6 = 64 s, and 9
        // is capped at the same 64 s.
        for ((retries, seconds) in listOf(0 to 2L, 5 to 64L, 9 to 64L)) {
            applovin.retryCount = retries
            applovin.show(DefaultRequest.INSTANCE, callback) {}
            looper.idle()
            assertFalse(applovin.ad!!.isReady)
            // Nothing is ready one millisecond before the delay, and the last millisecond brings
            // the reload, which pins the delay exactly.
            looper.idleFor(Duration.ofSeconds(seconds).minusMillis(1))
            assertFalse(applovin.ad!!.isReady)
            looper.idleFor(Duration.ofMillis(1))
            assertTrue("reloaded after $seconds s", applovin.ad!!.isReady)
        }
        assertEquals(listOf("failed", "failed", "failed"), events)
    }

    @Test
    fun bannersLoadNineApartAndTheChainGoesOnAfterAFailure() {
        MobileAds.failLoads = true
        val banners = List(3) {
            AdView(activity).apply { setAdSize(AdSize.MEDIUM_RECTANGLE); adUnitId = "unit" }
        }
        // Indices 0, 9 and 18 hold banners 0, 1 and 2 (i / 9); the rest are plain strings, so
        // banners sit nine apart.
        val items = (0 until 20).map { i ->
            RecyclerItem<Any>(if (i % 9 == 0) BannerAdItem(banners[i / 9], i) else "wallpaper $i", "$i")
        }
        // Starting at 0 with every load failing, the chain still reaches all three banners and
        // gives each a BannerLoadListener.
        ListBannerAdManager().loadBanner(0, items)
        looper.idle()
        banners.forEach { assertTrue(it.adListener is BannerLoadListener) }
    }
}
