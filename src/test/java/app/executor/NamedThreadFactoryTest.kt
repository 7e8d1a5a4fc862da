/*
 * Checks NamedThreadFactory built on PriorityThreadFactory. Thread names carry the factory's name
 * and a counter kept separately for each factory. Tasks run at a changed priority on their own
 * thread, and a throwing task is logged under GlideExecutor without reaching the thread's uncaught
 * handler.
 */
package app.executor

import android.os.Process
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import threading.PriorityThreadFactory

@RunWith(RobolectricTestRunner::class)
class NamedThreadFactoryTest {
    @Test
    fun threadsAreNumberedPerFactoryAndRunTheirTaskInTheBackground() {
        val source = NamedThreadFactory(PriorityThreadFactory(), "source", false)
        val disk = NamedThreadFactory(PriorityThreadFactory(), "disk-cache", false)
        var priority = 0
        val ran = CountDownLatch(1)
        // The task reads its own thread's priority, and the latch lets the test wait up to 5 s for
        // that.
        val first = source.newThread { priority = Process.getThreadPriority(Process.myTid()); ran.countDown() }
        assertEquals("glide-source-thread-0", first.name)
        assertEquals("glide-source-thread-1", source.newThread {}.name)
        // A second factory starts its own count at 0.
        assertEquals("glide-disk-cache-thread-0", disk.newThread {}.name)
        first.start()
        assertTrue(ran.await(5, TimeUnit.SECONDS))
        // The task saw 9 while the test thread stays at 0, so the change applies only to the new
        // thread.
        assertEquals(9, priority)
        assertEquals(0, Process.getThreadPriority(Process.myTid()))
    }

    @Test
    fun aThrowingTaskIsLoggedAndTheThreadEndsNormally() {
        var uncaught: Throwable? = null
        val thread = NamedThreadFactory(PriorityThreadFactory(), "source", false).newThread { throw IllegalStateException("boom") }
        thread.setUncaughtExceptionHandler { _, e -> uncaught = e }
        thread.start()
        thread.join(5000)
        // No uncaught exception: the throwable went to the factory's error handler, which logged
        // it once.
        assertNull(uncaught)
        assertEquals("boom", ShadowLog.getLogsForTag("GlideExecutor").single().throwable.message)
    }
}
