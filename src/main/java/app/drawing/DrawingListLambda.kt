/*
 * Handles two fragment callbacks selected by kind. Kind 0 replaces every adapter item with the
 * emitted list and redraws all rows. Any other kind opens the detail screen for a folder name.
 */
package app.drawing

import androidx.navigation.fragment.findNavController
import com.almetro.fff4kwallpaper.R
import com.almetro.fff4kwallpaper.drawing.DrawingListFragment

@Suppress("UNCHECKED_CAST")
class DrawingListLambda(
    private val drawingFragment: DrawingListFragment,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(v: Any?): Any = when (kind) {
        0 -> {
            val list = v as List<DrawingItem>
            val adapter = drawingFragment.adapter.value
            adapter.items.clear()
            adapter.items.addAll(list)
            // notifyDataSetChanged returns Unit, so both branches produce Unit.
            adapter.notifyDataSetChanged()
        }
        else -> {
            val folderName = v as String
            // Navigates only while the list screen is the current destination. A repeated trigger
            // after leaving it does nothing instead of running the action from the wrong
            // destination.
            if (drawingFragment.findNavController().currentDestination?.id == R.id.drawingListFragment) {
                drawingFragment.findNavController().navigate(ActionDrawingListToDetail(folderName))
            }
            Unit
        }
    }
}
