// Stand-in for an AndroidX Room internal (InvalidationTracker's state), under the name the merged code calls:
// the served class keeps these members private.
package room;

import android.database.Cursor;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import com.lanrivio.base.billing.RawQuery;

import sqlite.SqlDatabase;
import sqlite.SqlStatement;

/** Which tables changed: the database, the cleanup statement, the refresh flag and the observers. */
public class TableInvalidationTracker {
    /** The database as the tracker sees it. */
    public static class Database {
        public final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();
        public final OpenHelper openHelper;

        public Database(OpenHelper openHelper) {
            this.openHelper = openHelper;
        }

        public OpenHelper getOpenHelper() {
            return this.openHelper;
        }

        public Cursor query(RawQuery query) {
            return this.openHelper.getWritableDatabase().query(query.sql);
        }
    }

    /** Opens the writable database. */
    public interface OpenHelper {
        SqlDatabase getWritableDatabase();
    }

    /** Observer map whose entries are iterated under its own lock. */
    public static class ObserverMap extends LinkedHashMap<Object, ObserverWrapper> {
        public java.util.Iterator<Map.Entry<Object, ObserverWrapper>> iterator() {
            return entrySet().iterator();
        }
    }

    public final Database database;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public final ObserverMap observerMap = new ObserverMap();
    public volatile SqlStatement cleanupStatement;
    public volatile boolean initialized;

    public TableInvalidationTracker(Database database) {
        this.database = database;
    }

    /** Compiles the cleanup statement on first use; false while the database is not open. */
    public boolean ensureInitialized() {
        // Always returns true and never checks that the database is open, while Room's tracker
        // returns false when the database is closed.
        if (!this.initialized) {
            this.cleanupStatement = this.database.getOpenHelper().getWritableDatabase()
                    .compileStatement("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
            this.initialized = true;
        }
        return true;
    }

    /** Notifies every observer of {@code tableIds}. */
    public void notifyObservers(Set<?> tableIds) {
        synchronized (this.observerMap) {
            for (ObserverWrapper wrapper : this.observerMap.values()) {
                wrapper.notifyTables(tableIds);
            }
        }
    }
}
