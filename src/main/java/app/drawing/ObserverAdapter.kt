/*
 * Wraps a lambda as a LiveData Observer, passing each changed value to it and dropping its result.
 * Equality and hash follow the wrapped lambda, so it matches any FunctionAdapter observer built
 * around the same function.
 */
package app.drawing

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter(private val callback: (Any?) -> Any?) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        callback(value)
    }

    override fun getFunctionDelegate(): Function<*>
        = callback

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
