// Stand-in for the Firebase datatransport runtime's DefaultScheduler, under the name the merged
// code calls: the served class keeps the event store and work scheduler private.
package scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

/** Stores scheduled events and asks the work scheduler to upload them. */
public class EventScheduler {
    public final Object eventStore;
    public final WorkScheduler workScheduler;

    public EventScheduler(Object eventStore, WorkScheduler workScheduler) {
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
    }
}
