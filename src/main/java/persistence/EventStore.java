/*
 * Holds what the metrics event store is built from: the two clocks, a size cap in bytes, the
 * database helper and the package name.
 */
package persistence;

import android.database.sqlite.SQLiteOpenHelper;

import java.io.Closeable;
import java.util.function.LongSupplier;

/**
 * The store of metrics events, over the event database; close() closes the database.
 */
public final class EventStore implements Closeable {
    public final LongSupplier wallClock;
    public final LongSupplier uptimeClock;
    public final long maxSizeBytes;
    public final SQLiteOpenHelper database;
    public final String packageName;

    public EventStore(LongSupplier wallClock, LongSupplier uptimeClock, long maxSizeBytes, SQLiteOpenHelper database, String packageName) {
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.maxSizeBytes = maxSizeBytes;
        this.database = database;
        this.packageName = packageName;
    }

    /**
     * The database is the only thing this store closes; the clocks and other fields need no
     * release.
     */
    @Override
    public void close() {
        database.close();
    }
}
