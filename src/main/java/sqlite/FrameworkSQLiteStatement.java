/*
 * Adds statement execution to the program wrapper, keeping a typed reference to the same
 * SQLiteStatement it passes to the superclass.
 */
package sqlite;

import androidx.sqlite.db.SupportSQLiteProgram;

import android.database.sqlite.SQLiteStatement;

public final class FrameworkSQLiteStatement extends FrameworkSQLiteProgram implements SupportSQLiteProgram {
    public final SQLiteStatement statement;

    public FrameworkSQLiteStatement(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    public final int executeUpdateDelete() {
        // Returns the number of rows an UPDATE or DELETE changed, as SQLiteStatement reports it.
        return this.statement.executeUpdateDelete();
    }
}
