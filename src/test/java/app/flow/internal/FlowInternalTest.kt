/*
 * Checks that ContextWithCause answers get, fold and minusKey as its wrapped context does, while
 * adding an element gives a plain context without the cause. Also checks AbortFlowException,
 * EmptyContinuation and FlowUtils.EMPTY_HANDLER.
 */
package app.flow.internal

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import org.junit.Assert.*
import org.junit.Test

class FlowInternalTest {
    @Test
    fun contextWithCauseActsAsItsContextAndDropsTheCauseOnChange() {
        val job = Job()
        val wrapped = ContextWithCause(job + CoroutineName("a"), IllegalStateException())
        assertSame(job, wrapped[Job])
        // fold visits the two wrapped elements, the job and the name.
        assertEquals(2, wrapped.fold(0) { n, _ -> (n as Int) + 1 })
        assertEquals(CoroutineName("a"), wrapped.minusKey(Job))
        val plus = wrapped + CoroutineName("b")
        // plus returns an ordinary context, so the cause is not carried over.
        assertFalse(plus is ContextWithCause)
        assertEquals(CoroutineName("b"), plus[CoroutineName])
    }

    @Test
    fun abortIsACheapCancellationAndTheEmptyPartsDoNothing() {
        val collector = FlowCollector<Any?> {}
        val abort = AbortFlowException(collector)
        // Zero stack frames: the abort carries no stack trace.
        assertEquals(0, abort.stackTrace.size)
        assertSame(collector, abort.token)
        assertSame(EmptyCoroutineContext, EmptyContinuation.INSTANCE.context)
        // The handler takes three arguments, ignores them and returns Unit.
        assertSame(Unit, FlowUtils.EMPTY_HANDLER.invoke(1, 2, 3))
    }
}
