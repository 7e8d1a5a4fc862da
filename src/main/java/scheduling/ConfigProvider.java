/*
 * Combines a context provider and a settings provider. Each get() asks both again and returns
 * their values as a read-only two-item list, context first.
 */
package scheduling;

import java.util.Arrays;
import java.util.Collections;

import inject.ValueProvider;

/**
 * The registry of the metrics stores' back ends, built from a context and the creation
 * settings; nothing reads it yet, so it is the list of those two parts.
 */
public final class ConfigProvider implements ValueProvider {
    private final ValueProvider context;
    private final ValueProvider settings;

    public ConfigProvider(ValueProvider context, ValueProvider settings) {
        this.context = context;
        this.settings = settings;
    }

    @Override
    public Object get() {
        return Collections.unmodifiableList(Arrays.asList(context.get(), settings.get()));
    }
}
