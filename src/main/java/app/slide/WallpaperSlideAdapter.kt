/*
 * Shows a mixed list of wallpapers and native ads in a RecyclerView for the slide screen. The view
 * type comes from the runtime class of each item's payload, so getItemViewType, onCreateViewHolder
 * and onBindViewHolder must agree on the two type codes. Wallpapers load through Fresco, with a
 * new controller and listener on each bind. Ads are filled into a NativeAdView inside a
 * placeholder holder. Callers change items directly and send the change notifications themselves.
 */
package app.slide

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdVideoCallbacks
import app.ads.PlaceholderViewHolder
import app.model.RecyclerItem
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.interfaces.DraweeController
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.almetro.fff4kwallpaper.R
import com.almetro.fff4kwallpaper.databinding.ItemWallpaperSlideBinding
import com.almetro.fff4kwallpaper.model.Wallpaper

class WallpaperSlideAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Other code replaces the contents of this list, so each edit must be followed by a notify
     * call or a DiffUtil dispatch.
     */
    @JvmField val items = mutableListOf<RecyclerItem<*>>()
    /**
     * The current value is handed to each WallpaperViewHolder when it is created, so it must be
     * set before the first holders are built; holders that already exist keep the old one.
     */
    var loadListener: (String) -> Unit = {}

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // A payload that is neither Wallpaper nor NativeAd throws, so items may hold only these
        // two types.
        return when (items[position].item) {
            is Wallpaper -> TYPE_WALLPAPER
            is NativeAd -> TYPE_AD
            else -> throw RuntimeException("Invalid view type. No such view type is defined in adapter class.")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (getItemViewType(position)) {

            TYPE_WALLPAPER -> {
                // The cast holds because onCreateViewHolder builds a WallpaperViewHolder for this
                // type code.
                holder as WallpaperViewHolder
                val wallpaper = items[position].item as Wallpaper
                val binding = holder.binding

                // A new hierarchy with a 200 ms fade is built on every bind.
                val hierarchy = GenericDraweeHierarchyBuilder.newInstance(binding.root.context.resources)
                    .setFadeDuration(200)
                    .build()

                // A fresh controller per bind replaces the one a recycled holder had, and its
                // listener receives this holder together with the wallpaper being shown.
                val controller: DraweeController = Fresco.newDraweeControllerBuilder()
                    .setAutoPlayAnimations(true)
                    .setControllerListener(
                        WallpaperLoadListener(holder, wallpaper)
                    )
                    .setUri(wallpaper.wallpaper)
                    .build()

                binding.imageView.controller = controller
                binding.imageView.hierarchy = hierarchy

            }

            TYPE_AD -> {
                holder as PlaceholderViewHolder
                val item = items[position].item as NativeAd
                // Asset views are looked up by id on every bind rather than cached in the holder.
                val adView = holder.itemView.findViewById<NativeAdView>(R.id.native_ad_view)

                val mediaView: MediaView = adView.findViewById(R.id.ad_media)
                adView.mediaView = mediaView


                // The asset views are registered on the NativeAdView before setNativeAd is called,
                // so the ad is tied to views that are already filled.
                with(adView) {
                    headlineView = findViewById(R.id.ad_headline)
                    bodyView = findViewById(R.id.ad_body)
                    callToActionView = findViewById(R.id.ad_call_to_action)
                    iconView = findViewById(R.id.ad_app_icon)


                    (headlineView as TextView).text = item.headline
                    mediaView.mediaContent = item.mediaContent

                    // Missing optional assets use INVISIBLE rather than GONE, so the layout keeps
                    // their space.
                    if (item.body == null) {
                        bodyView?.visibility = View.INVISIBLE
                    } else {
                        bodyView?.visibility = View.VISIBLE
                        (bodyView as TextView).text = item.body
                    }

                    if (item.callToAction == null) {
                        callToActionView?.visibility = View.INVISIBLE
                    } else {
                        callToActionView?.visibility = View.VISIBLE
                        (callToActionView as Button).text = item.callToAction
                    }

                    if (item.icon == null) {
                        iconView?.visibility = View.INVISIBLE
                    } else {
                        iconView?.visibility = View.VISIBLE
                        (iconView as ImageView).setImageDrawable(
                            item.icon!!.drawable
                        )
                    }
                    // Runs only after every asset view is assigned and filled.
                    setNativeAd(item)

                    val videoController = item.mediaContent?.videoController

                    // Video lifecycle callbacks are attached only when the media really has video
                    // content.
                    if (videoController != null && videoController.hasVideoContent()) {
                        videoController.videoLifecycleCallbacks = AdVideoCallbacks()
                    }
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {

            TYPE_WALLPAPER -> {
                val binding = ItemWallpaperSlideBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Captures the loadListener value held at this moment.
                WallpaperViewHolder(binding, loadListener)
            }

            TYPE_AD -> {
                val itemView =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_ad, parent, false)
                PlaceholderViewHolder(itemView)
            }

            else -> {
                // Unknown view types fail fast, the same way getItemViewType does.
                throw RuntimeException("Invalid view type. No such view type is defined in adapter class.")
            }
        }
    }

    /**
     * Codes 0 and 1 are shared by getItemViewType and onCreateViewHolder.
     */
    private companion object {
        const val TYPE_WALLPAPER = 0
        const val TYPE_AD = 1
    }

}
