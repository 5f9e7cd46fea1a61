/*
 * A single callback with no arguments; the broadcast's Intent is not passed on.
 */
package app.receivers;

/**
 * Told of each broadcast that a SystemEventReceiver built for it receives.
 */
public interface BroadcastCallback {
    void onBroadcast();
}
