/*
 * A count of the events dropped for a single reason within one log source's metrics.
 */
package clientmetrics;

/**
 * How many events were dropped for one reason; reason is the reason's number.
 */
public final class LogEventDropped {
    public final long eventsDroppedCount;
    public final int reason;

    public LogEventDropped(long eventsDroppedCount, int reason) {
        this.eventsDroppedCount = eventsDroppedCount;
        this.reason = reason;
    }
}
