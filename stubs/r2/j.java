package r2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import y2.i_2;

/**
 * Stand-in for Room internal, under the minified name the merged code calls: an insertion adapter
 * whose SQL comes from c() and whose placeholders are bound by e(statement, item).
 */
public abstract class j extends EntityInsertionAdapter<Object> {
    public j(RoomDatabase database) {
        super(database);
    }

    /** The INSERT statement text. */
    public abstract String c();

    /** Binds the fields of one item to the statement's placeholders. */
    public abstract void e(i_2 statement, Object item);

    @Override
    protected final String createQuery() {
        return c();
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object item) {
        e(new i_2(statement), item);
    }
}
