/*
 * Robolectric tests for the sticker entry screen's pack preload. The progress view stays visible
 * until the task's result is delivered on the main looper. Destroying the screen cancels the task.
 * The first test collects the AsyncTask's background runnables, so it controls when the background
 * work runs and when the main looper delivers the result.
 */
package com.almetro.samplestickerapp

import android.os.Looper
import android.view.View
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedAsyncTask
import stickers.StickerPack

@RunWith(RobolectricTestRunner::class)
class EntryActivityTest {

    @Test
    fun showsProgressWhileThePacksLoadThenHidesIt() {
        // the task's background work waits until the test runs it
        val background = ArrayList<Runnable>()
        // The override lasts for the test, so the preload's doInBackground runs only when the test
        // calls it.
        ShadowPausedAsyncTask.overrideExecutor { background.add(it) }
        val activity = Robolectric.buildActivity(EntryActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, activity.progressView.visibility)
        background.forEach { it.run() }
        // get returns once the background work is done, while onPostExecute is only queued on the
        // main looper, which is why the progress view is still visible just below.
        val packs = activity.preloadTask.get(10, TimeUnit.SECONDS)
        assertEquals(listOf("sample_pack"), packs.map { (it as StickerPack).identifier })
        assertEquals(3, (packs[0] as StickerPack).stickers.size)
        assertEquals(View.VISIBLE, activity.progressView.visibility)
        // Running the queued result is what hides the progress view.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, activity.progressView.visibility)
    }

    @Test
    fun theLoadIsCancelledWhenTheScreenIsDestroyed() {
        val controller = Robolectric.buildActivity(EntryActivity::class.java).setup()
        val task = controller.get().preloadTask
        assertFalse(task.isCancelled)
        // destroy drives the activity through pause, stop and onDestroy; the test expects the task
        // to be cancelled by then even though its work never ran.
        controller.destroy()
        assertTrue(task.isCancelled)
    }
}
