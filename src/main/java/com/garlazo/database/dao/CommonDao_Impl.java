/*
 * Runs SQL built by the caller through Room and returns the first column of the first row as an
 * int, or 0 when the query returns no rows.
 */
package com.garlazo.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.garlazo.database.AppDatabase_Impl;

public final class CommonDao_Impl implements CommonDao {
    public final AppDatabase_Impl database;

    public CommonDao_Impl(final AppDatabase_Impl appDatabase) {
        this.database = appDatabase;
    }

    @Override
    public int updateDirtyFlag(final SupportSQLiteQuery supportSQLiteQuery) {
        // Throws IllegalStateException when called from within a suspending Room transaction, so
        // this blocking call cannot run inside one.
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor;
        final int integer;
        cursor = DBUtil.query((RoomDatabase) this.database, supportSQLiteQuery, false);
        try {
            if (cursor.moveToFirst()) {
                integer = cursor.getInt(0);
            } else {
                integer = 0;
            }
            return integer;
        } finally {
            // The cursor is closed even when reading it throws.
            cursor.close();
        }
    }

  public static java.util.List<Class<?>> getRequiredConverters() {
    return java.util.Collections.emptyList();
  }
}
