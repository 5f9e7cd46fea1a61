/*
 * Adapts an Android SQLite open helper to SupportSQLiteOpenHelper, building the underlying
 * DatabaseHelper lazily. close and setWriteAheadLoggingEnabled check isInitialized first, so
 * neither forces the helper into existence, while getWritableDatabase does. The write-ahead flag
 * is also kept in a field, so a value set before the helper exists is still recorded.
 */
package sqlite;

import database.DatabaseCallback;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;

import functions.OpenHelperInitializer;

import support.SupportSQLiteOpenHelper;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class FrameworkSQLiteOpenHelper implements SupportSQLiteOpenHelper {

    /**
     * The last value passed to setWriteAheadLoggingEnabled; false until it is first called.
     */
    public boolean writeAheadLoggingEnabled;
    public final Context context;
    public final String name;
    public final DatabaseCallback callback;
    public final boolean useNoBackupDirectory;
    public final boolean useAccessor;

    // The underlying helper is only created on first use.
    public final Lazy delegate;

    public FrameworkSQLiteOpenHelper(
        Context context,
        String name,
        DatabaseCallback callback,
        boolean useNoBackupDirectory,
        boolean useAccessor
    ) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.useAccessor = useAccessor;
        // Assigned after the other fields, and the initializer receives this object, so it can
        // read them when the lazy is first resolved.
        this.delegate = LazyKt.lazy(new OpenHelperInitializer(this, 14));
    }

    @Override
    public final void close() {
        // Closing before any database was requested does nothing and creates no helper.
        if (this.delegate.isInitialized()) {
            ((DatabaseHelper) this.delegate.getValue()).close();
        }
    }

    @Override
    public final FrameworkSQLiteDatabase getWritableDatabase() {
        // The first call here builds the helper through the lazy delegate.
        return ((DatabaseHelper) this.delegate.getValue()).getDatabase(true);
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        // An existing helper gets the setting at once; otherwise only the field below records it.
        if (this.delegate.isInitialized()) {
            SQLiteOpenHelper value = (DatabaseHelper) this.delegate.getValue();
            value.setWriteAheadLoggingEnabled(enabled);
        }
        this.writeAheadLoggingEnabled = enabled;
    }
}
