package app.sequence

import java.util.NoSuchElementException

/**
 * Iterator over a generator sequence: the first value comes from the initial value function,
 * each following one from applying the next function to the previous value, until it returns null.
 */
class SequenceIterator(private val sequence: GeneratorSequence): Iterator<Any> {
    private var nextItem: Any? = null
    // -2 for initial unknown, -1 for unknown, 0 for done, 1 for continue
    private var state: Int = -2

    private fun advance() {
        // State -1 is only set after a non-null value was returned, so nextItem still holds it
        // here.
        nextItem = if (state == -2) sequence.initialValue() else sequence.nextFunction(nextItem!!)
        state = if (nextItem == null) 0 else 1
    }

    /**
     * Calls repeated while the state is known do not compute another value.
     */
    override fun hasNext(): Boolean {
        if (state < 0) {
            advance()
        }
        return state == 1
    }

    override fun next(): Any {
        if (state < 0) {
            advance()
        }
        if (state == 0) throw NoSuchElementException()
        val result = nextItem!!
        // Marks the value as consumed, so the next call derives a new one from it.
        state = -1
        return result
    }
}
