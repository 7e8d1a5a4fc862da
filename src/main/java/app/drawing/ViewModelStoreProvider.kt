/*
 * Supplies the activity's ViewModelStore when invoked, deferring the lookup until the function is
 * called.
 */
package app.drawing

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
