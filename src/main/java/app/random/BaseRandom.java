/*
 * Adapts java.util.Random to Kotlin's Random by overriding only nextBits, which the Kotlin base
 * class builds its other generators from.
 */
package app.random;

import java.util.Random;

/**
 * A kotlin.random.Random whose numbers come from a java.util.Random that the subclass supplies.
 */
public abstract class BaseRandom extends kotlin.random.Random {

    public abstract Random getRandom();

    @Override
    public int nextBits(int bitCount) {
        // The upper bitCount bits of a random int; 0 bits give 0.
        return (getRandom().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }
}
