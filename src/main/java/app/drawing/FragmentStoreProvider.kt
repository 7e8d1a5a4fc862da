package app.drawing

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Ids 0 and 1 provide the activity's [ViewModelStore], any other id provides the fragment itself.
 */
internal class FragmentStoreProvider(private val fragment: Fragment, private val id: Int) : () -> Any {
    override fun invoke(): Any {
        return when (id) {
            // Ids 0 and 1 hand out the activity's store, so they share its view models;
            // requireActivity throws while the fragment is detached.
            0, 1 -> fragment.requireActivity().viewModelStore
            else -> fragment
        }
    }

}
