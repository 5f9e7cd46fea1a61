/*
 * Writes one LockScreenItem as a row of the LockScreenItem table. c() supplies an INSERT OR
 * REPLACE statement with 19 placeholders, and e() fills them from the entity's fields in the same
 * order as that column list. The widgets and emoji lists are stored as JSON text through
 * Converters, and booleans are stored as 1 or 0. Because of OR REPLACE, a row that clashes on a
 * key or unique column is deleted and replaced instead of raising an error.
 */
package app.components;

import converters.Converters;
import app.model.LockScreenItem;

import com.norravo.common.viewlib.wallpaper.database.LockScreenDatabase_Impl;

import r2.j;

import y2.i_2;

public final class LockScreenItemInsertAdapter extends j {
   public final ComponentHelper typeConverters;

   public LockScreenItemInsertAdapter(ComponentHelper helper, LockScreenDatabase_Impl database) {
      super(database);
      this.typeConverters = helper;
   }

   @Override
   public final String c() {
      // nullif(?, 0) turns a lockId of 0 into NULL, so an entity without an id yet is written with
      // NULL in that column instead of 0.
      return "INSERT OR REPLACE INTO `LockScreenItem` (`lockId`,`color`,`font`,`widgets`,`pathwallpapernormal`,`pathwallpaperblur`,`path_wallpaper_home`,`path_wallpaper_home_blur`,`wallpaper_home_type`,`wallpaper_home_color`,`wallpaper_home_blur`,`wallpaper_home_original_path`,`formatdate`,`wallpaper_emojis`,`wallpaper_color`,`wallpaper_alpha`,`wallpaper_type`,`wallpaper_position`,`is_fold_out`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void e(i_2 statement, Object item) {
      // Placeholder indices 1 to 19 follow the column order in c(), so adding or moving a column
      // means renumbering every bind below.
      LockScreenItem entity = (LockScreenItem)item;
      statement.r(1, entity.lockId);
      String value = entity.color;
      // Each nullable String field is checked first, so a null goes through its own call and not
      // the one given a string.
      if (value == null) {
         statement.v(2);
      } else {
         statement.p(2, value);
      }

      statement.r(3, entity.font);
      Object converters = this.typeConverters.helper;
      statement.p(4, Converters.toJson(entity.widgets));
      value = entity.pathWallpaperNormal;
      if (value == null) {
         statement.v(5);
      } else {
         statement.p(5, value);
      }

      value = entity.pathWallpaperBlur;
      if (value == null) {
         statement.v(6);
      } else {
         statement.p(6, value);
      }

      value = entity.pathWallpaperHome;
      if (value == null) {
         statement.v(7);
      } else {
         statement.p(7, value);
      }

      value = entity.pathWallpaperHomeBlur;
      if (value == null) {
         statement.v(8);
      } else {
         statement.p(8, value);
      }

      statement.r(9, entity.wallpaperHomeType);
      value = entity.wallpaperHomeColor;
      if (value == null) {
         statement.v(10);
      } else {
         statement.p(10, value);
      }

      // The boolean becomes an integer: true binds 1 and false binds 0. isFoldOut at index 19
      // works the same way.
      statement.r(11, (long)(entity.wallpaperHomeBlur ? 1 : 0));
      value = entity.wallpaperHomeOriginalPath;
      if (value == null) {
         statement.v(12);
      } else {
         statement.p(12, value);
      }

      statement.r(13, entity.formatDate);
      statement.p(14, Converters.toJson(entity.wallpaperEmojis));
      value = entity.wallpaperColor;
      if (value == null) {
         statement.v(15);
      } else {
         statement.p(15, value);
      }

      statement.r(16, entity.wallpaperAlpha);
      statement.r(17, entity.wallpaperType);
      statement.r(18, entity.wallpaperPosition);
      statement.r(19, (long)(entity.isFoldOut ? 1 : 0));
   }
}
