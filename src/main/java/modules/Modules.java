/*
 * Static factories for the metrics stack, each of which builds its value anew on every get().
 */
package modules;

import android.os.SystemClock;

import java.util.concurrent.Executors;
import java.util.function.LongSupplier;

import app.metrics.ComponentFactory;

public final class Modules {
    private Modules() {
    }

    /** The uptime clock: milliseconds since boot, sleep included. */
    public static final ComponentFactory SHARED_FACTORY = new ComponentFactory() {
        @Override
        public Object get() {
            // Returned as a LongSupplier, so callers read the clock on each call instead of
            // holding one fixed reading.
            return (LongSupplier) SystemClock::elapsedRealtime;
        }
    };

    /** A new executor that runs tasks one at a time on its own thread. */
    public static final ComponentFactory DEFAULT_SOURCE = new ComponentFactory() {
        @Override
        public Object get() {
            // Every call starts a separate executor, so a caller that needs one shared thread must
            // keep the first one it gets.
            return Executors.newSingleThreadExecutor();
        }
    };

    /** The most the event store may hold, in bytes. */
    public static final ComponentFactory STORE_CONFIG = new ComponentFactory() {
        @Override
        public Object get() {
            // 10 × 1024 × 1024 = 10,485,760 bytes, returned as a boxed Long.
            return 10L * 1024 * 1024;
        }
    };
}
