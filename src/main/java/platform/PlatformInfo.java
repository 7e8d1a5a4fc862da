/*
 * Reads the API level once, when the class loads, and keeps it in apiLevel.
 */
package platform;

/**
 * Facts about the platform the code runs on.
 */
public final class PlatformInfo {

    /**
     * Android's API level (Build.VERSION.SDK_INT), read by reflection; null when not running on
     * Android.
     */
    public static final Integer apiLevel = readApiLevel();

    private PlatformInfo() {
    }

    private static Integer readApiLevel() {
        try {
            // Reflection keeps this class loadable on a plain JVM where android.os.Build does not
            // exist; any failure, such as ClassNotFoundException, gives null.
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer ? (Integer) value : null;
        } catch (Throwable ignored) {
            return null;
        }
    }
}
