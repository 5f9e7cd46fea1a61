package sqlite;

import support.SupportSQLiteProgram;

import android.database.sqlite.SQLiteProgram;

/**
 * Thin wrapper: each bind forwards to the framework program with the same index, which SQLite
 * counts from 1.
 */
public class FrameworkSQLiteProgram implements SupportSQLiteProgram {

    public final SQLiteProgram delegate;

    public FrameworkSQLiteProgram(SQLiteProgram delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final void bindString(int index, String value) {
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
     * The value comes first here but second in the framework call, so keep the arguments swapped.
     */
    @Override
    public final void bindDouble(double value, int index) {
        this.delegate.bindDouble(index, value);
    }

    @Override
    public final void bindNull(int index) {
        this.delegate.bindNull(index);
    }
}
