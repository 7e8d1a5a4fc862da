/*
 * Builds a RemoteConfig over a parameter handler with two caches, one for the activated JSON file
 * and one for the shipped defaults. getInstance keeps a single provider and builds a new one
 * whenever the property value differs from the one it was built for.
 */
package app.config

import android.util.Log
import app.remoteconfig.ConfigCache
import app.remoteconfig.ConfigContainer
import app.remoteconfig.ConfigParameterHandler
import app.remoteconfig.RemoteConfig
import org.json.JSONObject
import java.io.File

/**
 * Local stand-in for the remote-config service, which this build does not have: the defaults ship
 * here ([DEFAULTS]), and the activated values are those of the JSON object in the file named by the
 * system property [FILE_PROPERTY] (for example {"slide_wallpaper_enabled": "false"}). Without the
 * property nothing is activated, so the defaults apply.
 */
class RemoteConfigProvider private constructor(val remoteConfig: RemoteConfig) {

    companion object {
        /** System property naming the JSON file whose values count as fetched and activated. */
        const val FILE_PROPERTY = "remoteconfig.file"

        /** The in-app defaults: the slide screen is on. */
        @JvmField
        val DEFAULTS: Map<String, String> = mapOf("slide_wallpaper_enabled" to "true")

        /**
         * Both are read and written only inside the synchronized getInstance.
         */
        private var instance: RemoteConfigProvider? = null
        private var instanceFile: String? = null

        /**
         * The config for the current setting; it is read again when the property's value changes.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): RemoteConfigProvider {
            val file = System.getProperty(FILE_PROPERTY)
            var provider = instance
            // The comparison includes null: with the property unset on two calls the cached
            // provider is reused, while setting it afterwards to a path builds a new one.
            if (provider == null || file != instanceFile) {
                val handler = ConfigParameterHandler(
                    ConfigCache(file?.let { readActivated(it) }),
                    ConfigCache(ConfigContainer(JSONObject(DEFAULTS)))
                )
                provider = RemoteConfigProvider(RemoteConfig(handler))
                instance = provider
                instanceFile = file
            }
            return provider
        }

        /**
         * Any failure, such as a missing file, unreadable text or invalid JSON, is logged and
         * gives null, so getInstance still builds a provider, just with no activated container.
         */
        private fun readActivated(path: String): ConfigContainer? {
            return try {
                ConfigContainer(JSONObject(File(path).readText()))
            } catch (e: Exception) {
                Log.w("RemoteConfigProvider", "No activated config read from $path", e)
                null
            }
        }
    }
}
