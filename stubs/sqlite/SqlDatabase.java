// Stand-in for an AndroidX SQLite internal (the writable database as Room's tracker uses it), under the name
// the merged code calls.
package sqlite;

import android.database.Cursor;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Transaction calls and raw queries on a SupportSQLiteDatabase. */
public class SqlDatabase {
    public final SupportSQLiteDatabase delegate;

    public SqlDatabase(SupportSQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    public void beginTransaction() {
        this.delegate.beginTransaction();
    }

    public void setTransactionSuccessful() {
        this.delegate.setTransactionSuccessful();
    }

    public void endTransaction() {
        this.delegate.endTransaction();
    }

    public boolean inTransaction() {
        return this.delegate.inTransaction();
    }

    public Cursor query(String sql) {
        return this.delegate.query(new SimpleSQLiteQuery(sql));
    }

    public SqlStatement compileStatement(String sql) {
        return new SqlStatement(this.delegate.compileStatement(sql));
    }
}
