package app.task;

import androidx.room.RoomDatabase;

/**
 * The DAO of the tracking event table. Its queries run through TaskRunner (kind 0), which reads
 * the rows from database.
 */
public final class EventLogDao {
    public final RoomDatabase database;

    public EventLogDao(RoomDatabase database) {
        this.database = database;
    }
}
