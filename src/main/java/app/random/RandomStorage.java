/*
 * Returns whatever Random the holder's get yields, cast to Random; Kotlin's null check rejects a
 * null value and names implStorage.get() in its error.
 */
package app.random;

import kotlin.jvm.internal.Intrinsics;
import threadlocals.ThreadLocalHolder;

import java.util.Random;

public final class RandomStorage extends BaseRandom {
    public final ThreadLocalHolder implStorage = new ThreadLocalHolder(11);

    @Override
    public final Random getRandom() {
        Object value = this.implStorage.get();
        Intrinsics.checkNotNullExpressionValue(value, "implStorage.get()");
        return (Random) value;
    }
}
