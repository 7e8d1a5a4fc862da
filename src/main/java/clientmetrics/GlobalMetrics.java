/*
 * Wraps the storage metrics, the only global figure this report carries.
 */
package clientmetrics;

/**
 * Metrics that belong to no single log source.
 */
public final class GlobalMetrics {
    public final StorageMetrics storageMetrics;

    public GlobalMetrics(StorageMetrics storageMetrics) {
        this.storageMetrics = storageMetrics;
    }
}
