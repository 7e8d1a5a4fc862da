/*
 * Supplies three fixed values to the metrics setup through ComponentFactory: a clock, the event
 * database's file name and its schema version. Each get returns Object, so callers cast the result
 * back to the type it holds: a LongSupplier, a String or an Integer.
 */
package sources;

import java.util.function.LongSupplier;

import app.metrics.ComponentFactory;

public final class Sources {
    private Sources() {
    }

    /** The wall clock, in epoch milliseconds. */
    public static final ComponentFactory PRIMARY = new ComponentFactory() {
        @Override
        public Object get() {
            return (LongSupplier) System::currentTimeMillis;
        }
    };

    /** The name of the event database file. */
    public static final ComponentFactory DATABASE_NAME = new ComponentFactory() {
        @Override
        public Object get() {
            return "metrics_events.db";
        }
    };

    /** The version of the event database's schema. */
    public static final ComponentFactory SCHEMA_VERSION = new ComponentFactory() {
        @Override
        public Object get() {
            // Autoboxed to Integer, because get returns Object.
            return 1;
        }
    };
}
