/*
 * Handles a row click according to its kind, and any kind other than 0 makes the click do nothing.
 */
package category.adapter

import android.view.View
import app.model.CategoryItem

/**
 * Click listener of a category row; kind 0 hands the row's category to [listener].
 */
class CategoryClickListener(
    private val kind: Int,
    private val listener: (CategoryItem) -> Unit,
    private val category: CategoryItem,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> listener(category)
        }
    }
}
