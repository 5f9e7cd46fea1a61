// Stand-in for Room's pooled query (RoomSQLiteQuery.acquire) in the argument order the merged code uses.
package storage;

import androidx.room.RoomSQLiteQuery;

public final class BoundQuery {
    private BoundQuery() {
    }

    /** A pooled query for the SQL with room for argCount bound arguments; release it after use. */
    public static RoomSQLiteQuery acquire(int argCount, String sql) {
        return RoomSQLiteQuery.acquire(sql, argCount);
    }
}
