/*
 * Hosts one prebuilt AdView inside a grid item. On each bind the item's container is emptied, the
 * AdView is detached from whatever parent still holds it, and it is then attached to this item's
 * root.
 */
package com.almetro.fff4kwallpaper.ui.shared

import android.view.ViewGroup

import com.google.android.gms.ads.AdView
import com.almetro.fff4kwallpaper.R
import com.almetro.fff4kwallpaper.databinding.BannerAdContainerBinding

import app.consent.BindingEpoxyModel
import log.LogRoot

class AdmobBannerEpoxyModel(
    private val adView: AdView,
) : BindingEpoxyModel<BannerAdContainerBinding>(R.layout.banner_ad_container) {

    override fun BannerAdContainerBinding.bind() {
        val container = root as ViewGroup

        container.run {
            // Clearing first leaves the container with exactly one child once addView runs.
            if (childCount > 0) {
                LogRoot.helper.log()

                removeAllViews()
            }
        }

        // An AdView can only have one parent, so detach it from any previous holder
        adView.run {
            if (parent != null) {
                LogRoot.helper.log()

                (parent as ViewGroup).removeView(this)
            }
        }

        LogRoot.helper.log()

        container.addView(adView)
    }

    /**
     * Returns 2 whatever the total span count or position, so in a two-span grid the banner fills
     * a whole row.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int)
            : Int = 2
}
