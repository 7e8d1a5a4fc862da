/*
 * A cancellation exception that carries the flow collector given at construction as a public
 * token, and skips stack trace capture.
 */
package app.flow.internal;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.flow.FlowCollector;

public final class AbortFlowException extends CancellationException {
    public final transient FlowCollector token;

    public AbortFlowException(FlowCollector flowCollector) {
        super("Flow was aborted, no more elements needed");
        this.token = flowCollector;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // An empty trace array replaces frame capture, so creating and throwing this exception
        // stays cheap.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
