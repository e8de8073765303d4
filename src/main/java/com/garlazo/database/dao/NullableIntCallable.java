/*
 * Runs a bound Room query and returns the first column of the first row as an Integer, or null.
 */
package com.garlazo.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

class NullableIntCallable implements Callable<Integer> {
    public final TransactionDao_Impl dao;
    public final RoomSQLiteQuery statement;

    public NullableIntCallable(TransactionDao_Impl transactionDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = transactionDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Integer call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
        try {
            Integer num = null;
            // The && short-circuits, so isNull runs only when a row exists. No rows or a NULL
            // value both yield null, while a stored 7 yields Integer 7.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                num = Integer.valueOf(cursor.getInt(0));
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
