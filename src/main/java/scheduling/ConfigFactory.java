/*
 * A provider whose job is picked by kind: kind 1 builds a SQLiteOpenHelper from its three inputs,
 * and any other kind returns the three inputs as a fixed list. Each get() asks the inputs again
 * and builds a new result.
 */
package scheduling;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;

import inject.ValueProvider;

/**
 * kind 1: the event database's open helper, from a Context, the file name and the schema
 * version. kind 0: the creation settings of the metrics stores (context, wall clock, uptime
 * clock), as the list of those parts in that order.
 */
public final class ConfigFactory implements ValueProvider {
    private final ValueProvider first;
    private final ValueProvider second;
    private final ValueProvider third;
    private final int kind;

    public ConfigFactory(ValueProvider first, ValueProvider second, ValueProvider third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 1) {
            // Building the helper opens nothing; the database is created or upgraded only when it
            // is first opened. A null name gives an in-memory database, and a null version throws
            // NullPointerException when it is unboxed.
            return new SQLiteOpenHelper((Context) first.get(), (String) second.get(), null, (Integer) third.get()) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    // Nothing writes events yet, so the database starts without tables.
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        // Any kind other than 1 lands here, 0 or 2 alike, and the list is fixed-size and
        // read-only.
        return Collections.unmodifiableList(Arrays.asList(first.get(), second.get(), third.get()));
    }
}
