/*
 * Checks that QuerySignalCollector makes one signal request per interstitial id and per rewarded
 * id, records each in a SignalsStore, and reports to the SignalsHandler only once every request
 * has answered on the main looper. The handler stores each outcome as a string in results.
 * MobileAds.failSignals turns on failing requests, and reset turns it off after each test.
 */
package app.ralsavia

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.ads.MobileAds
import com.unity3d.services.ads.gmascar.handlers.SignalsHandler
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QuerySignalCollectorTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val results = mutableListOf<String>()
    private val handler = object : SignalsHandler() {
        override fun onSignalsCollected(signalsMap: String) { results += signalsMap }
        override fun onSignalsCollectionFailed(errorMessage: String) { results += "failed: $errorMessage" }
    }

    @After fun reset() { MobileAds.failSignals = false }

    @Test
    fun handsTheSignalsOnOnceEveryRequestHasAnswered() {
        val store = SignalsStore()
        // The store has an entry for every id at once, but nothing is reported until the main
        // looper runs the answers.
        QuerySignalCollector(store).collectSignals(context, arrayOf("i1", "i2"), arrayOf("r1"), handler)
        assertEquals(setOf("i1", "i2", "r1"), store.signals.keys)
        assertEquals(emptyList<String>(), results)
        shadowOf(Looper.getMainLooper()).idle()
        val signals = JSONObject(results.single())
        assertEquals(setOf("i1", "i2", "r1"), signals.keys().asSequence().toSet())
        assertEquals(store.signals["i2"]!!.queryInfo.query, signals.getString("i2"))
        // The rewarded id's signal text starts with "rewarded:", which sets it apart from the
        // interstitial ones.
        assertTrue(signals.getString("r1").startsWith("rewarded:"))
    }

    @Test
    fun aFailedRequestIsReportedAndNoRequestsAnswerAtOnce() {
        MobileAds.failSignals = true
        val store = SignalsStore()
        QuerySignalCollector(store).collectSignals(context, arrayOf("i1"), arrayOf(), handler)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("failed: Internal error: signals could not be generated."), results)
        // A failed request still leaves a store entry, with a null queryInfo.
        assertEquals(null, store.signals["i1"]!!.queryInfo)
        results.clear()
        // With no ids there is nothing to wait for, so the empty JSON object is reported before
        // any idling.
        QuerySignalCollector(SignalsStore()).collectSignals(context, arrayOf(), arrayOf(), handler)
        assertEquals(listOf("{}"), results)
    }
}
