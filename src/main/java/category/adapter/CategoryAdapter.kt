/*
 * Shows category rows in a RecyclerView, with an optional loading row at the end. getItemViewType
 * maps each entry's payload to type 0 or 1, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder fills in only type 0 rows. Callers replace or change items directly and must
 * send the adapter's notify calls themselves.
 */
package category.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.drawing.ActionHandler
import app.util.ImageLoader
import com.almetro.fff4kwallpaper.R
import app.model.CategoryItem
import com.almetro.fff4kwallpaper.model.LoadingItem
import app.model.RecyclerItem
import com.almetro.fff4kwallpaper.ui.home.adapter.ProgressViewHolder

class CategoryAdapter(private val categoryClickListener: (CategoryItem) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable, so whoever changes it must also notify the adapter. Any payload other
     * than CategoryItem or LoadingItem makes getItemViewType throw for that position.
     */
    var items = mutableListOf<RecyclerItem<*>>()
    override fun getItemCount(): Int = items.size

    // 0 is a category row, 1 the loading row at the end of the list
    override fun getItemViewType(position: Int): Int =
        when (items[position].item) {
            is CategoryItem -> 0
            is LoadingItem -> 1
            else -> throw IllegalArgumentException("Invalid view type")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Type 1 rows are a ProgressViewHolder with nothing to bind, so only category rows are
        // filled in here.
        if (getItemViewType(position) == 0) {
            val categoryHolder = holder as CategoryViewHolder
            val category = items[position].item as CategoryItem
            // Set visible on each bind before the thumbnail request starts; the ActionHandler is
            // given this holder along with the request.
            categoryHolder.progressBar.visibility = View.VISIBLE
            ImageLoader.load(
                categoryHolder.imageView,
                category.thumbnail,
                ActionHandler(categoryHolder, 1),
                14
            )
            // Only the image takes clicks, not the whole row. The listener holds the CategoryItem
            // bound at this position, so the callback receives that item.
            categoryHolder.imageView.setOnClickListener(
                CategoryClickListener(0, categoryClickListener, category)
            )
            categoryHolder.categoryName.text = category.category
            // The count is formatted through the wallpaper_count string resource rather than shown
            // as a bare number.
            categoryHolder.wallpaperCount.text = categoryHolder.itemView.context.getString(
                R.string.wallpaper_count,
                category.count
            )
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> CategoryViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_category,
                    parent,
                    false,
                )
            )

            1 -> ProgressViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_progress,
                    parent,
                    false,
                )
            )

            else -> throw IllegalArgumentException("Invalid view type")
        }
}
