package app.session

import kotlinx.coroutines.flow.first

/**
 * Updates [SettingsCache] with the latest entries from its DataStore.
 */
internal class SettingsUpdater(private val settingsCache: SettingsCache) {

    /**
     * Takes one snapshot: first() suspends until the store emits, then stops collecting.
     */
    suspend fun update() {
        val settings = settingsCache.dataStore.data.first()
        settingsCache.update(settings.toPreferences())
    }
}
