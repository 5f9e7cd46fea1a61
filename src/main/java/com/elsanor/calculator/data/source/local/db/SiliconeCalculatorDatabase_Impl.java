/*
 * Concrete Room database backed by the single History table. createOpenHelper wraps a
 * RoomOpenHelper in the configured SQLite helper factory. historyDao hands out one shared DAO.
 * clearAllTables empties History and then compacts the file. Invalidation tracking covers only
 * History, and the database declares no auto-migrations and no type converters.
 */
package com.elsanor.calculator.data.source.local.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import delegates.DatabaseOpenCallback;

import history.HistoryDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SiliconeCalculatorDatabase_Impl extends SiliconeCalculatorDatabase {
    public volatile HistoryDao _historyDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The two strings fill RoomOpenHelper's identity-hash parameters, which it checks against
        // the schema stored in the file when the file is opened. DatabaseOpenCallback receives
        // this database.
        RoomOpenHelper roomOpenDelegate = new RoomOpenHelper(databaseConfiguration, new DatabaseOpenCallback(this), "49d612ff3b37e42e5d763ca7b9321bc0", "c34b5c00ceb23404fe8a398ded861ba4");
        Context context = databaseConfiguration.context;
        // The two false flags are SupportSQLiteOpenHelper.Configuration's useNoBackupDirectory and
        // allowDataLossOnRecovery.
        return databaseConfiguration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, databaseConfiguration.name, roomOpenDelegate, false, false));
    }

    /**
     * Same double-checked lazy creation as the other DAOs: only one HistoryDao is ever
     * stored.
     */
    @Override
    public final HistoryDao historyDao() {
        HistoryDao categoryBinding;
        // Because the field is volatile, a non-null read here is a complete DAO and can be
        // returned without taking the lock.
        if (this._historyDao != null) {
            return this._historyDao;
        }
        synchronized (this) {
            if (this._historyDao == null) {
                this._historyDao = new HistoryDao(this);
            }
            // The value is read while still holding the lock, so every caller gets the instance
            // stored by whichever thread got there first.
            categoryBinding = this._historyDao;
        }
        return categoryBinding;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no views. Observers are notified
        // only for History.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "History");
    }

    @Override
    public final List getAutoMigrations(Map linkedHashMap) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // HistoryDao is listed with an empty list, meaning it needs no type converters.
        hashMap.put(HistoryDao.class, Collections.emptyList());
        return hashMap;
    }

    /** Empties the History table (Room's clearAllTables), then checkpoints and compacts the file. */
    @Override
    public final void clearAllTables() {
        // This throws if called on the main thread, before any database work starts.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs inside a transaction, so if execSQL throws, endTransaction rolls it
            // back.
            super.beginTransaction();
            db.execSQL("DELETE FROM `History`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This is in finally, so it runs whether or not the delete succeeded. A full WAL
            // checkpoint copies logged pages into the main file, and the returned cursor is closed
            // at once.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so compaction is skipped while a
            // caller's outer transaction is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
}
