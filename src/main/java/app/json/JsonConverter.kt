package app.json

import com.google.gson.Gson

/**
 * Turns objects into JSON text with Gson (the slide screen reads the same form back).
 */
class JsonConverter {
    private val gson = Gson()

    fun toJson(value: Any?): String = gson.toJson(value)
}
