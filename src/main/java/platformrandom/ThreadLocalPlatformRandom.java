/*
 * Supplies BaseRandom with the calling thread's ThreadLocalRandom, so threads never share one
 * generator.
 */
package platformrandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.random.BaseRandom;

/**
 * Random numbers from the platform's ThreadLocalRandom of the calling thread.
 */
public final class ThreadLocalPlatformRandom extends BaseRandom {

    @Override
    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
