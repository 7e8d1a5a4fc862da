/*
 * Reads the activity's default CreationExtras afresh on each invocation, acting as a deferred
 * supplier where a function is expected.
 */
package app.drawing

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(private val activity: ComponentActivity) : () -> CreationExtras{
    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
