/*
 * Keeps the session settings fresh. fetchRemoteConfigs moves to remoteDispatcher, takes a mutex
 * and checks the store's expiry. On success, it writes each setting through SettingsStore, whose
 * in-memory copy refreshes as each edit lands. getSamplingRate reads that copy without suspending.
 */
package app.session

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The session settings fetched through [settingsFetcher] and kept in [dataStore].
 */
internal class RemoteSettingsSource(
    private val remoteDispatcher: CoroutineContext,
    private val installations: FirebaseInstallationsApi,
    private val settingsSource: SettingsSource,
    private val settingsFetcher: SettingsFetcher,
    dataStore: DataStore<Preferences>
) {
    /**
     * Building the store loads the cached values, blocking until they are read, when this object
     * is made.
     */
    private val settingsStore = SettingsStore(dataStore)
    /**
     * A Mutex rather than a lock, so waiting coroutines suspend instead of blocking threads on the
     * dispatcher.
     */
    private val fetchInProgress = Mutex()

    fun getSamplingRate(): Double? = settingsStore.sessionSamplingRate()

    /**
     * Fetches and stores new settings when the stored ones have expired; one fetch at a time. A
     * failed fetch is logged and leaves the stored settings as they were.
     */
    suspend fun fetchRemoteConfigs() {
        withContext(remoteDispatcher) {
            fetchInProgress.withLock {
                // The check runs inside the lock, so a caller that waited behind a successful
                // fetch sees the new update time and returns without fetching.
                if (!settingsStore.hasCacheExpired()) {
                    return@withLock
                }
                // Each setting is its own DataStore edit, and a null value removes its key. The
                // update time is written last, so the cache counts as fresh only once the other
                // values are stored.
                settingsFetcher.doConfigFetch(
                    onSuccess = { configs ->
                        settingsStore.updatePreferences(SettingsCache.SESSIONS_ENABLED, configs.sessionEnabled)
                        settingsStore.updatePreferences(SettingsCache.SAMPLING_RATE, configs.sessionSamplingRate)
                        settingsStore.updatePreferences(SettingsCache.RESTART_TIMEOUT_SECONDS, configs.sessionRestartTimeout)
                        settingsStore.updatePreferences(
                            SettingsCache.CACHE_DURATION_SECONDS,
                            configs.cacheDuration ?: DEFAULT_CACHE_DURATION_SECONDS
                        )
                        settingsStore.updatePreferences(SettingsCache.CACHE_UPDATED_TIME, System.currentTimeMillis())
                    },
                    onFailure = @Suppress("UNCHECKED_CAST") (FetchErrorLogger(null) as suspend (String) -> Unit)
                )
            }
        }
    }

    /**
     * Seconds, to match hasCacheExpired, which divides the elapsed milliseconds by 1000: 24 * 60 *
     * 60 = 86400.
     */
    private companion object {
        /** Settings without a cache duration are kept for a day. */
        const val DEFAULT_CACHE_DURATION_SECONDS = 24 * 60 * 60
    }
}
