/*
 * Adds columns to the LockScreenItem table during a Room schema upgrade. Each instance holds a
 * migrationStep that chooses which batch of ALTER TABLE statements migrate() runs, alongside the
 * start and end versions Room uses to chain migrations. Step 0 adds formatdate, 1 adds the five
 * wallpaper_* columns, 2 adds path_wallpaper_home, 3 adds four wallpaper_home_* columns and 4 adds
 * path_wallpaper_home_blur. Any other value adds is_fold_out.
 */
package app.components;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

public final class LockScreenMigration extends Migration {
   public final int migrationStep;

   public LockScreenMigration(int startVersion, int endVersion, int migrationStep) {
      super(startVersion, endVersion);
      this.migrationStep = migrationStep;
   }

   @Override
   public final void migrate(SupportSQLiteDatabase db) {
      // Every added column is NOT NULL with a DEFAULT, which SQLite requires for such a column,
      // and existing rows take that default, so wallpaper_alpha becomes 177 in each old row.
      // Running a step again on a table that already has its column fails with a duplicate column
      // error.
      switch(this.migrationStep) {
      case 0:
         db.execSQL("ALTER TABLE LockScreenItem ADD COLUMN formatdate INTEGER NOT NULL DEFAULT 0");
         break;
      case 1:
         db.execSQL("ALTER TABLE LockScreenItem ADD COLUMN wallpaper_emojis TEXT NOT NULL DEFAULT ''");
         db.execSQL("ALTER TABLE LockScreenItem ADD COLUMN wallpaper_color TEXT NOT NULL DEFAULT ''");
         db.execSQL("ALTER TABLE LockScreenItem ADD COLUMN wallpaper_alpha INTEGER NOT NULL DEFAULT 177");
         db.execSQL("ALTER TABLE LockScreenItem ADD COLUMN wallpaper_type INTEGER NOT NULL DEFAULT 0");
         db.execSQL("ALTER TABLE LockScreenItem ADD COLUMN wallpaper_position INTEGER NOT NULL DEFAULT 0");
         break;
      case 2:
         db.execSQL("ALTER TABLE LockScreenItem ADD COLUMN path_wallpaper_home TEXT NOT NULL DEFAULT ''");
         break;
      case 3:
         db.execSQL("ALTER TABLE LockScreenItem ADD COLUMN wallpaper_home_type INTEGER NOT NULL DEFAULT 0");
         db.execSQL("ALTER TABLE LockScreenItem ADD COLUMN wallpaper_home_blur INTEGER NOT NULL DEFAULT 0");
         db.execSQL("ALTER TABLE LockScreenItem ADD COLUMN wallpaper_home_color TEXT NOT NULL DEFAULT '#079ecb'");
         db.execSQL("ALTER TABLE LockScreenItem ADD COLUMN wallpaper_home_original_path TEXT NOT NULL DEFAULT ''");
         break;
      case 4:
         db.execSQL("ALTER TABLE LockScreenItem ADD COLUMN path_wallpaper_home_blur TEXT NOT NULL DEFAULT ''");
         break;
      default:
         db.execSQL("ALTER TABLE LockScreenItem ADD COLUMN is_fold_out INTEGER NOT NULL DEFAULT 0");
      }

   }
}
