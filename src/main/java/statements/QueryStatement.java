/*
 * Room shared statement for one update; the first placeholder takes the new wallpaper_position and
 * the second the lockId, and Room compiles the query once and reuses it between acquire and
 * release.
 */
package statements;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** Reusable update statement of the lock screen DAO: sets an item's wallpaper position by id. */
public final class QueryStatement extends SharedSQLiteStatement {
    public final int kind;

    public QueryStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        return "UPDATE lockscreenitem SET wallpaper_position = ? WHERE lockId = ?";
    }
}
