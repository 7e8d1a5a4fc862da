/*
 * Keeps the seven providers in an array in constructor order. Each get asks them in that order and
 * returns their values as an unmodifiable, fixed-size list. Nothing is cached, so each call gets
 * fresh values.
 */
package upload;

import java.util.Arrays;
import java.util.Collections;

import inject.ValueProvider;

/**
 * The uploader, from a context, the back-end registry, the event store, the work scheduler, the
 * executor and the event store twice more (as guard and as client store). Nothing reads it yet,
 * so it is the list of those seven parts in that order.
 */
public final class UploadFactory implements ValueProvider {
    private final ValueProvider[] parts;

    public UploadFactory(ValueProvider context, ValueProvider backends, ValueProvider events, ValueProvider scheduler,
            ValueProvider executor, ValueProvider guard, ValueProvider clientStore) {
        this.parts = new ValueProvider[] {context, backends, events, scheduler, executor, guard, clientStore};
    }

    @Override
    public Object get() {
        // Sized from parts, so the list always has seven entries, one per provider, in constructor
        // argument order.
        Object[] values = new Object[parts.length];
        for (int i = 0; i < parts.length; i++) {
            values[i] = parts[i].get();
        }
        return Collections.unmodifiableList(Arrays.asList(values));
    }
}
