/*
 * Builds one value from five providers each time get is called. Kind 2 casts the providers'
 * results into the EventStore constructor's arguments, and every other kind returns the results as
 * a read-only list. The providers are asked in order, first to fifth, on every call, so nothing is
 * cached between calls.
 */
package app.metrics;

import android.database.sqlite.SQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.function.LongSupplier;

import inject.ValueProvider;
import persistence.EventStore;

/**
 * kind 2: the EventStore, from the wall clock, the uptime clock, the size limit, the database
 * helper and the package name. kind 1: the scheduler (executor, back-end registry, work
 * scheduler, event store, guard); kind 0: the metrics runtime (wall clock, uptime clock,
 * scheduler, uploader, work initializer). Nothing reads those two yet, so each is the list of its
 * five parts in that order.
 */
public final class CompositeFactory implements ValueProvider {
    private final ValueProvider first;
    private final ValueProvider second;
    private final ValueProvider third;
    private final ValueProvider fourth;
    private final ValueProvider fifth;
    /**
     * Only 2 is tested, so kinds 0, 1 and any other value all take the list branch.
     */
    private final int kind;

    public CompositeFactory(ValueProvider first, ValueProvider second, ValueProvider third, ValueProvider fourth, ValueProvider fifth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 2) {
            // Each cast must match what its provider returns, or ClassCastException is thrown
            // before any store is made.
            return new EventStore((LongSupplier) first.get(), (LongSupplier) second.get(), (Long) third.get(),
                    (SQLiteOpenHelper) fourth.get(), (String) fifth.get());
        }
        // Arrays.asList keeps the order and allows nulls; the unmodifiable wrapper makes add or
        // set throw UnsupportedOperationException.
        return Collections.unmodifiableList(Arrays.asList(first.get(), second.get(), third.get(), fourth.get(), fifth.get()));
    }
}
