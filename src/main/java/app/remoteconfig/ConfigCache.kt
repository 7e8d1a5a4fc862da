/*
 * Returns the container given at construction on every call, without loading anything or waiting.
 */
package app.remoteconfig

/**
 * Holds one set of config values (the activated ones or the defaults); null when there is none.
 */
class ConfigCache(private val container: ConfigContainer?) {
    fun getBlocking(): ConfigContainer? = container
}
