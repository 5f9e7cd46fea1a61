/*
 * Runs one of two event store queries for a single transport context. Kind 0 reports, inside a
 * transaction, whether any event is stored for that context. Any other kind loads the context's
 * pending batch with metadata through CallbackAdapter.apply.
 */
package app.tasks3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import eventstore.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection;
import com.google.android.datatransport.runtime.TransportContext;

public final class EventQueryTask implements CriticalSection {
    public final int kind;
    public final UploadManager owner;
    public final TransportContext task;

    public EventQueryTask(UploadManager uploadManager, TransportContext transportContext, int kind) {
        this.kind = kind;
        this.owner = uploadManager;
        this.task = transportContext;
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            case 0: {
                TransportContext transportContext = this.task;
                EventStore eventStore = (EventStore) this.owner.eventStore;
                SQLiteDatabase database = eventStore.getDatabase();
                database.beginTransaction();
                Boolean bool;
                try {
                    Long contextId = EventStore.getTransportContextId(database, transportContext);
                    // A context with no row in the database cannot own events, so the answer is
                    // false without querying the events table.
                    if (contextId == null) {
                        bool = Boolean.FALSE;
                    } else {
                        Cursor rawQuery = eventStore.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
                        try {
                            // LIMIT 1 with moveToNext makes the query an existence test: true when
                            // at least one row comes back.
                            bool = rawQuery.moveToNext();
                        } finally {
                            rawQuery.close();
                        }
                    }
                    // Marking success before endTransaction makes the transaction commit; an
                    // exception skips this line and rolls it back.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return bool;
            }
            default: {
                EventStore eventStore = (EventStore) this.owner.eventStore;
                // CallbackAdapter.apply does not branch on kind; the adapter only carries the
                // store and this context to the batch loader.
                return (Iterable) eventStore.inTransaction(new CallbackAdapter(2, eventStore, this.task));
            }
        }
    }
}
