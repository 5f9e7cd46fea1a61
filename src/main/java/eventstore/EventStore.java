/*
 * Reads and writes transport events through the writable database of the given SQLiteOpenHelper.
 * Events of a TransportContext are found in two steps: the context's row id is looked up, then
 * events are queried by context_id. Dropped-event counts are inserted into or updated in
 * log_event_dropped. Every write and every critical section goes through inTransaction, which
 * commits only when its step returns normally, so SynchronizationGuard callers use one SQLite
 * transaction as their guard.
 */
package eventstore;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.WallTimeClock;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Provider;

/**
 * SQLite store of the transport events waiting for upload. Its own transaction is the critical
 * section that the uploader and the scheduler enter.
 */
public class EventStore implements EventRepository, SynchronizationGuard {
    public final EventStoreConfig config;
    private final SQLiteOpenHelper openHelper;

    public EventStore(SQLiteOpenHelper openHelper, EventStoreConfig config) {
        this.openHelper = openHelper;
        this.config = config;
    }

    /**
     * getWritableDatabase may open or create the database on its first call, so this can do disk
     * work.
     */
    public SQLiteDatabase getDatabase() {
        return openHelper.getWritableDatabase();
    }

    /** "(id1,id2,...)" of the given persisted events, for an IN clause. */
    public static String toInClause(Iterable iterable) {
        StringBuilder builder = new StringBuilder("(");
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            // Only the numeric id is written, so the text can go straight into SQL; each element
            // must be a PersistedEvent. Example: ids 4 and 9 give "(4,9)", and an empty iterable
            // gives "()".
            builder.append(((PersistedEvent) iterator.next()).id);
            if (iterator.hasNext()) {
                builder.append(',');
            }
        }
        builder.append(')');
        return builder.toString();
    }

    /** The row id of the context in transport_contexts, or null when it has none yet. */
    public static Long getTransportContextId(SQLiteDatabase database, TransportContext transportContext) {
        // The context is matched on backend name, numeric priority and extras. Null extras need
        // "is null", because "= ?" never matches a SQL NULL.
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        ArrayList<String> args = new ArrayList<>();
        args.add(transportContext.getBackendName());
        args.add(String.valueOf(PriorityMapping.toInt(transportContext.getPriority())));
        if (transportContext.getExtras() != null) {
            selection.append(" and extras = ?");
            // Extras are compared as Base64 text with the DEFAULT flags, so a stored row matches
            // only if it was encoded the same way.
            args.add(Base64.encodeToString(transportContext.getExtras(), Base64.DEFAULT));
        } else {
            selection.append(" and extras is null");
        }
        Cursor cursor = database.query("transport_contexts", new String[]{"_id"}, selection.toString(), args.toArray(new String[0]), null, null, null);
        try {
            // When several rows match, only the first one's id is returned.
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** Up to limit stored events of the context, oldest first. */
    public ArrayList loadEvents(SQLiteDatabase database, TransportContext transportContext, int limit) {
        ArrayList<PersistedEvent> events = new ArrayList<>();
        // A context that was never stored has no events, so an empty list is returned without
        // querying events.
        Long contextId = getTransportContextId(database, transportContext);
        if (contextId == null) {
            return events;
        }
        Cursor cursor = database.query("events",
                new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code"},
                "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                // A null payload_encoding is read as proto.
                String encoding = cursor.getString(4);
                EventInternal.Builder builder = EventInternal.builder()
                        .setTransportName(cursor.getString(1))
                        .setEventMillis(cursor.getLong(2))
                        .setUptimeMillis(cursor.getLong(3))
                        .setEncodedPayload(new EncodedPayload(Encoding.of(encoding == null ? "proto" : encoding), cursor.getBlob(5)));
                // code is nullable; a NULL column leaves the builder's code unset instead of
                // storing 0.
                if (!cursor.isNull(6)) {
                    builder.setCode(cursor.getInt(6));
                }
                // Each event keeps its row id, so toInClause can name it later.
                events.add(new PersistedEvent(cursor.getLong(0), transportContext, builder.build()));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    /** Adds count to the dropped-events tally of the log source for this reason. */
    public void recordDrop(long count, LogEventDropped.Reason reason, String logSource) {
        // The existence check and the following update or insert run in one transaction, so they
        // commit or roll back together.
        inTransaction(database -> {
            SQLiteDatabase db = (SQLiteDatabase) database;
            String[] args = {logSource, Integer.toString(reason.getNumber())};
            Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args);
            boolean exists;
            try {
                exists = cursor.moveToNext();
            } finally {
                cursor.close();
            }
            if (exists) {
                // count is added onto the stored value. Example: a stored 3 plus a count of 2
                // leaves 5.
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + count
                        + " WHERE log_source = ? AND reason = ?", args);
            } else {
                // When no row exists yet for this source and reason, the tally starts at count.
                ContentValues values = new ContentValues();
                values.put("log_source", logSource);
                values.put("reason", reason.getNumber());
                values.put("events_dropped_count", count);
                db.insert("log_event_dropped", null, values);
            }
            return null;
        });
    }

    /** Runs the function on the database inside one transaction and returns its result. */
    public Object inTransaction(DatabaseFunction function) {
        SQLiteDatabase database = getDatabase();
        // If apply throws, setTransactionSuccessful is skipped. endTransaction in finally then
        // rolls back every write the step made, and the exception propagates to the caller.
        database.beginTransaction();
        try {
            Object result = function.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /** Runs the critical section inside one transaction of this store. */
    public Object runCritical(CriticalSection criticalSection) {
        // The database argument goes unused; the section does its own work, and the transaction
        // around it acts as the guard.
        return inTransaction(database -> criticalSection.execute());
    }

    public void execute(CriticalSection criticalSection) {
        runCritical(criticalSection);
    }

    @Override
    public <T> T runCriticalSection(CriticalSection<T> criticalSection) {
        // The section's result is cast to T without a check.
        return (T) runCritical(criticalSection);
    }

    /** The encoding of a stored payload whose encoding column is empty. */
    public static final Encoding PROTOBUF_ENCODING = Encoding.of("proto");

    /** Wall-clock time, for the end of the metrics time window. */
    public Clock wallClock = new WallTimeClock();
    /** The app's package name, reported as the metrics namespace; set by the store's owner. */
    public Provider packageName;

    /**
     * The two-argument constructor runs first, then this one replaces the default WallTimeClock
     * and sets packageName.
     */
    public EventStore(SQLiteOpenHelper openHelper, EventStoreConfig config, Clock wallClock, Provider packageName) {
        this(openHelper, config);
        this.wallClock = wallClock;
        this.packageName = packageName;
    }

    /** The writable database (same as {@link #getDatabase()}). */
    public SQLiteDatabase getDb() {
        return getDatabase();
    }

    /** Runs the function on the cursor and closes the cursor afterwards, also when the function throws. */
    public static Object tryWithCursor(Cursor cursor, DatabaseFunction function) {
        try {
            // The cursor is closed whether function returns or throws, so callers must not touch
            // it afterwards.
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
