/*
 * Wraps a framework SQLiteProgram as a SupportSQLiteProgram, forwarding each bind, clearBindings
 * and close call to it unchanged.
 */
package sqlite;

import androidx.sqlite.db.SupportSQLiteProgram;

import android.database.sqlite.SQLiteProgram;

public class FrameworkSQLiteProgram implements SupportSQLiteProgram {

    public final SQLiteProgram delegate;

    public FrameworkSQLiteProgram(SQLiteProgram delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void close() {
        // Releases the wrapped program; the wrapper is not usable for binding afterwards.
        this.delegate.close();
    }

    @Override
    public final void bindString(int index, String value) {
        // SQLiteProgram rejects a null value here with IllegalArgumentException; bindNull is the
        // way to bind SQL NULL.
        this.delegate.bindString(index, value);
    }

    @Override
    public final void bindLong(int index, long value) {
        this.delegate.bindLong(index, value);
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        this.delegate.bindBlob(index, value);
    }

    /**
     * Binds value at the 1-based index, in the framework call's argument order.
     */
    @Override
    public final void bindDouble(int index, double value) {
        this.delegate.bindDouble(index, value);
    }

    @Override
    public final void bindNull(int index) {
        this.delegate.bindNull(index);
    }

    @Override
    public final void clearBindings() {
        // Drops all bound values so the same program can be run again with new arguments.
        this.delegate.clearBindings();
    }
}
