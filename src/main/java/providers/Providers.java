/*
 * Wraps a provider so that its value is made once and then reused.
 */
package providers;

import inject.ValueProvider;

public final class Providers {
    private Providers() {
    }

    /**
     * A provider that asks source once, on its first get(), and hands out that same value from
     * then on.
     */
    public static ValueProvider cached(final ValueProvider source) {
        return new ValueProvider() {
            private boolean made;
            private Object value;

            @Override
            public synchronized Object get() {
                if (!made) {
                    value = source.get();
                    made = true;
                }
                return value;
            }
        };
    }
}
