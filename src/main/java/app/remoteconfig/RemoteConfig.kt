package app.remoteconfig

/**
 * The app's remote config: its values are read through [parameterHandler].
 */
class RemoteConfig(val parameterHandler: ConfigParameterHandler)
