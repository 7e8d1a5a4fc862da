/*
 * Bundles several fold operations into one function object, picking the behaviour by kind. The
 * companion objects give each kind a name. Kind 0 joins elements into text. Kinds 1 and 2 add an
 * element to an accumulated context. The remaining kinds pass the accumulator through, compare,
 * count, or check for cancellation.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.ensureActive

class ContextFolder(private val kind: Int) : @Suppress("UNCHECKED_CAST") (Any?, Any?) -> Any? {
    override operator fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val acc = p1 as String
            val element = p2 as CoroutineContext.Element
            // The empty accumulator marks the first element, so no separator is added: "" then "A"
            // then "A, B".
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        }
        1 -> (p1 as CoroutineContext).combine(p2 as CoroutineContext.Element)
        2 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
        3 -> p1 as Boolean
        4 -> p1 == p2
        // Each element adds one to the numeric accumulator.
        5 -> (p1 as Number).toInt() + 1
        6 -> p1
        7 -> {
            (p1 as CoroutineContext).ensureActive()
            null
        }
        else -> p1
    }

    // Adds the element while keeping the continuation interceptor as the outermost element.
    private fun CoroutineContext.combine(element: CoroutineContext.Element): CoroutineContext {
        // Removing the key first makes an element with the same key a replacement rather than a
        // duplicate.
        val rest = minusKey(element.key)
        if (rest === EmptyCoroutineContext) return element
        val interceptor = rest[ContinuationInterceptor]
        // For example, with rest = [Dispatcher, Name], adding Job yields
        // CombinedContext(Dispatcher, CombinedContext(Job, Name)). A lookup of the interceptor
        // then succeeds on the first node.
        return if (interceptor == null) CombinedContext(element, rest) else {
            val left = rest.minusKey(ContinuationInterceptor)
            // If the interceptor was the only thing left, it is paired directly with the new
            // element so no node gets an empty left.
            if (left === EmptyCoroutineContext) CombinedContext(interceptor, element)
            else CombinedContext(interceptor, CombinedContext(element, left))
        }
    }

    companion object {
        val ToStringFolder = ContextFolder(0)
        val CombineFolder = ContextFolder(1)
        val PlusFolder = ContextFolder(2)
        val BooleanFolder = ContextFolder(3)
        val EqualFolder = ContextFolder(4)
        val CountFolder = ContextFolder(5)
        val FirstFolder = ContextFolder(6)
        val NullFolder = ContextFolder(7)
        /**
         * Kind 8 has no branch of its own and returns the accumulator unchanged.
         */
        val SelectFolder = ContextFolder(8)
    }
}
