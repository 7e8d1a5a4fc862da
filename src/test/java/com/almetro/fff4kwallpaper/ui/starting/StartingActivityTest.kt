/*
 * Checks the splash screen's timed hand-off by advancing the main looper's clock instead of
 * waiting in real time. At four seconds the splash must still be open; after six seconds it must
 * have started StartActivity and be finishing.
 */
package com.almetro.fff4kwallpaper.ui.starting

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartingActivityTest {
    @Test
    fun splashOpensTheStartMenuAfterFiveSeconds() {
        val splash = Robolectric.buildActivity(StartingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertFalse(splash.isFinishing)
        // Four plus two seconds brackets a five-second delay from both sides.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(StartActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
