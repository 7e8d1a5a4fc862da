/*
 * Supplies the activity's default ViewModelProvider.Factory, reading it each time it is invoked
 * rather than at construction.
 */
package app.drawing

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ActivityFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
