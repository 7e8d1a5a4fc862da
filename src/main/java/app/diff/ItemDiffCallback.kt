/*
 * Feeds DiffUtil the two lists it compares: the sizes bound the positions it asks about, a
 * matching id pairs an old item with a new one, and equals decides whether that pair needs a
 * rebind.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil
import app.model.RecyclerItem

/**
 * Compares two lists of recycler items: the same id is the same item, and equal items need no
 * rebind.
 */
class ItemDiffCallback(
    private val oldItems: List<RecyclerItem<*>>,
    private val newItems: List<RecyclerItem<*>>,
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].id == newItems[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
