/*
 * Adapts a Boolean-returning lambda to AppBarConfiguration.OnNavigateUpListener and returns
 * whatever the lambda returns. Equality and hashing go through the wrapped lambda, so two adapters
 * around the same function compare equal and hash alike.
 */
package app.drawing

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

internal class NavigateUpHandler(private val action: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener,
    FunctionAdapter {

    override fun onNavigateUp(): Boolean {
        return action()
    }

    override fun getFunctionDelegate(): Function<*>
        = action

    override fun equals(other: Any?): Boolean {
        if (other !is AppBarConfiguration.OnNavigateUpListener) return false

        return other is FunctionAdapter && action == other.functionDelegate
    }

    override fun hashCode(): Int {
        return action.hashCode()
    }
}
