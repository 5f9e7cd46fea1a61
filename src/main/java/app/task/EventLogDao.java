/*
 * A hand-written DAO in Room's style. insert and delete each build their adapter on first use,
 * keep it for later calls, and run it inside a transaction that is marked successful only after
 * the adapter returns. getLocalEvents prepares a query with no parameters and hands it, together
 * with this DAO, to a TaskRunner. All work goes through the one RoomDatabase passed in, which owns
 * the connections and the transaction state.
 */
package app.task;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quaravex.eventlog.lib.models.TrackingEvent;

import java.util.List;

import r2.x_2;

/**
 * The DAO of the tracking event table. Its queries run through TaskRunner (kind 0), which reads
 * the rows from database.
 */
public final class EventLogDao {
    public final RoomDatabase database;

    public EventLogDao(RoomDatabase database) {
        this.database = database;
    }

    /** Writes one event; eid 0 lets SQLite assign the next id. */
    private EntityInsertionAdapter<TrackingEvent> insertionAdapter;

    /** Deletes events by their eid. */
    private EntityDeletionOrUpdateAdapter<TrackingEvent> deletionAdapter;

    /** Saves one event in the tracking_events table. */
    public void insert(TrackingEvent event) {
        // Created on the first insert and reused afterwards; the adapter keeps its compiled
        // statement between calls.
        if (this.insertionAdapter == null) {
            this.insertionAdapter = new EntityInsertionAdapter<TrackingEvent>(this.database) {
                @Override
                protected String createQuery() {
                    // With OR ABORT, an eid already stored makes the statement throw, and the
                    // finally block then ends the transaction without a commit. nullif turns a
                    // bound 0 into NULL.
                    return "INSERT OR ABORT INTO `tracking_events` (`eid`,`bundleId`,`platform`,`eventTime`,`eventName`,`advertisingId`,`userId`,`experimentId`,`variant`,`screen`,`screenName`,`actionScreen`,`actionType`,`actionName`,`activeDay`,`adPlace`,`adType`,`adEvent`,`adUnitId`,`eventParams`,`note`,`deviceId`,`deviceType`,`deviceBrand`,`deviceModel`,`deviceName`,`osVersion`,`locale`,`appVersion`,`appVersionCode`,`hash`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                }

                @Override
                protected void bind(SupportSQLiteStatement statement, TrackingEvent e) {
                    // Placeholders 1 to 31 must stay in step with the column list, so a new column
                    // goes into both, at the same position. Numbers are bound as longs and text
                    // through bindText.
                    statement.bindLong(1, e.eid);
                    bindText(statement, 2, e.bundleId);
                    bindText(statement, 3, e.platform);
                    statement.bindLong(4, e.eventTime);
                    bindText(statement, 5, e.eventName);
                    bindText(statement, 6, e.advertisingId);
                    bindText(statement, 7, e.userId);
                    statement.bindLong(8, e.experimentId);
                    statement.bindLong(9, e.variant);
                    bindText(statement, 10, e.screen);
                    bindText(statement, 11, e.screenName);
                    bindText(statement, 12, e.actionScreen);
                    bindText(statement, 13, e.actionType);
                    bindText(statement, 14, e.actionName);
                    statement.bindLong(15, e.activeDay);
                    bindText(statement, 16, e.adPlace);
                    bindText(statement, 17, e.adType);
                    bindText(statement, 18, e.adEvent);
                    bindText(statement, 19, e.adUnitId);
                    bindText(statement, 20, e.eventParams);
                    bindText(statement, 21, e.note);
                    bindText(statement, 22, e.deviceId);
                    bindText(statement, 23, e.deviceType);
                    bindText(statement, 24, e.deviceBrand);
                    bindText(statement, 25, e.deviceModel);
                    bindText(statement, 26, e.deviceName);
                    bindText(statement, 27, e.osVersion);
                    bindText(statement, 28, e.locale);
                    bindText(statement, 29, e.appVersion);
                    statement.bindLong(30, e.appVersionCode);
                    bindText(statement, 31, e.hash);
                }
            };
        }
        // Room's check that this blocking call is not made inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        // A transaction already open on this thread makes this one nest, and only the outermost
        // end commits.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(event);
            // Marked successful only after insert returns; if insert throws, endTransaction rolls
            // the write back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /** Removes the given events (matched by eid), as one transaction unless one is already open. */
    public void delete(List events) {
        // Like insertionAdapter, created once on the first delete and reused.
        if (this.deletionAdapter == null) {
            this.deletionAdapter = new EntityDeletionOrUpdateAdapter<TrackingEvent>(this.database) {
                @Override
                protected String createQuery() {
                    // Each run removes at most the row with that eid; an eid missing from the
                    // table changes nothing and raises no error.
                    return "DELETE FROM `tracking_events` WHERE `eid` = ?";
                }

                @Override
                protected void bind(SupportSQLiteStatement statement, TrackingEvent e) {
                    statement.bindLong(1, e.eid);
                }
            };
        }
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple binds and runs the statement once per element, so an empty list runs
            // nothing and still commits. Every element must be a TrackingEvent, since the cast is
            // checked only when bind reaches it.
            this.deletionAdapter.handleMultiple((List<TrackingEvent>) events);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Every stored event, oldest first. The result is read again, on the calling thread, each time
     * its d() is called (TaskRunner kind 0 maps the rows).
     */
    public x_2 getLocalEvents() {
        // The second argument of acquire is the number of bind placeholders, none here.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tracking_events ORDER BY eid", 0);
        // No rows are read here; this only pairs the query with this DAO.
        return new x_2(new TaskRunner(0, this, query));
    }

    /**
     * bindString rejects null, so nulls go through bindNull; a null note, for example, stores SQL
     * NULL in column 21.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
