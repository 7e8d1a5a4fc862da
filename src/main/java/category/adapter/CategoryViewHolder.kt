/*
 * Looks up the category row's views once per holder, so binding never searches the layout again.
 */
package category.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.view.LoadingOverlay
import com.almetro.fff4kwallpaper.R

/**
 * One category row (item_category): thumbnail with its loading spinner, name and wallpaper count.
 */
class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), LoadingOverlay {
    /**
     * The non-null types make construction throw a NullPointerException if the layout lacks any of
     * these ids.
     */
    val imageView: ImageView = itemView.findViewById(R.id.image_view)
    val progressBar: ProgressBar = itemView.findViewById(R.id.progress_bar)
    val categoryName: TextView = itemView.findViewById(R.id.category_name)
    val wallpaperCount: TextView = itemView.findViewById(R.id.wallpaper_count)

    /**
     * Lets the shared image callbacks hide this row's spinner.
     */
    override val progressView: View
        get() = progressBar
}
