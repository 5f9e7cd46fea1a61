/*
 * Supplies Room's open helper with the schema steps for one of two databases, chosen once in the
 * constructor by whether the database is the calculator database. The same flag picks the CREATE
 * statement, the identity hash and the column list in every method, so all three always describe
 * the same table. onCreate and onOpen hand off to RoomOpenAccess with the held database.
 */
package delegates;

import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenAccess;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.elsanor.calculator.data.source.local.db.SiliconeCalculatorDatabase;

/**
 * Open delegate of the app's Room databases (the calculator's History database and the lock
 * screen database): creates and drops their table, records the schema's identity hash and checks
 * the table after a migration. The database passed in selects the schema.
 */
public final class DatabaseOpenCallback extends RoomOpenHelper.Delegate {
    /** History database: version 1, one History table. */
    private static final String HISTORY_HASH = "49d612ff3b37e42e5d763ca7b9321bc0";
    /**
     * Column names paired with their declared SQL types. onValidateSchema looks each one up by
     * name and compares only its affinity, so the order of the entries does not matter.
     */
    private static final String[][] HISTORY_COLUMNS = {
            {"id", "INTEGER"}, {"equation", "TEXT"}, {"result", "TEXT"}, {"type", "TEXT"},
            {"baseUnit", "TEXT"}, {"destinationUnit", "TEXT"}, {"objectiveId", "TEXT"}};
    private static final String CREATE_HISTORY = "CREATE TABLE IF NOT EXISTS `History` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `equation` TEXT NOT NULL, `result` TEXT NOT NULL, `type` TEXT NOT NULL, `baseUnit` TEXT NOT NULL, `destinationUnit` TEXT NOT NULL, `objectiveId` TEXT NOT NULL)";

    /**
     * Lock screen database: version 7 (LockScreenMigration covers 1 to 7), one LockScreenItem
     * table. The columns added by the migrations are NOT NULL, as the migrations add them.
     */
    private static final String LOCK_SCREEN_HASH = "ae37729e8cc5e5037de515ca0309d57a";
    private static final String[][] LOCK_SCREEN_COLUMNS = {
            {"lockId", "INTEGER"}, {"color", "TEXT"}, {"font", "INTEGER"}, {"widgets", "TEXT"},
            {"pathwallpapernormal", "TEXT"}, {"pathwallpaperblur", "TEXT"}, {"path_wallpaper_home", "TEXT"},
            {"path_wallpaper_home_blur", "TEXT"}, {"wallpaper_home_type", "INTEGER"},
            {"wallpaper_home_color", "TEXT"}, {"wallpaper_home_blur", "INTEGER"},
            {"wallpaper_home_original_path", "TEXT"}, {"formatdate", "INTEGER"}, {"wallpaper_emojis", "TEXT"},
            {"wallpaper_color", "TEXT"}, {"wallpaper_alpha", "INTEGER"}, {"wallpaper_type", "INTEGER"},
            {"wallpaper_position", "INTEGER"}, {"is_fold_out", "INTEGER"}};
    private static final String CREATE_LOCK_SCREEN = "CREATE TABLE IF NOT EXISTS `LockScreenItem` (`lockId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `color` TEXT, `font` INTEGER NOT NULL, `widgets` TEXT, `pathwallpapernormal` TEXT, `pathwallpaperblur` TEXT, `path_wallpaper_home` TEXT NOT NULL, `path_wallpaper_home_blur` TEXT NOT NULL, `wallpaper_home_type` INTEGER NOT NULL, `wallpaper_home_color` TEXT NOT NULL, `wallpaper_home_blur` INTEGER NOT NULL, `wallpaper_home_original_path` TEXT NOT NULL, `formatdate` INTEGER NOT NULL, `wallpaper_emojis` TEXT NOT NULL, `wallpaper_color` TEXT NOT NULL, `wallpaper_alpha` INTEGER NOT NULL, `wallpaper_type` INTEGER NOT NULL, `wallpaper_position` INTEGER NOT NULL, `is_fold_out` INTEGER NOT NULL)";

    public final RoomDatabase database;
    private final boolean history;

    public DatabaseOpenCallback(RoomDatabase database) {
        // The version handed to the base delegate is 1 for the calculator database and 7 for any
        // other database.
        super(database instanceof SiliconeCalculatorDatabase ? 1 : 7);
        this.database = database;
        // Every later method branches on this flag instead of re-checking the database type.
        this.history = database instanceof SiliconeCalculatorDatabase;
    }

    private String table() {
        return this.history ? "History" : "LockScreenItem";
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // The table is created first, then Room's master table, then the identity hash is written;
        // the insert needs the master table created just before it, and the stored hash must match
        // the schema this CREATE builds.
        db.execSQL(this.history ? CREATE_HISTORY : CREATE_LOCK_SCREEN);
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        db.execSQL(RoomMasterTable.createInsertQuery(this.history ? HISTORY_HASH : LOCK_SCREEN_HASH));
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the one data table is dropped; IF EXISTS lets this run when the table is already
        // absent.
        db.execSQL("DROP TABLE IF EXISTS `" + table() + "`");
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
        String name = table();
        // TableInfo.read lists the table's columns from SQLite. For a missing table the column map
        // is empty, so the first listed column fails the check and is the one reported.
        TableInfo found = TableInfo.read(db, name);
        for (String[] column : this.history ? HISTORY_COLUMNS : LOCK_SCREEN_COLUMNS) {
            TableInfo.Column foundColumn = found.columns.get(column[0]);
            // notNull false and primary key position 0 serve only to build a Column whose affinity
            // Room derives from the type name; for example INTEGER gives integer affinity and TEXT
            // gives text affinity.
            TableInfo.Column expected = new TableInfo.Column(column[0], column[1], false, 0, null, TableInfo.CREATED_FROM_ENTITY);
            if (foundColumn == null || foundColumn.affinity != expected.affinity) {
                // The message names the table and this class, the first mismatching column with
                // its expected type, and the full TableInfo read from disk.
                return new RoomOpenHelper.ValidationResult(false, name + "(" + getClass().getName()
                        + ").\n Expected column " + column[0] + " " + column[1] + "\n Found:\n" + found);
            }
        }
        // Reached only when every listed column exists with the expected affinity; extra columns
        // on disk do not fail the check.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
