/*
 * Returns the fragment's host-activity default ViewModelProvider.Factory. The fragment must be
 * attached when this is invoked.
 */
package app.drawing

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryLambda(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
