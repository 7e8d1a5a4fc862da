/*
 * Packs view-model and navigation callbacks into one zero-argument function object selected by
 * kind, and the two stored fields hold different things for each kind. Kinds 0 and 1 yield
 * CreationExtras. Any other kind navigates from the category screen for the stored item.
 */
package app.drawing

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import app.model.CategoryItem
import category.fragment.CategoryFragmentAction
import com.almetro.fff4kwallpaper.ui.category.fragment.CategoryFragment

class CategoryNavLambda(
    private val kind: Int,
    private val fragment: Any?,
    private val state: Any?
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // Uses the optional producer stored in fragment. When that is null or returns null, it
        // falls back to the activity's default extras, with state as the fragment.
        0, 1 -> {
            @Suppress("UNCHECKED_CAST")
            val creationExtrasProducer = fragment as (() -> CreationExtras)?
            creationExtrasProducer?.invoke()
                ?: (state as Fragment).requireActivity().defaultViewModelCreationExtras
        }
        else -> {
            (fragment as CategoryFragment).findNavController().navigate(
                CategoryFragmentAction((state as CategoryItem).key, state.category)
            )
        }
    }
}
