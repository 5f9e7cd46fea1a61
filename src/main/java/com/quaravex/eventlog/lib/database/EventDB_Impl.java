/*
 * Room's concrete database for tracking_events. It builds exactly one EventLogDao per instance on
 * first request and creates the SQLite open helper from the supplied configuration. It watches
 * only the tracking_events table for invalidation and declares no auto-migrations. clearAllTables
 * empties the table and then compacts the file.
 */
package com.quaravex.eventlog.lib.database;

import androidx.room.RoomOpenHelper;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.task.EventLogDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import N2.DatabaseCallback;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class EventDB_Impl extends EventDB {
    public volatile EventLogDao dao;

    @Override // com.quaravex.eventlog.lib.database.EventDB
    public final EventLogDao getTrackingEventDao() {
        EventLogDao minecraftTrackingEventDao;
        // dao is volatile, so a non-null value can be returned without locking.
        if (this.dao != null) {
            return this.dao;
        }
        synchronized (this) {
            // Recheck inside the lock so two racing threads cannot each create a DAO.
            if (this.dao == null) {
                this.dao = new EventLogDao(this);
            }
            minecraftTrackingEventDao = this.dao;
        }
        return minecraftTrackingEventDao;
    }

    @Override // r2.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // DatabaseCallback is the delegate that RoomOpenHelper calls for schema creation and
        // validation.
        RoomOpenHelper delegate = new RoomOpenHelper(databaseConfiguration, new DatabaseCallback(this), "99f5323f040a6a2fb92b592403c44f8e", "34e16077ebed2f216dfb16a412251b22");
        Context context = databaseConfiguration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The two false flags are useNoBackupDirectory and allowDataLossOnRecovery. A null name
        // would give an in-memory database.
        SupportSQLiteOpenHelper.Configuration frameworkOpenHelper = new SupportSQLiteOpenHelper.Configuration(
                context, databaseConfiguration.name, delegate, false, false);
        return databaseConfiguration.sqliteOpenHelperFactory.create(frameworkOpenHelper);
    }

    @Override // r2.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // No shadow tables or views are mapped, so invalidation covers tracking_events alone.
        return new InvalidationTracker(this, hashMap, hashMap2, "tracking_events");
    }

    @Override // r2.RoomDatabase
    public final List getAutoMigrations(Map linkedHashMap) {
        // Returns an empty list: this database has no auto-migrations.
        return Arrays.asList(new Migration[0]);
    }

    @Override // r2.RoomDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * Registers EventLogDao with no required type converters.
     */
    @Override // r2.RoomDatabase
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(EventLogDao.class, Collections.emptyList());
        return hashMap;
    }

    /** Empties the tracking_events table (Room's clearAllTables), then checkpoints and compacts the file. */
    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread, unless main-thread queries are allowed.
        super.assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `tracking_events`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Inside finally, so the checkpoint runs even when the delete fails. It runs after
            // endTransaction so the committed WAL frames can be written into the main file.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it is skipped when the caller still
            // holds an outer one.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
}
