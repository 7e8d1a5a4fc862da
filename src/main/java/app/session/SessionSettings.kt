package app.session

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import kotlin.coroutines.CoroutineContext

/**
 * Wrapper class for handling both local and remote configuration options, it exposes an interface
 * for fetching new device configs and for querying the latest values.
 */
internal class SessionSettings(
    context: Context,
    localDispatcher: CoroutineContext,
    remoteDispatcher: CoroutineContext,
    installations: FirebaseInstallationsApi,
    settingsSource: SettingsSource
) {

    /**
     * Single data store instance backing the remote settings.
     */
    internal companion object {
        /**
         * The property delegate keeps one DataStore per process for this file name; opening a
         * second store on the same file at once fails at runtime.
         */
        val Context.settingsStore by preferencesDataStore(name = "firebase_session_settings")
    }

    private val localSettings = ManifestSessionConfigs(context)
    private val remoteSettings =
        RemoteSettingsSource(
            remoteDispatcher,
            installations,
            settingsSource,
            SettingsFetcher(settingsSource, localDispatcher),
            context.settingsStore
        )

    /**
     * Query the current sampling rate.
     */
    val samplingRate: Double
        get() {
            // Ordering for settings
            // 1. Local
            // 2. Remote
            // 3. Default (1.0)
            // A value is only used if it lies between 0.0 and 1.0.

            localSettings.getSamplingRate()?.let { localSamplingRate ->
                if (localSamplingRate in 0.0..1.0) {
                    return localSamplingRate
                }
            }
            // Reached only when the local rate is null or outside 0.0..1.0, so a local value of
            // 1.5 falls through to the remote one.
            remoteSettings.getSamplingRate()?.let { remoteSamplingRate ->
                if (remoteSamplingRate in 0.0..1.0) {
                    return remoteSamplingRate
                }
            }
            // Neither source gave an in-range rate, so every session is sampled.
            return 1.0
        }

    /**
     * Update the local settings first, then the remote settings.
     */
    suspend fun updateSettings() {
        // The remote fetch starts only after this returns; an exception here skips the remote
        // fetch.
        localSettings.fetchRemoteConfigs()
        remoteSettings.fetchRemoteConfigs()
    }
}
