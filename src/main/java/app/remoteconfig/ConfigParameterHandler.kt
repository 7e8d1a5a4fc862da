/*
 * Holds the activated and default caches, a set of listeners told about each activated read, and
 * the patterns that turn value strings into booleans.
 */
package app.remoteconfig

import java.util.concurrent.CopyOnWriteArraySet
import java.util.regex.Pattern

/**
 * Reads parameters from the activated values and from the defaults. A value counts as a boolean
 * when it matches [TRUE_PATTERN] or [FALSE_PATTERN].
 */
class ConfigParameterHandler(val activatedCache: ConfigCache, val defaultsCache: ConfigCache) {

    /** Told of each activated parameter that is read, with the configs it came from. */
    val listeners = CopyOnWriteArraySet<(String, ConfigContainer) -> Unit>()

    fun notifyListeners(configs: ConfigContainer?, key: String) {
        // A null container means there were no activated values, so no listener is told.
        if (configs == null) {
            return
        }
        // CopyOnWriteArraySet iterates over a snapshot, so a listener can add or remove listeners
        // during this loop without error.
        for (listener in listeners) {
            listener(key, configs)
        }
    }

    companion object {
        @JvmField
        val TRUE_PATTERN: Pattern = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE)

        @JvmField
        val FALSE_PATTERN: Pattern = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE)

        @JvmStatic
        fun getConfigsFromCache(cache: ConfigCache): ConfigContainer? = cache.getBlocking()
    }
}
