/*
 * Prepares the reusable UPDATE that sets is_active to 1 for the reminder whose reminder_id is
 * bound at placeholder 1.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class SelfReminderDao_Impl$3 extends SharedSQLiteStatement {
    public SelfReminderDao_Impl$3(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "update self_reminder set is_active=1 WHERE reminder_id=?";
    }
}
