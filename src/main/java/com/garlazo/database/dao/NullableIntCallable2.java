/*
 * Executes a bound Room query and returns the first row's first column as an Integer, or null when
 * absent.
 */
package com.garlazo.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

class NullableIntCallable2 implements Callable<Integer> {
    public final TransactionDao_Impl dao;
    public final RoomSQLiteQuery statement;

    public NullableIntCallable2(TransactionDao_Impl transactionDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = transactionDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Integer call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
        try {
            Integer num = null;
            // An empty result skips the inner check entirely, and a row holding NULL also leaves
            // num null, so a missing value never comes back as 0.
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    num = Integer.valueOf(cursor.getInt(0));
                }
            }
            return num;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }
}
