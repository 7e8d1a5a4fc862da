/*
 * Two cache sizes in bytes, the current one and its cap, so usage can be compared with the limit.
 */
package clientmetrics;

/**
 * Cache sizes in bytes: what is used now and the most that may be used.
 */
public final class StorageMetrics {
    public final long currentCacheSizeBytes;
    public final long maxCacheSizeBytes;

    public StorageMetrics(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.currentCacheSizeBytes = currentCacheSizeBytes;
        this.maxCacheSizeBytes = maxCacheSizeBytes;
    }
}
