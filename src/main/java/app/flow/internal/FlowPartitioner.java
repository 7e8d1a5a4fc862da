/*
 * Abstract contract over a shared flow's state: decide whether it qualifies, and collect an array
 * of continuations from it.
 */
package app.flow.internal;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.internal.AbstractSharedFlow;

public abstract class FlowPartitioner {
    public abstract Continuation[] collectContinuations(AbstractSharedFlow flowState);

    public abstract boolean isEligible(AbstractSharedFlow flowState);
}
