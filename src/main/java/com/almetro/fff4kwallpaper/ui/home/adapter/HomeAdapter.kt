/*
 * Renders a mixed list of wallpapers, banner ads and placeholder rows in a RecyclerView. Each
 * RecyclerItem wraps a payload, and the payload's runtime class decides the view type.
 * onCreateViewHolder inflates the matching holder and onBindViewHolder fills it. The items list is
 * public and mutable, and the adapter itself never announces changes to it. The click listener is
 * set from outside and read each time a wallpaper row is bound.
 */
package com.almetro.fff4kwallpaper.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.EmptyItem
import app.model.ProgressItem
import app.model.RecyclerItem
import category.adapter.WallpaperClickListener
import com.almetro.fff4kwallpaper.R
import com.almetro.fff4kwallpaper.databinding.ItemWallpaperBinding
import app.model.BannerAdItem
import com.almetro.fff4kwallpaper.model.Wallpaper
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder

class HomeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds every row in display order. Both getItemViewType and onBindViewHolder index it
     * directly by position, so it must match what the RecyclerView was last told about.
     */
    var items: MutableList<RecyclerItem<*>> = ArrayList()
    /**
     * This is captured at bind time, so a listener set later only reaches rows bound after the
     * change.
     */
    var onItemClickListener : ((Wallpaper) -> Unit)? = null
    /**
     * The view type comes from the class of the wrapped payload. Any other payload, null included,
     * throws, so every item added must be one of these four kinds.
     */
    override fun getItemViewType(position: Int) = when (val item = items[position].item) {
        is Wallpaper -> TYPE_WALLPAPER
        is BannerAdItem -> TYPE_AD
        is ProgressItem -> TYPE_PROGRESS
        is EmptyItem -> TYPE_EMPTY
        else -> throw RuntimeException("invalid viewType")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_AD -> SimpleViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.banner_ad_container,
                parent, false))

        TYPE_WALLPAPER -> {
            val binding =  ItemWallpaperBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            WallpaperViewHolder(binding)
        }

       // Progress and empty rows use the same holder class, but only empty rows get bound below,
       // where their bar is hidden.
       TYPE_PROGRESS -> ProgressViewHolder.create(parent)
        TYPE_EMPTY -> ProgressViewHolder.create(parent)


        else -> throw RuntimeException("invalid viewType")
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        // The type is worked out again from the position rather than from the holder, so the
        // payload and the holder must agree. Progress rows have no branch and are left as
        // inflated.
        when (getItemViewType(position)) {
            TYPE_WALLPAPER -> {
                val item = items[position].item as Wallpaper
                val wallpaperHolder = viewHolder as WallpaperViewHolder
                val listener = onItemClickListener
                val binding = wallpaperHolder.binding
                val resources = binding.root.context.resources
                // A fresh hierarchy and controller are built on every bind. The 100 ms fade plays
                // when the thumbnail arrives, and auto play lets animated images run.
                val hierarchyBuilder = GenericDraweeHierarchyBuilder(resources)
                hierarchyBuilder.setFadeDuration(100)
                val hierarchy = hierarchyBuilder.build()
                val controllerBuilder = Fresco.getDraweeControllerBuilderSupplier().get()
                controllerBuilder.setAutoPlayAnimations(true)
                val controller = controllerBuilder.setUri(item.thumbnail).build()
                val imageView = binding.imageView
                imageView.setController(controller)
                imageView.setHierarchy(hierarchy)
                binding.title.text = item.category
                // The listener pairs a click with this item and replaces any listener left over
                // from an earlier binding of the recycled view.
                wallpaperHolder.itemView.setOnClickListener(WallpaperClickListener(listener, item))
            }

            TYPE_AD -> {
                val item = items[position].item as BannerAdItem


                val wallpaperAdContainer = (viewHolder as SimpleViewHolder).itemView as ViewGroup
                // A recycled container may still hold the ad from its previous row, so it is
                // emptied first.
                if (wallpaperAdContainer.childCount > 0) {
                    wallpaperAdContainer.removeAllViews()
                }
                val adView = item.adView
                // an ad view can only have one parent, so detach it from the previous container
                if (adView.parent != null) {
                    (adView.parent as ViewGroup).removeView(adView)
                }

                wallpaperAdContainer.addView(adView)
            }
            TYPE_EMPTY -> {
                val progressViewHolder = viewHolder as ProgressViewHolder
                // Full width with wrap-content height and a hidden bar, so an empty row takes up
                // only its own height.
                progressViewHolder.itemView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                progressViewHolder.progressBar.visibility = View.GONE
            }

        }
    }

    companion object {
        const val TYPE_WALLPAPER = 0
        const val TYPE_AD = 1
        const val TYPE_PROGRESS = 2
        const val TYPE_EMPTY = 3
    }
}
