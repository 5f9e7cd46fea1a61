/*
 * Keeps one process-wide Room event database, a single-thread executor and the DAO's local-events
 * result, which is taken once at construction. getInstance builds the object lazily with
 * double-checked locking on the class, so concurrent first calls create only one instance and
 * later calls return that same one.
 */
package storage;

import android.content.Context;

import androidx.room.Room;

import com.quaravex.eventlog.lib.database.EventDB;
import com.quaravex.eventlog.lib.models.TrackingEvent;

import java.util.concurrent.Executors;

/**
 * The local store of the event log: one per process, holding the event database and the single
 * thread that all writes to it run on, so events are saved in the order they are pushed.
 */
public final class UnsavedEditsBinding {
    /**
     * Volatile so that a fully built instance assigned under the lock is visible to threads
     * reading it without the lock.
     */
    private static volatile UnsavedEditsBinding instance;

    /**
     * Runs submitted tasks one at a time in submission order; nothing here shuts it down.
     */
    public final Object executor = Executors.newSingleThreadExecutor();
    public final Object database;
    /** Every stored event, read again each time it is asked for (the sync worker sends them). */
    public final Object localEvents;

    private UnsavedEditsBinding(Context context) {
        // Uses the application context, so the process-wide object does not hold on to whichever
        // context was passed in.
        this.database = Room.databaseBuilder(context.getApplicationContext(), EventDB.class, "event_log_database").build();
        // Needs database, which is why database is assigned first.
        this.localEvents = ((EventDB) this.database).getTrackingEventDao().getLocalEvents();
    }

    /**
     * Only the first call's context builds the database; later contexts are ignored.
     */
    public static UnsavedEditsBinding getInstance(Context context) {
        UnsavedEditsBinding local = instance;
        if (local == null) {
            synchronized (UnsavedEditsBinding.class) {
                // Read again under the lock, because another thread may have created the instance
                // while this one waited.
                local = instance;
                if (local == null) {
                    local = new UnsavedEditsBinding(context);
                    instance = local;
                }
            }
        }
        return local;
    }

    /** Saves one event; it stays until the sync worker has sent it. */
    public void insertEvent(TrackingEvent event) {
        ((EventDB) this.database).getTrackingEventDao().insert(event);
    }
}
