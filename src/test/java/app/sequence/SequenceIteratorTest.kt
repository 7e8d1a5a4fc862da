/*
 * Checks GeneratorSequence, built from an initial-value function and a next-value function: it
 * yields the initial value, then applies the next function to each previous value, and stops at
 * the first null.
 */
package app.sequence

import org.junit.Assert.*
import org.junit.Test

class SequenceIteratorTest {
    @Test
    fun startsWithTheInitialValueAndEndsOnNull() {
        var calls = 0
        val sequence = GeneratorSequence({ 1 }, { calls++; (it as Int).let { n -> if (n < 3) n + 1 else null } })
        assertEquals(listOf(1, 2, 3), sequence.toList())
        val iterator = sequence.iterator()
        calls = 0
        assertTrue(iterator.hasNext())
        assertTrue(iterator.hasNext())
        assertEquals(1, iterator.next())
        assertEquals(2, iterator.next())
        // Two hasNext calls and two next calls used the next function only once, so hasNext keeps
        // the value it computed instead of advancing again.
        assertEquals(1, calls)
    }

    @Test
    fun nullInitialValueGivesAnEmptySequence() {
        val iterator = GeneratorSequence({ null }, { error("not called") }).iterator()
        assertFalse(iterator.hasNext())
        assertEquals(true, runCatching { iterator.next() }.exceptionOrNull() is NoSuchElementException)
    }
}
