package y2;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Stand-in for AndroidX SQLite internal, under the minified name the merged code calls: a compiled
 * statement whose placeholders (1-based) are bound by index.
 */
public class i_2 {
    public final SupportSQLiteStatement statement;

    public i_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /** Binds a string value. */
    public final void p(int index, String value) {
        statement.bindString(index, value);
    }

    /** Binds a long value. */
    public final void r(int index, long value) {
        statement.bindLong(index, value);
    }

    /** Binds SQL NULL. */
    public final void v(int index) {
        statement.bindNull(index);
    }
}
