/*
 * Runs the settings read on localDispatcher and routes the outcome to one of two callbacks,
 * exactly one per call that ends normally.
 */
package app.session

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

/**
 * Reads the settings from [settingsSource] on [localDispatcher].
 */
internal class SettingsFetcher(
    private val settingsSource: SettingsSource,
    private val localDispatcher: CoroutineContext
) {

    /**
     * Hands the settings to [onSuccess], or, when they cannot be read, the reason to [onFailure].
     */
    suspend fun doConfigFetch(
        onSuccess: suspend (SessionConfigs) -> Unit,
        onFailure: suspend (String) -> Unit
    ) {
        val configs = try {
            withContext(localDispatcher) { settingsSource.fetchSettings() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // An exception with no message passes its toString, so the reason is never null.
            onFailure(e.message ?: e.toString())
            return
        }
        // This runs outside the try, so an exception from onSuccess reaches the caller, not
        // onFailure.
        onSuccess(configs)
    }
}
