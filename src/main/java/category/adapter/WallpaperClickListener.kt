/*
 * Carries a fixed wallpaper to an optional callback when its view is clicked.
 */
package category.adapter

import android.view.View
import com.almetro.fff4kwallpaper.model.Wallpaper

/**
 * Click listener of a wallpaper cell: hands the wallpaper to [listener]; no listener, no action.
 */
class WallpaperClickListener(
    private val listener: ((Wallpaper) -> Unit)?,
    private val wallpaper: Wallpaper,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        listener?.invoke(wallpaper)
    }
}
