/*
 * Pairs a banner AdView with an integer id; toString labels it MyBannerAd.
 */
package app.model

import com.google.android.gms.ads.AdView

data class BannerAdItem(val adView: AdView, val id: Int) {
    override fun toString(): String = "MyBannerAd(adView=$adView, id=$id)"
}
