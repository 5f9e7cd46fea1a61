// Stand-in for an AndroidX SQLite internal, under the name the merged code calls: the part of
// SupportSQLiteOpenHelper that the merged framework helper implements.
package support;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Unlike the AndroidX interface, this one declares no getReadableDatabase or getDatabaseName.
 */
public interface SupportSQLiteOpenHelper {

    /** Closes the database if it is open. */
    void close();

    /** Opens (creating or upgrading if needed) the database for reading and writing. */
    SupportSQLiteDatabase getWritableDatabase();

    /** Turns write-ahead logging on or off for the database. */
    void setWriteAheadLoggingEnabled(boolean enabled);
}
