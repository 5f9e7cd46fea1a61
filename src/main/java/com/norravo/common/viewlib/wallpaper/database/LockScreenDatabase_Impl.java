/*
 * Concrete Room database for the single LockScreenItem table. createOpenHelper gives the SQLite
 * helper factory a RoomOpenHelper that has an open callback and schema hashes. lockScreenDao hands
 * out one ComponentHelper. clearAllTables removes every row, checkpoints the WAL, and vacuums.
 * Only LockScreenItem is tracked for invalidation, and the database has no auto-migrations and no
 * converters.
 */
package com.norravo.common.viewlib.wallpaper.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.components.ComponentHelper;

import delegates.DatabaseOpenCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LockScreenDatabase_Impl extends LockScreenDatabase {
    public volatile ComponentHelper _lockScreenDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The two strings go into RoomOpenHelper's identity-hash parameters, which are checked
        // against the schema recorded in the file when it is opened.
        RoomOpenHelper roomOpenDelegate = new RoomOpenHelper(databaseConfiguration, new DatabaseOpenCallback(this), "ae37729e8cc5e5037de515ca0309d57a", "7863b7e308fb40e318fe78829fd029c8");
        Context context = databaseConfiguration.context;
        // The false flags turn off the no-backup directory and data-loss recovery in
        // SupportSQLiteOpenHelper.Configuration.
        return databaseConfiguration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, databaseConfiguration.name, roomOpenDelegate, false, false));
    }

    @Override
    public final ComponentHelper lockScreenDao() {
        ComponentHelper componentHelper;
        // The volatile field lets a non-null value be returned without locking.
        if (this._lockScreenDao != null) {
            return this._lockScreenDao;
        }
        synchronized (this) {
            // The second check under the lock means that when threads race, only one
            // ComponentHelper is ever stored.
            if (this._lockScreenDao == null) {
                this._lockScreenDao = new ComponentHelper(this);
            }
            componentHelper = this._lockScreenDao;
        }
        return componentHelper;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // With no shadow tables or views, only changes to LockScreenItem notify observers.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "LockScreenItem");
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
        // ComponentHelper is listed with an empty list, meaning it needs no type converters.
        hashMap.put(ComponentHelper.class, Collections.emptyList());
        return hashMap;
    }

    /** Empties the LockScreenItem table (Room's clearAllTables), then checkpoints and compacts the file. */
    @Override
    public final void clearAllTables() {
        // This throws on the main thread, before a connection is opened.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // If the delete fails, it is rolled back by endTransaction in the finally block.
            super.beginTransaction();
            db.execSQL("DELETE FROM `LockScreenItem`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The WAL checkpoint runs even after a failed delete, and its cursor is closed right
            // away.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it runs only when no outer
            // transaction is open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
}
