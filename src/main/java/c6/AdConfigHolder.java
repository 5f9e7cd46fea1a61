package c6;

/**
 * Shared clients of the event log. trackingApi is created once, on first use, by the sync worker
 * (under this class's lock); volatile so the instance written under the lock is seen by readers.
 */
public final class AdConfigHolder {
    public static volatile TrackingApi trackingApi;

    private AdConfigHolder() {
    }
}
