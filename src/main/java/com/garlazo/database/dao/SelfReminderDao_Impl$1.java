/*
 * Binds a reminder entity's fourteen fields into an INSERT OR REPLACE statement for the
 * self_reminder table. Bind positions 1 to 14 follow the column order written in the query. Each
 * nullable field is bound as NULL when it is null, and otherwise as a long or a string.
 * SelfReminderDao_Impl builds one instance in its constructor and calls insertAndReturnId on it
 * inside a transaction.
 */
package com.garlazo.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garlazo.database.entity.SelfReminderEntity;

/**
 * Room insertion adapter for SelfReminderEntity. Room asks it for the SQL text through createQuery
 * and calls bind once per entity before it runs the insert.
 */
class SelfReminderDao_Impl$1 extends EntityInsertionAdapter<SelfReminderEntity> {
    public SelfReminderDao_Impl$1(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE makes SQLite delete the row that breaks a uniqueness constraint and insert
        // the new one, so the insert does not fail. The placeholders are positional, so adding or
        // reordering a column means changing both this list and every bind index below.
        return "INSERT OR REPLACE INTO `self_reminder` (`reminder_id`,`hour`,`minute`,`notes`,`reminder_category`,`is_active`,`created_at`,`created_by_device`,`created_by_user`,`dirty`,`server_seq`,`updated_at`,`updated_by_device`,`updated_by_user`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, SelfReminderEntity selfReminderEntity) {
        // The bindString and bindLong calls are only reached for non-null values, so a null field
        // is always written as SQL NULL and never as an empty string or zero.
        if (selfReminderEntity.reminderId == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, selfReminderEntity.reminderId);
        }
        if (selfReminderEntity.hour == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            // Integer fields are widened to long because SQLite binds every integer through
            // bindLong. For example, an hour of 9 is bound as 9L.
            supportSQLiteStatement.bindLong(2, (long) selfReminderEntity.hour.intValue());
        }
        if (selfReminderEntity.minute == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindLong(3, (long) selfReminderEntity.minute.intValue());
        }
        if (selfReminderEntity.notes == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, selfReminderEntity.notes);
        }
        // Unlike the other fields, reminderCategory has no null check, so an entity whose
        // reminderCategory is null throws NullPointerException here and nothing is inserted.
        supportSQLiteStatement.bindLong(5, (long) selfReminderEntity.reminderCategory.intValue());
        if (selfReminderEntity.isActive == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindLong(6, (long) selfReminderEntity.isActive.intValue());
        }
        if (selfReminderEntity.createdAt == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindLong(7, selfReminderEntity.createdAt.longValue());
        }
        if (selfReminderEntity.createdByDevice == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, selfReminderEntity.createdByDevice);
        }
        if (selfReminderEntity.createdByUser == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, selfReminderEntity.createdByUser);
        }
        if (selfReminderEntity.dirty == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindLong(10, (long) selfReminderEntity.dirty.intValue());
        }
        if (selfReminderEntity.serverSeq == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindLong(11, selfReminderEntity.serverSeq.longValue());
        }
        if (selfReminderEntity.updatedAt == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindLong(12, selfReminderEntity.updatedAt.longValue());
        }
        if (selfReminderEntity.updatedByDevice == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, selfReminderEntity.updatedByDevice);
        }
        if (selfReminderEntity.updatedByUser == null) {
            supportSQLiteStatement.bindNull(14);
        } else {
            supportSQLiteStatement.bindString(14, selfReminderEntity.updatedByUser);
        }
    }
}
