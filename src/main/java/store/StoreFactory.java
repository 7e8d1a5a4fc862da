/*
 * A ValueProvider whose get picks its result by kind. Exactly 1 gives the package name of the
 * Context from source. Any other kind gives source's value in a one-element immutable list.
 * source.get() runs on every call; nothing is cached.
 */
package store;

import android.content.Context;

import java.util.Collections;

import inject.ValueProvider;

/**
 * kind 1: the package name of the Context that source supplies. kind 0: the scheduling settings,
 * built from the wall clock that source supplies; nothing reads them yet, so they are the list
 * of that one part.
 */
public final class StoreFactory implements ValueProvider {
    private final ValueProvider source;
    private final int kind;

    public StoreFactory(ValueProvider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 1) {
            return ((Context) source.get()).getPackageName();
        }
        return Collections.singletonList(source.get());
    }
}
