/*
 * Room database base class exposing the tracking-event DAO and a shared volatile instance field.
 */
package com.quaravex.eventlog.lib.database;

import app.task.EventLogDao;

import androidx.room.RoomDatabase;

public abstract class EventDB extends RoomDatabase {
    public abstract EventLogDao getTrackingEventDao();

    public static volatile EventDB instance;
}
