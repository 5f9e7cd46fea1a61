// Stand-in for an AndroidX SQLite internal (a compiled statement), under the name the merged code calls.
package sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

/** A compiled statement run for its effect. */
public class SqlStatement {
    public final SupportSQLiteStatement delegate;

    public SqlStatement(SupportSQLiteStatement delegate) {
        this.delegate = delegate;
    }

    public void execute() {
        this.delegate.execute();
    }
}
