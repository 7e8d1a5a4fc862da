/*
 * Dispatches several unrelated callbacks through one function object: the constructor id picks a
 * branch, and target is cast to whatever that branch needs. Id 0 stores drawing steps on a detail
 * fragment and id 3 reconciles a HomeFragment's adapter with a UiState. Ids 4 to 6 return strings.
 * Any id the first invoke does not match falls through to the Throwable overload, which resumes a
 * continuation, disposes a handle or cancels a token source.
 */
package app.drawing

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.DiffUtil
import com.google.android.gms.tasks.CancellationTokenSource
import com.almetro.fff4kwallpaper.drawing.DrawingDetailFragment
import com.almetro.fff4kwallpaper.ui.home.HomeFragment
import app.model.RecyclerItem
import app.model.ErrorState
import app.model.LoadingState
import app.model.SuccessState
import app.model.UiState
import app.model.ProgressItem
import app.diff.ItemDiffCallback
import app.view.LoadingOverlay
import kotlin.coroutines.Continuation

/**
 * Several callbacks sharing one class: [id] selects the callback, [target] is the object it acts on.
 */
internal class ActionHandler(private val target: Any?, private val id: Int)
    : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (id) {
            0 -> {
                val list = value as List<DrawingItem>
                val fragment = target as DrawingDetailFragment
                fragment.steps = list
                // An empty list makes first() throw NoSuchElementException.
                fragment.showStep(list.first().weaponImage)
            }
            1 -> {
                (target as LoadingOverlay).progressView.visibility = View.GONE
            }
            3 -> {
                val state = value as UiState
                if (state is SuccessState) {
                    val data = state.data as List<RecyclerItem<*>>?
                    if (data != null) {
                        val fragment = target as HomeFragment
                        val adapter = fragment.homeAdapter
                        val size = adapter.items.size
                        val last = size - 1
                        // Drop the trailing loading item before applying the new data
                        if (size > 0 && adapter.items[last].item is ProgressItem) {
                            adapter.items.removeAt(last)
                            adapter.notifyItemRemoved(last)
                        }
                        // The diff runs after the loading row is gone, so it compares only real
                        // rows against the new data.
                        val result = DiffUtil.calculateDiff(ItemDiffCallback(adapter.items, data))
                        // A fresh mutable copy lets later footer inserts change the adapter's list
                        // without touching data.
                        adapter.items = data.toMutableList()
                        result.dispatchUpdatesTo(adapter)
                        fragment.myRecyclerviewScrollListener.isLoading = false
                    }
                    // The progress bar is hidden on every success, even when data is null.
                    val progressBar = (target as HomeFragment).binding!!.progressBar
                    progressBar.visibility = View.GONE
                } else if (state is LoadingState) {
                    val fragment = target as HomeFragment
                    // No footer is added to an empty list. Example: with 10 items, the
                    // ProgressItem lands at index 10; on success the size is 11, so index 10 is
                    // detected and removed.
                    if (fragment.homeAdapter.items.isNotEmpty()) {
                        fragment.homeAdapter.items.add(RecyclerItem(ProgressItem(), "loading"))
                        val adapter = fragment.homeAdapter
                        adapter.notifyItemInserted(adapter.items.size - 1)
                    }
                } else if (state is ErrorState) {
                    val fragment = target as HomeFragment
                    val progressBar = fragment.binding!!.progressBar
                    progressBar.visibility = View.GONE
                    Toast.makeText(fragment.requireContext(), "Error: " + state.message, Toast.LENGTH_SHORT).show()
                    // The next scroll to the end tries the failed page again.
                    fragment.myRecyclerviewScrollListener.isLoading = false
                }
            }
            // Guards against a collection containing itself; a null value prints as "null".
            4 -> return if (value === target) "(this Collection)" else value.toString()
            5 -> {
                val line = value as String
                return (target as String) + line
            }
            6 -> {
                val range = value as IntRange
                // IntRange is inclusive, so last + 1 gives the exclusive end: 2..4 yields the
                // characters at indices 2, 3 and 4.
                return (target as CharSequence).subSequence(range.first, range.last + 1).toString()
            }
            else -> invoke(value as Throwable?)
        }
        // Only ids 4 to 6 return early; every other id yields Unit.
        return Unit
    }

    /**
     * Ids 2 and anything above 8, as well as 9, reach the else branch and cancel a
     * CancellationTokenSource.
     */
    fun invoke(cause: Throwable?) {
        when (id) {
            // Resumes with success whatever cause holds, including a non-null one.
            7 -> (target as Continuation<Unit>).resumeWith(Result.success(Unit))
            8 -> (target as kotlinx.coroutines.DisposableHandle).dispose()
            else -> (target as CancellationTokenSource).cancel()
        }
    }
}
