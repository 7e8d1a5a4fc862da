/*
 * Serves as one of two callbacks for CategoryFragment, chosen by kind. Kind 0 applies list states
 * to the fragment's adapter: loading adds a trailing loading row, success removes it and diffs in
 * the new list, and error logs the message and shows a toast. Success and error both hide the
 * progress bar and clear the scroll listener's loading flag. Any other kind handles a category
 * click: it shows an interstitial ad whose callback navigates, then counts the click in Firebase
 * Realtime Database.
 */
package category.fragment

import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import app.ads.AdNetwork
import app.ads.CategoryClickRequest
import app.drawing.CategoryNavLambda
import app.log.LogRoot
import app.diff.ItemDiffCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.almetro.fff4kwallpaper.R
import app.model.CategoryItem
import app.model.ErrorState
import com.almetro.fff4kwallpaper.model.LoadingItem
import app.model.LoadingState
import app.model.RecyclerItem
import app.model.SuccessState
import app.model.UiState
import com.almetro.fff4kwallpaper.ui.category.fragment.CategoryFragment

/**
 * Kind 0 takes a UiState of list items; any other kind takes the clicked CategoryItem.
 */
class CategoryLambda(private val fragment: CategoryFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {

        when (kind) {
            0 -> {
                // Throws ClassCastException if kind 0 is given anything other than a UiState.
                when (val state = p1 as UiState) {
                    is SuccessState -> (state.data as List<RecyclerItem<*>>?)?.let { newItems ->
                        fragment.categoryAdapter.apply {
                            val oldSize = items.size
                            // The placeholder row is removed and notified first, so the diff
                            // compares only real entries against newItems.
                            if (oldSize > 0 && items[oldSize - 1].item is LoadingItem) {
                                items.removeAt(oldSize - 1)
                                notifyItemRemoved(oldSize - 1)
                            }
                            // The diff is computed against the old list, and items is swapped
                            // before dispatching. When the notifications arrive, the adapter
                            // already reads the new list.
                            val diffResult = DiffUtil.calculateDiff(ItemDiffCallback(items, newItems))
                            // Copied into a new mutable list, so later loading-row adds and
                            // removes do not change the list held by the state.
                            items = newItems.toMutableList()
                            diffResult.dispatchUpdatesTo(this)
                        }
                        // binding is forced non-null; this throws if the state arrives after the
                        // fragment's view is gone.
                        fragment.binding!!.progressBar.visibility = View.GONE
                        // Clearing the flag lets the scroll listener request the next page.
                        fragment.myRecyclerviewScrollListener.isLoading = false
                    }

                    is ErrorState -> {
                        LogRoot.log(state.message)
                        Toast.makeText(
                            fragment.requireContext(),
                            "Error: ${state.message}",
                            Toast.LENGTH_LONG
                        ).show()
                        fragment.binding!!.progressBar.visibility = View.GONE
                        // The next scroll to the end tries the failed page again.
                        fragment.myRecyclerviewScrollListener.isLoading = false
                    }

                    is LoadingState -> {
                        fragment.categoryAdapter.apply {
                            // No row is added to an empty list, since the first page relies on the
                            // fragment's progress bar. No row is added if one is already last, so
                            // repeated loading states add at most one row.
                            if (items.isNotEmpty() && items.last().item !is LoadingItem) {
                                items.add(
                                    RecyclerItem(
                                        LoadingItem(),
                                        "loading"
                                    )
                                )
                                notifyItemInserted(items.size - 1)
                            }
                        }
                    }
                }
            }

            else -> {
                val item = p1 as CategoryItem
                // The ad and navigation run only while the category screen is the current
                // destination. With a null destination, nothing happens.
                fragment.findNavController().currentDestination?.let { currentDestination ->
                    if (currentDestination.id == R.id.categoryFragment) {
                        // Any exception from showing the ad is recorded to Crashlytics, and the
                        // user sees a short generic error toast.
                        try {
                            fragment.interstitialAdManager.show(
                                AdNetwork.ADMOB,
                                CategoryClickRequest.INSTANCE
                            ) { CategoryNavLambda(2, fragment, item)() }
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            Toast.makeText(
                                fragment.requireContext(),
                                R.string.unexpected_error,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
                // Creates the view model if it does not exist yet
                fragment.viewModel
                // Counts the click on this category in the database
                val reference = FirebaseDatabase.getInstance()
                    .getReference("analytics")
                    .child("ff")
                    .child(item.category)
                // This runs whether or not the navigation branch ran. ServerValue.increment makes
                // the server add 1 to the stored value, so a count of 5 becomes 6 even when clicks
                // arrive from several devices at once.
                val clickData = mutableMapOf<String, Any>()
                clickData["category"] = item.category
                clickData["clicks"] = ServerValue.increment(1L)
                // The write is started and not awaited; its result is not checked.
                reference.updateChildren(clickData)
            }
        }
    }
}
