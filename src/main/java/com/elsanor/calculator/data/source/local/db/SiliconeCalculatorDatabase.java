package com.elsanor.calculator.data.source.local.db;

import androidx.room.RoomDatabase;

import history.CategoryBinding;

/**
 * Room database for the calculator history.
 */
public abstract class SiliconeCalculatorDatabase extends RoomDatabase {
    public abstract CategoryBinding historyDao();
}
