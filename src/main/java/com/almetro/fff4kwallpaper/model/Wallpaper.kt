/*
 * Carries one wallpaper's id, image and thumbnail strings and category; each field defaults to an
 * empty string.
 */
package com.almetro.fff4kwallpaper.model

import java.io.Serializable

data class Wallpaper(
    val id: String = "",
    val wallpaper: String = "",
    val thumbnail: String = "",
    val category: String = ""
) : Serializable
