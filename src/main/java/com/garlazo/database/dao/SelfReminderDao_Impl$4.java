/*
 * Prepares the reusable DELETE that removes the self_reminder rows whose reminder_id equals the
 * value bound at placeholder 1.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class SelfReminderDao_Impl$4 extends SharedSQLiteStatement {
    public SelfReminderDao_Impl$4(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM self_reminder WHERE reminder_id=?";
    }
}
