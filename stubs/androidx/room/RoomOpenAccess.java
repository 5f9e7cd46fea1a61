// Stand-in for the accessors through which Room-generated open delegates reach RoomDatabase's
// protected open state (R8 moved the generated delegates out of the database subclasses, so they
// call it from outside), under a name in Room's package, where that state is visible.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

public final class RoomOpenAccess {
    private RoomOpenAccess() {
    }

    /** What a generated delegate's onCreate does: tells the builder's callbacks. */
    public static void onCreate(RoomDatabase database, SupportSQLiteDatabase db) {
        List<? extends RoomDatabase.Callback> callbacks = database.mCallbacks;
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    /**
     * What a generated delegate's onOpen does: keeps db as the open database, starts the
     * invalidation tracker on it and tells the builder's callbacks.
     */
    public static void onOpen(RoomDatabase database, SupportSQLiteDatabase db) {
        database.mDatabase = db;
        database.internalInitInvalidationTracker(db);
        List<? extends RoomDatabase.Callback> callbacks = database.mCallbacks;
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }
}
