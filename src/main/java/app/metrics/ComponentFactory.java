package app.metrics;

import inject.ValueProvider;

/**
 * A provider of one of the basic parts (clocks, executor, store settings) that the metrics
 * stores are built from; Sources and Modules hold the instances.
 */
public abstract class ComponentFactory implements ValueProvider {
}
