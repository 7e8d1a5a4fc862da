/*
 * Calls its four providers, first to fourth, each time get runs, and returns their values as an
 * unmodifiable four-element list. Nothing is cached, so every call gives a new list.
 */
package store;

import java.util.Arrays;
import java.util.Collections;

import inject.ValueProvider;

/**
 * kind 0: the work scheduler (context, event store, scheduling settings, uptime clock); kind 1:
 * the work initializer (executor, event store, work scheduler, event store as guard). Nothing
 * reads either yet, so each is the list of its four parts in that order.
 */
public final class StoreModule implements ValueProvider {
    private final ValueProvider first;
    private final ValueProvider second;
    private final ValueProvider third;
    private final ValueProvider fourth;
    private final int kind;

    public StoreModule(ValueProvider first, ValueProvider second, ValueProvider third, ValueProvider fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Arguments evaluate left to right, so an exception from one provider stops the later ones
        // from being called.
        return Collections.unmodifiableList(Arrays.asList(first.get(), second.get(), third.get(), fourth.get()));
    }
}
