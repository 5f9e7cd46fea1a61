// Stand-in for an AndroidX SQLite internal, under the name the merged code calls: the callbacks of
// SupportSQLiteOpenHelper (create, upgrade, open ...) for a database of the given version.
package database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class DatabaseCallback extends SupportSQLiteOpenHelper.Callback {

    public DatabaseCallback(int version) {
        super(version);
    }
}
