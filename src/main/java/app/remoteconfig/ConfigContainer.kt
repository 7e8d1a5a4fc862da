package app.remoteconfig

import org.json.JSONObject

/**
 * One set of remote-config values: parameter key to value, all as strings in [configsJson].
 */
class ConfigContainer(val configsJson: JSONObject)
