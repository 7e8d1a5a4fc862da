/*
 * Tests CombinedContext, which chains coroutine context elements, along with the folders that
 * build and print such chains. Elements come back from get by key, from fold in the order they
 * were added, and from minusKey with the chain rebuilt or collapsed.
 */
package app.coroutines

import app.session.PreferenceUpdater
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.junit.Assert.*
import org.junit.Test

class CombinedContextTest {
    private val a = CoroutineName("a")
    private val job = Job()
    private val dispatcher = Dispatchers.Unconfined

    @Test
    fun chainGetsFoldsAndPrintsInOrderAdded() {
        // Arguments are the element and then the left chain, so this holds a, then job, then b, in
        // the order they were added.
        val context = CombinedContext(CoroutineName("b"), CombinedContext(job, a))
        assertEquals("b", context[CoroutineName]!!.name)
        assertSame(job, context[Job])
        // A key absent from the chain gives null.
        assertNull(context[ContinuationInterceptor])
        assertEquals(listOf(a, job, CoroutineName("b")), context.fold(listOf<Any>()) { acc, e -> acc + e })
        // toString lists the elements in fold order, joined by ", " inside brackets.
        assertEquals("[$a, $job, CoroutineName(b)]", context.toString())
    }

    @Test
    fun minusKey() {
        val left = CombinedContext(job, a)
        val context = CombinedContext(dispatcher, left)
        // Removing a key that is absent returns the same instance.
        assertSame(context, context.minusKey(CoroutineExceptionHandler))
        // Removing the outermost element returns its left chain itself.
        assertSame(left, context.minusKey(ContinuationInterceptor))
        // Removing an inner element rebuilds the chain from the rest: a, then the dispatcher.
        assertEquals(CombinedContext(dispatcher, a), context.minusKey(Job))
        // When one element remains, the element itself is returned, not a one-element chain.
        assertSame(job, left.minusKey(CoroutineName))
    }

    @Test
    fun equalityIgnoresOrderButNotSize() {
        // Chains holding the same elements are equal, and hash alike, whatever their order.
        assertEquals(CombinedContext(a, job), CombinedContext(job, a))
        assertEquals(CombinedContext(a, job).hashCode(), CombinedContext(job, a).hashCode())
        // A different element count, or a different Job instance, makes the chains unequal.
        assertNotEquals(CombinedContext(a, job), CombinedContext(a, CombinedContext(job, dispatcher)))
        assertNotEquals(CombinedContext(a, job), CombinedContext(a, Job()))
    }

    @Test
    fun foldersCombineKeepingTheInterceptorOutermost() {
        // Adding a to a chain whose outer element is the dispatcher puts a in before it, so the
        // interceptor stays last in fold order.
        val combined = ContextFolder.CombineFolder(CombinedContext(dispatcher, job), a) as CombinedContext
        assertEquals(listOf(job, a, dispatcher), combined.fold(listOf<Any>()) { acc, e -> acc + e })
        // An element with the same key replaces the old one outright.
        assertSame(a, ContextFolder.CombineFolder(CoroutineName("old"), a))
        assertEquals("$a", ContextFolder.ToStringFolder("", a))
        // Joins with ", " and adds no separator to an empty accumulator.
        assertEquals("x, $a", ContextFolder.ToStringFolder("x", a))
    }

    @Test
    fun lambdaWithoutCompletionPrintsItsSignature() {
        val lambda = PreferenceUpdater(null, null, 1, null)
        assertEquals(2, lambda.arity)
        // Arity 2 prints as Function2 with three Object type arguments, the last being the return
        // type.
        assertEquals("Function2<java.lang.Object, java.lang.Object, java.lang.Object>", lambda.toString())
    }
}
