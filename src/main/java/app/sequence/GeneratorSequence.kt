/*
 * Each call to iterator returns a new SequenceIterator over this sequence's two functions.
 */
package app.sequence

/**
 * A sequence whose first value is [initialValue]'s result and each following one [nextFunction]
 * applied to the previous value; it ends at the first null. Iterated by [SequenceIterator].
 */
class GeneratorSequence(
    val initialValue: () -> Any?,
    val nextFunction: (Any) -> Any?
) : Sequence<Any> {
    override fun iterator(): Iterator<Any> = SequenceIterator(this)
}
