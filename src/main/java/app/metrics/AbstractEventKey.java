package app.metrics;

/**
 * Base type of the keys that events are grouped under; EncodedEventKey is the one kind.
 */
public abstract class AbstractEventKey {
}
