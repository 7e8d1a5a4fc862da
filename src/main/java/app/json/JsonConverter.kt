package app.json

/** The slide screen's wallpapers go to it as Gson's JSON text (WallpaperSlideActivity reads the same form back). */
typealias JsonConverter = com.google.gson.Gson
