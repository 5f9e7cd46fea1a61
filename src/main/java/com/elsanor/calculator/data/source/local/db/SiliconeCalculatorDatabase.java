/*
 * Room database declaration whose only DAO accessor returns a HistoryDao.
 */
package com.elsanor.calculator.data.source.local.db;

import androidx.room.RoomDatabase;

import history.HistoryDao;

public abstract class SiliconeCalculatorDatabase extends RoomDatabase {
    public abstract HistoryDao historyDao();
}
