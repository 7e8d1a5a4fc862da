package app.data

import ads.core.AdLoadCallback
import repository.WallpaperIdsStore

/**
 * Holds the store of the wallpaper ids shown full size ([idStore]). The SCAR ad loaders take it as
 * the callback told when an ad has loaded.
 */
open class FavoritesRepository(@JvmField val idStore: WallpaperIdsStore?) : AdLoadCallback {

    /** Called by the SCAR ad listeners once an ad has loaded; nothing to do here. */
    override fun onAdLoaded() {
    }
}
