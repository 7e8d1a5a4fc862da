/*
 * Mirrors the stored session settings in memory. The constructor blocks until SettingsUpdater has
 * loaded them, update replaces all five values from a Preferences snapshot, and the readers use
 * only that copy. SettingsStore calls update after each edit.
 */
package app.session

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.runBlocking

/**
 * The remote session settings as last stored in [dataStore]: read once when made, and refreshed
 * by [update] after each change.
 */
internal open class SettingsCache(val dataStore: DataStore<Preferences>) {

    /**
     * Starts all null, which hasCacheExpired treats as expired, until the first update.
     */
    private var sessionConfigs = SessionConfigs(null, null, null, null, null)

    init {
        // runBlocking holds the constructing thread until the first read of the DataStore is done.
        runBlocking { SettingsUpdater(this@SettingsCache).update() }
    }

    fun update(preferences: Preferences) {
        // A missing key reads as null and every field is replaced, so a key removed from the store
        // is cleared here too.
        sessionConfigs = SessionConfigs(
            preferences[SESSIONS_ENABLED],
            preferences[SAMPLING_RATE],
            preferences[RESTART_TIMEOUT_SECONDS],
            preferences[CACHE_DURATION_SECONDS],
            preferences[CACHE_UPDATED_TIME]
        )
    }

    fun sessionSamplingRate(): Double? = sessionConfigs.sessionSamplingRate

    /**
     * True unless the settings were stored less than their cache duration ago.
     */
    fun hasCacheExpired(): Boolean {
        val updatedTime = sessionConfigs.cacheUpdatedTime ?: return true
        val duration = sessionConfigs.cacheDuration ?: return true
        // Updated 90,000,000 ms ago with a duration of 86400 gives 90000 >= 86400, so the cache
        // has expired. Integer division drops partial seconds, and a clock moved backwards gives a
        // negative age, which counts as fresh.
        return (System.currentTimeMillis() - updatedTime) / 1000 >= duration
    }

    companion object {
        /**
         * These names are the keys in the DataStore file, so renaming one loses the value stored
         * under it.
         */
        @JvmField val SESSIONS_ENABLED = booleanPreferencesKey("firebase_sessions_enabled")
        @JvmField val SAMPLING_RATE = doublePreferencesKey("firebase_sessions_sampling_rate")
        @JvmField val RESTART_TIMEOUT_SECONDS = intPreferencesKey("firebase_sessions_restart_timeout")
        @JvmField val CACHE_DURATION_SECONDS = intPreferencesKey("firebase_sessions_cache_duration")
        @JvmField val CACHE_UPDATED_TIME = longPreferencesKey("firebase_sessions_cache_updated_time")
    }
}
