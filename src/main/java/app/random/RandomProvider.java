package app.random;

import platform.PlatformInfo;
import platformrandom.ThreadLocalPlatformRandom;

public abstract class RandomProvider {
    public static final DefaultHolder DEFAULT_INSTANCE = new DefaultHolder(0);
    /**
     * Chosen once, when the class is initialized, and never reassigned afterwards.
     */
    public static final BaseRandom RANDOM_PROVIDER;

    static {
        // The platform random is used when the API level is unknown or at least 34.
        BaseRandom randomStorage;
        Integer num = PlatformInfo.apiLevel;
        if (num == null || num.intValue() >= 34) {
            randomStorage = new ThreadLocalPlatformRandom();
        } else {
            randomStorage = new RandomStorage();
        }
        RANDOM_PROVIDER = randomStorage;
    }

    public RandomProvider() {
    }
}
