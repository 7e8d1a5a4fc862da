package app.flow.internal;

import app.coroutines.e_2;

import app.flow.internal.b;

/**
 * Subclasses decide whether a flow state qualifies and which continuations it holds.
 */
public abstract class FlowPartitioner {
    public abstract e_2[] collectContinuations(b flowState);

    public abstract boolean isEligible(b flowState);
}
