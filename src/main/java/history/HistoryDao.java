/*
 * Room data access for the History table. observeAll turns a query into a Flow that is re-run
 * whenever Room sees History invalidated. insert and deleteById are blocking writes, each wrapped
 * in its own transaction.
 */
package history;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import entity.HistoryEntry;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

/** Reads and writes the calculator's History table. */
public final class HistoryDao {
    public final RoomDatabase database;

    public HistoryDao(RoomDatabase database) {
        this.database = database;
    }

    /** All entries, newest first, emitted again whenever the table changes. */
    public Flow<List<HistoryEntry>> observeAll() {
        // false means the read is not wrapped in a transaction. The table list is what makes a
        // write to History trigger a new emission.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"History"}, () -> {
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM History ORDER BY id DESC", 0);
            Cursor cursor = this.database.query(query);
            try {
                // The list is presized to the row count, so reading all rows causes no regrowth.
                List<HistoryEntry> entries = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // getColumnIndexOrThrow fails when a column is absent. Note that the
                    // expression is stored in the "equation" column.
                    entries.add(new HistoryEntry(cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                            cursor.getString(cursor.getColumnIndexOrThrow("equation")),
                            cursor.getString(cursor.getColumnIndexOrThrow("result")),
                            cursor.getString(cursor.getColumnIndexOrThrow("type")),
                            cursor.getString(cursor.getColumnIndexOrThrow("baseUnit")),
                            cursor.getString(cursor.getColumnIndexOrThrow("destinationUnit")),
                            cursor.getString(cursor.getColumnIndexOrThrow("objectiveId"))));
                }
                return entries;
            } finally {
                // The cursor is closed and the pooled query released even when reading a row
                // throws.
                cursor.close();
                query.release();
            }
        });
    }

    /** Stores a new entry; the id is generated. */
    public long insert(String expression, String result, String type, String baseUnit, String destinationUnit,
            String objectiveId) {
        // Room's check fails when this blocking call runs inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.database.compileStatement(
                "INSERT INTO History (equation, result, type, baseUnit, destinationUnit, objectiveId) VALUES (?, ?, ?, ?, ?, ?)");
        // The order must match the column list in the INSERT: values[0] binds to parameter 1, the
        // equation.
        String[] values = {expression, result, type, baseUnit, destinationUnit, objectiveId};
        for (int i = 0; i < values.length; i++) {
            // A null binds as SQL NULL.
            if (values[i] == null) {
                statement.bindNull(i + 1);
            } else {
                statement.bindString(i + 1, values[i]);
            }
        }
        // If executeInsert throws, setTransactionSuccessful is skipped and endTransaction rolls
        // the insert back.
        this.database.beginTransaction();
        try {
            // SQLite returns the new row id here, or -1 when no row was inserted.
            long id = statement.executeInsert();
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
        }
    }

    /** Removes the entry with the id; answers how many rows went. */
    public int deleteById(long id) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.database.compileStatement("DELETE FROM History WHERE id = ?");
        statement.bindLong(1, id);
        this.database.beginTransaction();
        try {
            // The count is 0 when no row has the id; 1 when one matched.
            int count = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return count;
        } finally {
            this.database.endTransaction();
        }
    }
}
