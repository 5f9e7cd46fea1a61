// Stand-in for a Google datatransport internal (WorkInitializer: reschedules the stored transport contexts at
// start-up), under the name the merged code calls.
package app.tasks3;

import java.util.concurrent.Executor;

/** Reschedules the upload of every stored transport context, inside a critical section of the event store. */
public final class EventTask {
    public final Executor executor;
    /**
     * Kept as a plain Object, so nothing in this class depends on the store's type.
     */
    public final Object eventStore;

    public EventTask(Executor executor, Object eventStore) {
        this.executor = executor;
        this.eventStore = eventStore;
    }

    /** Queues the rescheduling on the executor (kind 0 of HideViewAction). */
    public void ensureContextsScheduled() {
        // Only posts a HideViewAction of kind 0 that holds this task, then returns; when and on
        // which thread it runs is up to executor, and each call posts one more action.
        this.executor.execute(new HideViewAction(this, 0));
    }

    /** Where each stored transport context is scheduled again; set by the owner before the first run. */
    public com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler scheduler;
}
