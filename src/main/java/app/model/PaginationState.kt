/*
 * Accumulates a paged list: after each page read, the caller passes the returned key to
 * updateNextKey and the page's items to addPage, which hands back a snapshot of the whole list to
 * post.
 */
package app.model

/**
 * Paging state of a list read from the database page by page: the items loaded so far ([items]),
 * the key after which the next page starts ([nextKey]), and whether the last page was reached
 * ([isLastPage]). [kind] is the id the list was created with.
 */
class PaginationState(val kind: Int) {
    /** Key of the last item loaded; the next page starts after it. Null before the first page. */
    var nextKey: String? = null

    /** Every item loaded so far, in order. */
    val items: MutableList<RecyclerItem<*>> = ArrayList()

    /** True once a page came back empty: there is nothing after [nextKey]. */
    var isLastPage: Boolean = false

    /** True while a page is being loaded. */
    var isLoading: Boolean = false

    /** Takes the key a page read returned: null marks the last page and keeps the current key. */
    fun updateNextKey(nextKey: String?) {
        // Pages ending at k20 and then null leave nextKey at k20 and set isLastPage; nothing here
        // ever sets isLastPage back to false.
        if (nextKey == null) {
            isLastPage = true
        } else {
            this.nextKey = nextKey
        }
    }

    /** Appends a page's [items] to those loaded so far and returns the whole list. */
    fun addPage(items: List<RecyclerItem<*>>): List<RecyclerItem<*>> {
        this.items.addAll(items)
        // toList copies, so the returned list does not change when later pages arrive.
        return this.items.toList()
    }
}
