/*
 * Collects what is needed to upload one transport context and passes each upload request straight
 * on to the datatransport Uploader. The sending, logging and any rescheduling are done by
 * Uploader.logAndUpdateState, not here. Only the private uploader is used by upload; the store,
 * scheduler and guard are kept in public fields.
 */
package app.tasks3;

import android.content.Context;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import eventstore.EventRepository;

/**
 * Uploads the waiting events of one transport context (ImageLoadTask kind 0 runs it on the
 * executor), or has the scheduler try again later.
 */
public final class UploadManager {
    public final Context context;
    public final EventRepository eventStore;
    /** Where dropped-event counts are recorded (the event store itself). */
    public final EventRepository metricsStore;
    public final WorkScheduler scheduler;
    public final SynchronizationGuard guard;
    private final Uploader uploader;

    public UploadManager(Context context, EventRepository eventStore, EventRepository metricsStore,
                         WorkScheduler scheduler, SynchronizationGuard guard, Uploader uploader) {
        this.context = context;
        this.eventStore = eventStore;
        this.metricsStore = metricsStore;
        this.scheduler = scheduler;
        this.guard = guard;
        this.uploader = uploader;
    }

    /** Sends the context's waiting events to its backend and records the outcome. */
    public void upload(TransportContext transportContext, int attempt) {
        // attempt goes through unchanged, and nothing here catches what the uploader throws, so a
        // failure reaches the caller.
        uploader.logAndUpdateState(transportContext, attempt);
    }
}
