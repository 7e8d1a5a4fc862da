/*
 * Returns the same object on every get(), including null if it was made with null.
 */
package providers;

import inject.ValueProvider;

/**
 * Supplies the one instance it was made with.
 */
public final class InstanceProvider implements ValueProvider {
    private final Object instance;

    public InstanceProvider(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
