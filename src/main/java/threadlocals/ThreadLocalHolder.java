/*
 * initialValue runs once per thread, on that thread's first get, so each thread gets its own new
 * Random.
 */
package threadlocals;

import java.util.Random;

/**
 * A per-thread value; kind 11 (RandomStorage) gives each thread its own java.util.Random.
 */
public final class ThreadLocalHolder extends ThreadLocal<Object> {
    public final int kind;

    public ThreadLocalHolder(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return new Random();
    }
}
