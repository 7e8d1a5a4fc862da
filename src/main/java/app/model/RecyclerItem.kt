/*
 * Wraps a mutable item with a string id for list display. Equality and hashing combine both, so
 * reassigning item changes the hash of a stored entry.
 */
package app.model

data class RecyclerItem<T : Any>(
    var item: T,
    val id: String,
) {
    override fun hashCode(): Int {
        return (item.hashCode() * 31) + id.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return this === other || ((other is RecyclerItem<*>) && item == other.item && id == other.id)
    }

    override fun toString(): String = "RecyclerviewItem(item=$item, id=$id)"
}
