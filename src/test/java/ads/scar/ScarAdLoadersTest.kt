/*
 * Robolectric tests for the SCAR ad loaders. Every callback from the ad handler, the error handler
 * and the load callback appends a label to events, so each test asserts the exact order of calls.
 * idle() drains the main looper, where loads and callbacks are delivered, so assertions must come
 * after it. MobileAds.failLoads makes loads fail with code 3, and reset clears it so it does not
 * carry into the next test.
 */
package ads.scar

import ads.core.AdConfig
import ads.loader.ScarAdLoaderWrapper
import ads.rewarded.RewardedAdHolder
import ads.rewarded.ScarRewardedAdLoaderWrapper
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.data.FavoritesRepository
import app.ralsavia.QuerySignalCollector
import app.ralsavia.SignalsStore
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.rewarded.RewardedAd
import com.unity3d.scar.adapter.common.GMAAdsError
import com.unity3d.scar.adapter.common.IAdsErrorHandler
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler
import com.unity3d.services.ads.gmascar.handlers.SignalsHandler
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScarAdLoadersTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val events = mutableListOf<String>()
    private val handler = object : ScarInterstitialAdHandler() {
        override fun onAdLoaded() { events += "loaded" }
        override fun onAdFailedToLoad(errorCode: Int, errorMessage: String) { events += "failed $errorCode" }
        override fun onAdOpened() { events += "opened" }
        override fun onAdClosed() { events += "closed" }
    }
    /**
     * Adds the error's code to the same list, so assertions compare entries directly with
     * GMAAdsError's constants.
     */
    private val errors = IAdsErrorHandler { events += it.code }
    /**
     * A FavoritesRepository subclass used here only as the load callback; its onAdLoaded records
     * "callback".
     */
    private val callback = object : FavoritesRepository(null) { override fun onAdLoaded() { events += "callback" } }
    private val config = AdConfig("unit-1", "ad-string")
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After fun reset() { MobileAds.failLoads = false }

    @Test
    fun interstitialLoadsWithTheCollectedSignalShowsOnceLoadedAndReportsFailures() {
        val store = SignalsStore()
        // Collects a signal for unit-1 into store; the idle that follows lets collection finish
        // before the loader reads store.signals.
        QuerySignalCollector(store).collectSignals(context, arrayOf("unit-1"), arrayOf(), SignalsHandler())
        idle()
        val loader = InterstitialScarAdLoader(context, store.signals["unit-1"], config, errors, handler)
        // A show before any load reports AD_NOT_LOADED through errors, which is the first expected
        // event.
        loader.showAd(null)
        loader.loadAd(callback)
        idle()
        // Now that the load has run, showing gives opened and then closed, after loaded and
        // callback.
        loader.showAd(null)
        idle()
        assertEquals(listOf(GMAAdsError.AD_NOT_LOADED, "loaded", "callback", "opened", "closed"), events)
        MobileAds.failLoads = true
        // The same loader loads again with failures switched on, and the handler's
        // onAdFailedToLoad reports code 3.
        loader.loadAd(callback)
        idle()
        assertEquals("failed 3", events.last())
    }

    @Test
    fun withoutASignalTheQueryIsNotFoundAndNothingLoads() {
        // With a null signal the only event is QUERY_NOT_FOUND from errors, and the handler hears
        // nothing.
        InterstitialScarAdLoader(context, null, config, errors, handler).loadAd(callback)
        idle()
        assertEquals(listOf(GMAAdsError.QUERY_NOT_FOUND), events)
    }

    @Test
    fun rewardedLoadFillsTheHolderAndFailuresReachTheHandler() {
        val screen = object : FullScreenContentCallback() {}
        val wrapper = ScarRewardedAdLoaderWrapper(handler, RewardedAdHolder(), screen)
        // Set before loading, so the expected "callback" event follows "loaded".
        wrapper.loadCallback = callback
        RewardedAd.load(context, "r1", AdRequest.Builder().build(), wrapper.loadListener)
        idle()
        assertEquals(listOf("loaded", "callback"), events)
        // A successful load also gives the stored rewarded ad the full-screen callback that was
        // handed to the wrapper.
        assertSame(screen, wrapper.holder.rewardedAd.fullScreenContentCallback)
        MobileAds.failLoads = true
        RewardedAd.load(context, "r1", AdRequest.Builder().build(), wrapper.loadListener)
        // An interstitial load through ScarAdListener with the same handler also fails, adding the
        // second "failed 3".
        InterstitialAd(context).apply { setAdListener(ScarAdListener(ScarAdLoaderWrapper(handler), 1)); loadAd(AdRequest.Builder().build()) }
        idle()
        assertEquals(listOf("loaded", "callback", "failed 3", "failed 3"), events)
    }
}
