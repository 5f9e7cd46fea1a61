/*
 * Immutable value that bundles the event store's limits: storage cap, load batch size, lock-entry
 * timeout, cleanup age and per-row blob size. Equality and hashing go field by field, so two
 * configs with the same numbers are interchangeable.
 */
package eventstore;

public final class EventStoreConfig {
    /**
     * Defaults: batches of 200, a 10000 ms timeout, 81920 bytes (80 KiB) per payload row, a
     * 10485760-byte (10 MiB) store and a cleanup age of 604800000 ms, which is seven days.
     */
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(200, 10000, 80 * 1024, 10485760L, 604800000L);

    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    /**
     * Argument order differs from field order: blob size comes third, then total storage, then
     * cleanup age.
     */
    public EventStoreConfig(int loadBatchSize, int criticalSectionEnterTimeoutMs, int maxBlobSize,
                            long maxStorage, long cleanUpAge) {
        this.maxStorageSizeInBytes = maxStorage;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = cleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobSize;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof EventStoreConfig) {
            EventStoreConfig that = (EventStoreConfig) other;
            return this.maxStorageSizeInBytes == that.maxStorageSizeInBytes
                    && this.loadBatchSize == that.loadBatchSize
                    && this.criticalSectionEnterTimeoutMs == that.criticalSectionEnterTimeoutMs
                    && this.eventCleanUpAge == that.eventCleanUpAge
                    && this.maxBlobByteSizePerRow == that.maxBlobByteSizePerRow;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long x = this.maxStorageSizeInBytes;
        // Each long is folded to an int by xoring its high and low halves, and each field is mixed
        // in by multiplying by 1000003 and then xoring.
        int h = (1000003) ^ ((int) (x ^ (x >>> 32)));
        h = h * 1000003 ^ this.loadBatchSize;
        h = h * 1000003 ^ this.criticalSectionEnterTimeoutMs;
        long y = this.eventCleanUpAge;
        h = h * 1000003 ^ ((int) (y ^ (y >>> 32)));
        h = h * 1000003 ^ this.maxBlobByteSizePerRow;
        return h;
    }

    @Override
    public final String toString() {
        return "EventStoreConfig{maxStorageSizeInBytes=" + this.maxStorageSizeInBytes
                + ", loadBatchSize=" + this.loadBatchSize
                + ", criticalSectionEnterTimeoutMs=" + this.criticalSectionEnterTimeoutMs
                + ", eventCleanUpAge=" + this.eventCleanUpAge
                + ", maxBlobByteSizePerRow=" + this.maxBlobByteSizePerRow + "}";
    }
}
