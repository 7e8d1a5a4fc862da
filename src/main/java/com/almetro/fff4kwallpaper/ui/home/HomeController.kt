/*
 * Turns a posted state into grid cells. buildModels unwraps the data, keeps only Wallpaper items
 * and adds one WallpaperModel for each, which binds the image through Glide and the category as
 * the title.
 */
package com.almetro.fff4kwallpaper.ui.home

import app.consent.BindingEpoxyModel
import app.model.SuccessState
import com.airbnb.epoxy.TypedEpoxyController
import com.almetro.fff4kwallpaper.R
import com.almetro.fff4kwallpaper.databinding.ItemWallpaperBinding
import com.almetro.fff4kwallpaper.model.Wallpaper
import com.bumptech.glide.Glide

/**
 * Builds the favourites grid: one cell per wallpaper of the posted SuccessState; any other state
 * shows an empty grid.
 */
class HomeController : TypedEpoxyController<Any?>() {

    override fun buildModels(data: Any?) {
        // A state other than SuccessState, non-list data and null all fall back to an empty list,
        // so no cells are built.
        val wallpapers = ((data as? SuccessState)?.data as? List<*>).orEmpty()
        for (wallpaper in wallpapers.filterIsInstance<Wallpaper>()) {
            // The wallpaper id becomes the model id, so Epoxy can match cells across rebuilds.
            WallpaperModel(wallpaper).id(wallpaper.id).addTo(this)
        }
    }

    private class WallpaperModel(private val wallpaper: Wallpaper) :
        BindingEpoxyModel<ItemWallpaperBinding>(R.layout.item_wallpaper) {

        override fun ItemWallpaperBinding.bind() {
            Glide.with(imageView).load(wallpaper.wallpaper).into(imageView)
            title.text = wallpaper.category
        }

        /**
         * Equality by wallpaper lets Epoxy skip rebinding when the same wallpaper comes back
         * unchanged.
         */
        override fun equals(other: Any?): Boolean =
            other is WallpaperModel && other.wallpaper == wallpaper

        override fun hashCode(): Int = wallpaper.hashCode()
    }
}
