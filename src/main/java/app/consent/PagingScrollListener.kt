/*
 * Calls the load-more callback when a RecyclerView with a LinearLayoutManager is scrolled to its
 * last item. isLoading stays true afterward, blocking repeat calls until the caller resets it.
 */
package app.consent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.QueryLimit

class PagingScrollListener(private val onLoadMore: () -> Any?) : RecyclerView.OnScrollListener() {
    var isLoading: Boolean = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val visibleCount = layoutManager.childCount
        val totalCount = layoutManager.itemCount
        // For example, the first visible item at 15 plus 5 on screen reaches a total of 20.
        val reachedEnd = visibleCount + firstVisiblePosition >= totalCount
        val hasFirstVisible = firstVisiblePosition >= 0
        // Lists shorter than the query limit are taken to have no further page.
        val hasEnoughItems = totalCount >= QueryLimit.queryLimit
        if (isLoading || !reachedEnd || !hasFirstVisible || !hasEnoughItems) {
            return
        }
        isLoading = true
        onLoadMore()
    }
}
