/*
 * Checks each action's ad period over 16 interleaved rounds.
 */
package app.ads

import org.junit.Assert.assertEquals
import org.junit.Test

class AdRequestLimiterTest {
    @Test
    fun eachActionGetsAnAdOnceInItsPeriodAndStartsCountingAgain() {
        val limiter = AdRequestLimiter()
        val periods = mapOf(
            StartClickRequest.INSTANCE to 3, BackPressRequest.INSTANCE to 3, CategoryClickRequest.INSTANCE to 3,
            WallpaperSlideRequest.INSTANCE to 8, WallpaperDownloadRequest.INSTANCE to 4, DefaultRequest.INSTANCE to 1,
        )
        // Interleaved, so each action keeps its own counter.
        val allowed = periods.keys.associateWith { mutableListOf<Int>() }
        for (call in 1..16) periods.keys.forEach { if (limiter.isAdAllowed(it)) allowed[it]!!.add(call) }
        // Expected calls are the multiples of the period up to 16: period 3 gives 3, 6, 9, 12, 15;
        // period 8 gives 8, 16; period 1 gives every call.
        periods.forEach { (request, period) -> assertEquals("$request", (period..16 step period).toList(), allowed[request]) }
    }
}
