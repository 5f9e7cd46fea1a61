// Stand-in for WorkManager internal (the broadcast constraint trackers: battery charging, battery not
// low, storage not low, merged into one class), under the name the merged code calls.
package app.constraints.trackers;

/**
 * trackerType tells the merged trackers apart: 0 battery charging, 1 battery not low, any other
 * value storage not low. setState keeps the state the last broadcast reported.
 */
public class BroadcastReceiverConstraintTracker {
    public final int trackerType;
    public Object state;

    public BroadcastReceiverConstraintTracker(int trackerType) {
        this.trackerType = trackerType;
    }

    public final Object getState() {
        return state;
    }

    /**
     * Only stores the state here; WorkManager's tracker also notifies its listeners of a change.
     */
    public final void setState(Object newState) {
        this.state = newState;
    }
}
