/*
 * A value wrapper around an encoded duration long, whose equality, hash and text all come from
 * that single long.
 */
package app.time;

/**
 * A length of time, held as the value that kotlin.time.DurationKt.toDuration returns (its
 * encoded form), so that two durations are equal when they are the same length of time.
 */
public final class Duration {
    public final long rawValue;

    public Duration(long rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof Duration && rawValue == ((Duration) obj).rawValue);
    }

    @Override
    public int hashCode() {
        // Mixes both halves of the long as (int)(raw ^ (raw >>> 32)), so 5 hashes to 5.
        return Long.hashCode(rawValue);
    }

    @Override
    public String toString() {
        return "Duration(rawValue=" + rawValue + ")";
    }
}
