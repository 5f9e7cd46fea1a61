// Stand-in for an AndroidX SQLite internal (the framework open helper behind
// FrameworkSQLiteOpenHelper), under the name the merged code calls: forwards the framework's
// lifecycle calls to a SupportSQLiteOpenHelper callback, with the database wrapped.
package sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public class DatabaseHelper extends SQLiteOpenHelper {
    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Callback callback;
    /** When opening fails, delete the database file and open it afresh. */
    public final boolean allowDataLossOnRecovery;
    private FrameworkSQLiteDatabase wrappedDb;

    public DatabaseHelper(Context context, String name, SupportSQLiteOpenHelper.Callback callback,
                          boolean allowDataLossOnRecovery) {
        super(context, name, null, callback.version, db -> callback.onCorruption(new FrameworkSQLiteDatabase(db)));
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    /** The open database, writable or readable, wrapped once per framework database. */
    public synchronized FrameworkSQLiteDatabase getDatabase(boolean writable) {
        SQLiteDatabase db;
        try {
            db = writable ? this.getWritableDatabase() : this.getReadableDatabase();
        } catch (SQLiteException e) {
            if (!this.allowDataLossOnRecovery || this.name == null) {
                throw e;
            }
            // Here any SQLiteException leads straight to deleting the file and opening once more;
            // the AndroidX helper first waits and retries, and deletes only for some kinds of
            // failure.
            this.context.deleteDatabase(this.name);
            db = writable ? this.getWritableDatabase() : this.getReadableDatabase();
        }
        return this.wrap(db);
    }

    private FrameworkSQLiteDatabase wrap(SQLiteDatabase db) {
        if (this.wrappedDb == null || !this.wrappedDb.isDelegate(db)) {
            this.wrappedDb = new FrameworkSQLiteDatabase(db);
        }
        return this.wrappedDb;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        this.callback.onConfigure(this.wrap(db));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        this.callback.onCreate(this.wrap(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        this.callback.onUpgrade(this.wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        this.callback.onDowngrade(this.wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        // The callback runs on every open here; the AndroidX helper skips it after an upgrade or
        // downgrade and reopens the database instead.
        this.callback.onOpen(this.wrap(db));
    }

    @Override
    public synchronized void close() {
        super.close();
        this.wrappedDb = null;
    }
}
