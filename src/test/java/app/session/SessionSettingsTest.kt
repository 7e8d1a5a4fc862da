/*
 * Checks how SessionSettings combines manifest meta-data with remote configs kept in a DataStore.
 * settings() installs the given meta-data on the package info and builds SessionSettings with a
 * remote source that calls the current remote lambda. storeRemote runs one fetch to store a remote
 * sampling rate. Each case therefore chooses local values per SessionSettings and remote values
 * per fetch.
 */
package app.session

import android.os.Bundle
import android.util.Log
import androidx.datastore.preferences.core.edit
import app.session.SessionSettings.Companion.settingsStore
import app.time.Duration
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SessionSettingsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Each case replaces this before a fetch; the default throws, so a fetch nobody planned fails
     * at once.
     */
    private var remote: () -> SessionConfigs = { error("not set") }

    // The DataStore is one per process, so what one test stores would reach the next.
    @Before
    fun clearStore() = runBlocking<Unit> { context.settingsStore.edit { it.clear() } }

    /** Settings over manifest meta-data as the platform parses it (a decimal value is a Float). */
    private fun settings(meta: Bundle = Bundle()): SessionSettings {
        // ManifestSessionConfigs reads meta-data from this package info, so setting it here
        // replaces the manifest values for the SessionSettings built next.
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).applicationInfo.metaData = meta
        val source = object : SettingsSource { override fun fetchSettings() = remote() }
        return SessionSettings(context, EmptyCoroutineContext, EmptyCoroutineContext, object : FirebaseInstallationsApi {}, source)
    }

    private fun localRate(rate: Float) = Bundle().apply { putFloat("firebase_sessions_sampling_rate", rate) }

    /** Fetches remote settings with the given rate; cache duration 0, so each call fetches again. */
    private fun storeRemote(rate: Double?) = runBlocking {
        // The rate is the second argument, and the fourth, 0, is the cache duration.
        remote = { SessionConfigs(true, rate, 60, 0, null) }
        settings().updateSettings()
    }

    @Test
    fun samplingRateIsLocalInRangeElseRemoteInRangeElseOne() {
        storeRemote(0.25)
        // A local rate of 0.5 is in range and wins over the stored 0.25.
        assertEquals(0.5, settings(localRate(0.5f)).samplingRate, 0.0)
        // A local rate of 1.5 is out of range, so the remote 0.25 is used.
        assertEquals(0.25, settings(localRate(1.5f)).samplingRate, 0.0)
        storeRemote(2.0)
        // Both 1.5 locally and 2.0 remotely are out of range, so the rate falls back to 1.0.
        assertEquals(1.0, settings(localRate(1.5f)).samplingRate, 0.0)
        storeRemote(null)
        // With no local rate and a null remote rate the result is also 1.0.
        assertEquals(1.0, settings().samplingRate, 0.0)
    }

    @Test
    fun failedOrUnneededFetchKeepsTheStoredSettings() = runBlocking {
        storeRemote(0.25)
        remote = { throw IllegalStateException("offline") }
        val settings = settings()
        // The fetch throws; the message is logged under SessionConfigFetcher at error level and
        // the stored 0.25 stays.
        settings.updateSettings()
        assertEquals(0.25, settings.samplingRate, 0.0)
        val logged = ShadowLog.getLogsForTag("SessionConfigFetcher").single()
        assertEquals(Log.ERROR to "Error failing to fetch the remote configs: offline", logged.type to logged.msg)

        // Settings stored less than their cache duration ago are not fetched again.
        remote = { SessionConfigs(null, 0.75, null, 3600, null) }
        // The stored settings had cache duration 0, so this call fetches and stores 0.75 with
        // cache duration 3600.
        settings.updateSettings()
        remote = { SessionConfigs(null, 0.1, null, 3600, null) }
        settings.updateSettings()
        // A fresh SessionSettings over the same store reads 0.75, so 0.1 was never stored.
        assertEquals(0.75, settings().samplingRate, 0.0)
    }

    @Test
    fun manifestConfigsReadTheirKeysOrNull() {
        val meta = Bundle().apply {
            putBoolean("firebase_sessions_enabled", false)
            putInt("firebase_sessions_sessions_restart_timeout", 1800)
        }
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).applicationInfo.metaData = meta
        val configs = ManifestSessionConfigs(context)
        assertEquals(false, configs.isSessionEnabled)
        // 1800 s is 30 minutes (a kotlin Duration of nanoseconds is held as nanos shl 1).
        assertEquals(Duration(30.minutes.inWholeNanoseconds shl 1), configs.restartTimeout)
        // The bundle has no sampling-rate key, so the result is null rather than a default.
        assertNull(configs.samplingRate)
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).applicationInfo.metaData = null
        // With no meta-data bundle at all, every config reads null.
        assertNull(ManifestSessionConfigs(context).isSessionEnabled)
    }
}
