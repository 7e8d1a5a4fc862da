/*
 * Checks the AudioTimestampException constructors: (actual, expected) builds the discontinuity
 * message with mode 3 and keeps a stack trace, mode 0 leaves the trace empty, and the Int form
 * carries the uninitialized-flags message.
 */
package app.media.exceptions

import org.junit.Assert.*
import org.junit.Test

class AudioTimestampExceptionTest {
    @Test
    fun messageNamesExpectedThenActualAndModeZeroSkipsTheStackTrace() {
        val jump = AudioTimestampException(2_000L, 1_000L)
        assertEquals("Unexpected audio track timestamp discontinuity: expected 1000, got 2000", jump.message)
        assertEquals(3, jump.mode)
        assertTrue(jump.stackTrace.isNotEmpty())
        assertEquals(0, AudioTimestampException("quiet", 0).stackTrace.size)
        assertEquals("Flags were accessed before initialized.", AudioTimestampException(5).message)
    }
}
