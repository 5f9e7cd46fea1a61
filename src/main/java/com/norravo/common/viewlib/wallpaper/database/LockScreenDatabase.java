/*
 * Room database declaration whose DAO accessor returns a ComponentHelper. It also holds a static
 * lock object and a volatile static field for a shared instance.
 */
package com.norravo.common.viewlib.wallpaper.database;

import androidx.room.RoomDatabase;

import app.components.ComponentHelper;

import app.imageloader.MultiTypeFactory;

public abstract class LockScreenDatabase extends RoomDatabase {
    public static final MultiTypeFactory lock = new MultiTypeFactory(9);
    public static volatile LockScreenDatabase instance;

    public abstract ComponentHelper lockScreenDao();
}
