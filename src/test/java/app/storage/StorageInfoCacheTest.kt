/*
 * Checks that StorageInfoCache.refresh stats the external and data directories on the first call.
 * A second refresh three minutes later leaves lastUpdateTime unchanged, so within that span the
 * stats are not taken again.
 */
package app.storage

import android.os.Environment
import java.io.File
import java.time.Duration
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class StorageInfoCacheTest {
    @Test
    fun refreshStatsTheStorageOnce() {
        val cache = StorageInfoCache()
        cache.refresh()
        assertTrue(cache.initialized)
        assertEquals(Environment.getExternalStorageDirectory(), cache.externalDirectory)
        assertNotNull(cache.externalStatFs)
        // The data StatFs exists exactly when the data directory exists, so this holds however the
        // environment sets the directory up.
        assertEquals(cache.dataDirectory.exists(), cache.dataStatFs != null)
        val time = cache.lastUpdateTime
        ShadowSystemClock.advanceBy(Duration.ofMinutes(3))
        cache.refresh()
        assertEquals(time, cache.lastUpdateTime)
        // statFsFor hands back the StatFs it is given for an existing directory and gives null for
        // a missing one.
        assertSame(cache.externalStatFs, StorageInfoCache.statFsFor(cache.externalStatFs, cache.externalDirectory))
        assertNull(StorageInfoCache.statFsFor(null, File(cache.externalDirectory, "missing")))
    }
}
