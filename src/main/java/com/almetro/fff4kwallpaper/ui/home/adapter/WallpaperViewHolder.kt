package com.almetro.fff4kwallpaper.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.almetro.fff4kwallpaper.databinding.ItemWallpaperBinding

/**
 * One wallpaper cell of the grid (item_wallpaper).
 */
class WallpaperViewHolder(val binding: ItemWallpaperBinding) : RecyclerView.ViewHolder(binding.root)
