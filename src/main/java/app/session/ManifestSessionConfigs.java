/*
 * Session settings read from the app's manifest meta-data. The constructor loads the meta-data
 * Bundle once. Each getter returns the value when its key is present and null otherwise, so the
 * caller can fall back to another source. Remote fetching has nothing to do here and returns at
 * once.
 */
package app.session;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import kotlin.coroutines.Continuation;
import kotlin.time.DurationKt;
import kotlin.Unit;
import app.time.Duration;
import kotlin.time.DurationUnit;

public final class ManifestSessionConfigs implements SessionConfigSource {
    public final Bundle metadata;

    public ManifestSessionConfigs(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo info = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            // Apps without meta-data get an empty Bundle, which makes every getter return null.
            metadata = meta != null ? meta : Bundle.EMPTY;
        } catch (Throwable th) {
            // Any failure, such as the package lookup throwing, is rethrown unchanged without
            // being declared.
            throw rethrow(th);
        }
    }

    @Override
    public final Boolean isSessionEnabled() {
        if (metadata.containsKey("firebase_sessions_enabled")) {
            return metadata.getBoolean("firebase_sessions_enabled");
        }
        return null;
    }

    @Override
    public final Duration getRestartTimeout() {
        if (metadata.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The value is an int count of seconds, so 1800 becomes a 30 minute Duration.
            return new Duration(DurationKt.toDuration(metadata.getInt("firebase_sessions_sessions_restart_timeout"), DurationUnit.SECONDS));
        }
        return null;
    }

    @Override
    public final Object fetchRemoteConfigs(Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final Double getSamplingRate() {
        if (metadata.containsKey("firebase_sessions_sampling_rate")) {
            // Stored as a float and widened, so 0.1 comes back as about 0.10000000149.
            return (double) metadata.getFloat("firebase_sessions_sampling_rate");
        }
        return null;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type only lets callers write throw rethrow(th); the cast is
        // unchecked, so the original throwable propagates as is.
        throw (T) thrown;
    }
}
