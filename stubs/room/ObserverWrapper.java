// Stand-in for an AndroidX Room internal (InvalidationTracker.ObserverWrapper), under the name the merged code calls.
package room;

import java.util.Set;

/** Forwards invalidated table ids to an observer. */
public class ObserverWrapper {
    /** Receives the ids of invalidated tables. */
    public interface Observer {
        void onInvalidated(Set<?> tableIds);
    }

    public final Observer observer;

    public ObserverWrapper(Observer observer) {
        this.observer = observer;
    }

    /**
     * Passes the ids through unfiltered, while Room maps the observed ids to table names.
     */
    public void notifyTables(Set<?> invalidatedTableIds) {
        if (!invalidatedTableIds.isEmpty()) {
            this.observer.onInvalidated(invalidatedTableIds);
        }
    }
}
