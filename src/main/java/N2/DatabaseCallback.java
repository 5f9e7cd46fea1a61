/*
 * Room open delegate for a version-1 database with a single tracking_events table. createAllTables
 * creates that table and Room's master table and stores the identity hash there, while
 * dropAllTables removes only tracking_events. onCreate and onOpen pass the owning RoomDatabase and
 * the connection on to RoomOpenAccess. onValidateSchema reads the table as it exists on disk and
 * compares it with COLUMNS, column by column. It returns a failed result that describes the first
 * mismatch.
 */
package N2;

import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenAccess;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Open delegate of the event log database (EventDB): creates and drops its tracking_events table,
 * records the schema's identity hash and checks the table after a migration. The columns are the
 * ones the event DAO reads back into TrackingEvent.
 */
public final class DatabaseCallback extends RoomOpenHelper.Delegate {
    private static final String TABLE = "tracking_events";
    /**
     * Written into Room's master table at creation. Room compares the stored value on open to
     * detect a schema that changed without a version bump, so this value goes together with
     * CREATE_TABLE.
     */
    private static final String IDENTITY_HASH = "99f5323f040a6a2fb92b592403c44f8e";
    /**
     * Name and declared type of each column, used only by onValidateSchema. It has to list the
     * same columns and types as CREATE_TABLE, or validation would reject a table that this
     * delegate created itself.
     */
    private static final String[][] COLUMNS = {
            {"eid", "INTEGER"}, {"bundleId", "TEXT"}, {"platform", "TEXT"}, {"eventTime", "INTEGER"},
            {"eventName", "TEXT"}, {"advertisingId", "TEXT"}, {"userId", "TEXT"}, {"experimentId", "INTEGER"},
            {"variant", "INTEGER"}, {"screen", "TEXT"}, {"screenName", "TEXT"}, {"actionScreen", "TEXT"},
            {"actionType", "TEXT"}, {"actionName", "TEXT"}, {"activeDay", "INTEGER"}, {"adPlace", "TEXT"},
            {"adType", "TEXT"}, {"adEvent", "TEXT"}, {"adUnitId", "TEXT"}, {"eventParams", "TEXT"},
            {"note", "TEXT"}, {"deviceId", "TEXT"}, {"deviceType", "TEXT"}, {"deviceBrand", "TEXT"},
            {"deviceModel", "TEXT"}, {"deviceName", "TEXT"}, {"osVersion", "TEXT"}, {"locale", "TEXT"},
            {"appVersion", "TEXT"}, {"appVersionCode", "INTEGER"}, {"hash", "TEXT"}};
    /**
     * IF NOT EXISTS makes a second run on a database that already has the table do nothing.
     */
    private static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS `tracking_events` (`eid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bundleId` TEXT, `platform` TEXT, `eventTime` INTEGER NOT NULL, `eventName` TEXT, `advertisingId` TEXT, `userId` TEXT, `experimentId` INTEGER NOT NULL, `variant` INTEGER NOT NULL, `screen` TEXT, `screenName` TEXT, `actionScreen` TEXT, `actionType` TEXT, `actionName` TEXT, `activeDay` INTEGER NOT NULL, `adPlace` TEXT, `adType` TEXT, `adEvent` TEXT, `adUnitId` TEXT, `eventParams` TEXT, `note` TEXT, `deviceId` TEXT, `deviceType` TEXT, `deviceBrand` TEXT, `deviceModel` TEXT, `deviceName` TEXT, `osVersion` TEXT, `locale` TEXT, `appVersion` TEXT, `appVersionCode` INTEGER NOT NULL, `hash` TEXT)";

    public final RoomDatabase database;

    public DatabaseCallback(RoomDatabase database) {
        // Schema version 1, which Room compares with the version stored in the database file to
        // decide whether migrations run.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL(CREATE_TABLE);
        // The master table has to exist before the insert query that records IDENTITY_HASH in it.
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the event table is dropped here, and the master table is not touched.
        db.execSQL("DROP TABLE IF EXISTS `" + TABLE + "`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        RoomOpenAccess.onCreate(this.database, db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        RoomOpenAccess.onOpen(this.database, db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    /**
     * Checks that the table on disk has every column of the schema with the same type affinity;
     * otherwise the migration that ran did not produce this schema.
     */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        TableInfo found = TableInfo.read(db, TABLE);
        for (String[] column : COLUMNS) {
            TableInfo.Column foundColumn = found.columns.get(column[0]);
            // The expected column is built only to get the affinity that TableInfo.Column derives
            // from a declared type. A type on disk such as BIGINT therefore still matches INTEGER,
            // because both contain INT.
            TableInfo.Column expected = new TableInfo.Column(column[0], column[1], false, 0, null, TableInfo.CREATED_FROM_ENTITY);
            // The loop stops at the first column that is absent or has another affinity, so the
            // message names only that column. Columns on disk that COLUMNS does not list are never
            // looked at.
            if (foundColumn == null || foundColumn.affinity != expected.affinity) {
                return new RoomOpenHelper.ValidationResult(false, TABLE + "(com.quaravex.eventlog.lib.models.TrackingEvent).\n Expected column "
                        + column[0] + " " + column[1] + "\n Found:\n" + found);
            }
        }
        // Reached only when every listed column was found with a matching affinity.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
