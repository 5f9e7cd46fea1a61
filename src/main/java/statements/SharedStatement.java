/*
 * Chooses its SQL by which constructor ran. The kind constructor leaves dao null, which gives the
 * delete-all query. The DAO constructor gives the delete-by-lockId query.
 */
package statements;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Reusable delete statements of the lock screen DAO. Built with a kind, it is the shared statement of
 * that kind (1: delete every row); built with its DAO, it deletes one item by id.
 */
public final class SharedStatement extends SharedSQLiteStatement {
    public final int kind;
    public final Object dao;

    public SharedStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.dao = null;
    }

    public SharedStatement(Object dao, RoomDatabase database) {
        super(database);
        this.kind = 0;
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // A non-null dao picks the single-row delete, whose one placeholder takes the lockId. A
        // null dao deletes every row, whatever value kind holds.
        return this.dao != null ? "DELETE FROM `LockScreenItem` WHERE `lockId` = ?" : "DELETE FROM lockscreenitem";
    }
}
