/*
 * Records the data and external storage directories and a StatFs for each, filled once by refresh
 * under a lock. statFsFor reuses an existing StatFs through restat or creates a new one, and
 * returns null when the directory is absent or StatFs rejects the path.
 */
package app.storage;

import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;

import com.facebook.common.internal.Throwables;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public final class StorageInfoCache {
    public static final long CACHE_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(2);
    public static StorageInfoCache instance;
    public volatile File externalDirectory;
    public volatile File dataDirectory;
    public volatile StatFs dataStatFs = null;
    public volatile StatFs externalStatFs = null;
    public long lastUpdateTime;
    public volatile boolean initialized = false;
    public final ReentrantLock lock = new ReentrantLock();

    /**
     * An IllegalArgumentException from StatFs means the path cannot be queried, so null is
     * returned; any other Throwable is handed to Throwables.propagate.
     */
    public static StatFs statFsFor(StatFs statFs, File file) {
        if (file != null && file.exists()) {
            String path = null;
            try {
                if (statFs == null) {
                    if (file != null) {
                        path = file.getAbsolutePath();
                    }
                    statFs = new StatFs(path);
                } else {
                    statFs.restat(file.getAbsolutePath());
                }
                return statFs;
            } catch (IllegalArgumentException ignored) {
                return null;
            } catch (Throwable e) {
                Throwables.propagate(e);
                throw null;
            }
        }
        return null;
    }

    public final void refresh() {
        // Double-checked: the volatile flag is read before and after taking the lock, so only the
        // first caller fills the fields and later calls skip the lock. initialized is set last, so
        // a caller that sees true also sees the fields.
        if (!this.initialized) {
            this.lock.lock();
            try {
                if (!this.initialized) {
                    this.dataDirectory = Environment.getDataDirectory();
                    this.externalDirectory = Environment.getExternalStorageDirectory();
                    this.dataStatFs = statFsFor(this.dataStatFs, this.dataDirectory);
                    this.externalStatFs = statFsFor(this.externalStatFs, this.externalDirectory);
                    this.lastUpdateTime = SystemClock.uptimeMillis();
                    this.initialized = true;
                }
            } finally {
                this.lock.unlock();
            }
        }
    }
}
