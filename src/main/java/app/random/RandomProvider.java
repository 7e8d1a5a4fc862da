package app.random;

import android.os.Build;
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
        BaseRandom random;
        Integer apiLevel = PlatformInfo.apiLevel;
        if (apiLevel == null || apiLevel.intValue() >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            random = new ThreadLocalPlatformRandom();
        } else {
            random = new RandomStorage();
        }
        RANDOM_PROVIDER = random;
    }

    public RandomProvider() {
    }
}
