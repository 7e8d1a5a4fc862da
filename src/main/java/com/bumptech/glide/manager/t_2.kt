package com.bumptech.glide.manager

import app.model.RecyclerItem

/**
 * Paging state of a list read from the database page by page: the items loaded so far ([d]), the
 * key after which the next page starts ([b_3]), and whether the last page was reached ([c]).
 * [kind] is the id the list was created with.
 */
@Suppress("ClassName")
class t_2(val kind: Int) {
    /** Key of the last item loaded; the next page starts after it. Null before the first page. */
    @JvmField
    var b_3: Any? = null

    /** Every item loaded so far, in order. */
    @JvmField
    val d: MutableList<RecyclerItem<*>> = ArrayList()

    /** True once a page came back empty: there is nothing after [b_3]. */
    @JvmField
    var c: Boolean = false

    /** True while a page is being loaded. */
    var isLoading: Boolean = false

    val isLastPage: Boolean
        get() = c

    /** Takes the key a page read returned: null marks the last page and keeps the current key. */
    fun h(nextKey: Any?) {
        if (nextKey == null) {
            c = true
        } else {
            b_3 = nextKey
        }
    }

    /** Appends a page's [items] to those loaded so far and returns the whole list. */
    fun k(items: List<RecyclerItem<*>>): List<RecyclerItem<*>> {
        d.addAll(items)
        return d.toList()
    }
}
