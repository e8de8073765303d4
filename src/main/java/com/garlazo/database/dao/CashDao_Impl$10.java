/*
 * Holds the shared UPDATE that writes one user id into both created_by_user and updated_by_user
 * for every cash_category row of a given book.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class CashDao_Impl$10 extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE cash_category SET created_by_user=?, updated_by_user=? WHERE book_id=?";
    }

    public CashDao_Impl$10(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
