/*
 * Holds a coroutine context as an immutable chain of nodes, each pairing one element with the
 * context to its left, so the newest element is outermost. Lookups, folds and key removal walk
 * this chain. Equality and hashing ignore element order. Every method relies on left never being
 * empty: a chain always ends in a single element.
 */
package app.coroutines

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    private val element: CoroutineContext.Element,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {
    /**
     * Checks the outermost element first and then moves left. Once left is no longer a combined
     * node, the lookup is handed to that last context.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) cur = next else return next[key]
        }
    }

    /**
     * Recursing into left before applying operation means the innermost, oldest element is visited
     * first and this node's element last.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // When left is unchanged the same instance is returned, so no new node is allocated.
            // When left becomes empty, only the bare element is returned, which keeps left
            // non-empty.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext || other.size() != size()) return false
        return containsAll(other)
    }

    private fun size(): Int {
        // Starts at 2 to count this element plus the final non-combined left. For example, A over
        // CombinedContext(B, C) loops once and returns 3.
        var count = 2
        var cur = this
        while (true) {
            val next = cur.left
            if (next !is CombinedContext) return count else { cur = next; count++ }
        }
    }

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = this
        while (true) {
            // With equal sizes, finding every element of this chain equal in the other means both
            // hold the same elements.
            if (context[cur.element.key] != cur.element) return false
            val next = cur.left
            if (next is CombinedContext) cur = next else return context[(next as CoroutineContext.Element).key] == next
        }
    }

    /**
     * The recursive sum gives the same value for any element order, which matches equals.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    /**
     * Folds oldest-first through the string folder, giving "[A, B]".
     */
    @Suppress("UNCHECKED_CAST")
    override fun toString(): String = "[" + fold("", ContextFolder.ToStringFolder as (String, CoroutineContext.Element) -> String) + "]"
}
