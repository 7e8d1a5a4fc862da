package app.session

/**
 * Where the remote session settings come from; handed in by whoever makes [SessionSettings].
 */
interface SettingsSource {
    /**
     * The current settings (its cacheUpdatedTime is not read); throws when they cannot be had.
     */
    fun fetchSettings(): SessionConfigs
}
