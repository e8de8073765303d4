package com.garlazo.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garlazo.database.entity.SelfReminderEntity;

/**
 * Writes every SelfReminderEntity field into self_reminder. Bind positions 1 to 14 follow the
 * column order given in createQuery.
 */
class SelfReminderDao_Impl$1 extends EntityInsertionAdapter<SelfReminderEntity> {
    public SelfReminderDao_Impl$1(RoomDatabase database) {
        super(database, 0);
    }

    @Override
    public final String createQuery() {
        // The column list, the 14 placeholders and the bind indexes must stay in step. A new
        // column needs a placeholder and a bind at the matching position.
        return "INSERT OR REPLACE INTO `self_reminder` (`reminder_id`,`hour`,`minute`,`notes`,`reminder_category`,`is_active`,`created_at`,`created_by_device`,`created_by_user`,`dirty`,`server_seq`,`updated_at`,`updated_by_device`,`updated_by_user`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, SelfReminderEntity selfReminderEntity) {
        if (selfReminderEntity.reminderId == null) {
            supportSQLiteStatement.p1(1);
        } else {
            supportSQLiteStatement.z0(1, selfReminderEntity.reminderId);
        }
        if (selfReminderEntity.hour == null) {
            supportSQLiteStatement.p1(2);
        } else {
            // Integer fields are widened to long for binding. For example, an hour of 9 is bound
            // as 9L.
            supportSQLiteStatement.R0(2, (long) selfReminderEntity.hour.intValue());
        }
        if (selfReminderEntity.minute == null) {
            supportSQLiteStatement.p1(3);
        } else {
            supportSQLiteStatement.R0(3, (long) selfReminderEntity.minute.intValue());
        }
        if (selfReminderEntity.notes == null) {
            supportSQLiteStatement.p1(4);
        } else {
            supportSQLiteStatement.z0(4, selfReminderEntity.notes);
        }
        // reminderCategory has no null check. A null value throws NullPointerException from
        // intValue inside insert's transaction, so nothing is written.
        supportSQLiteStatement.R0(5, (long) selfReminderEntity.reminderCategory.intValue());
        if (selfReminderEntity.isActive == null) {
            supportSQLiteStatement.p1(6);
        } else {
            supportSQLiteStatement.R0(6, (long) selfReminderEntity.isActive.intValue());
        }
        if (selfReminderEntity.createdAt == null) {
            supportSQLiteStatement.p1(7);
        } else {
            supportSQLiteStatement.R0(7, selfReminderEntity.createdAt.longValue());
        }
        if (selfReminderEntity.createdByDevice == null) {
            supportSQLiteStatement.p1(8);
        } else {
            supportSQLiteStatement.z0(8, selfReminderEntity.createdByDevice);
        }
        if (selfReminderEntity.createdByUser == null) {
            supportSQLiteStatement.p1(9);
        } else {
            supportSQLiteStatement.z0(9, selfReminderEntity.createdByUser);
        }
        if (selfReminderEntity.dirty == null) {
            supportSQLiteStatement.p1(10);
        } else {
            supportSQLiteStatement.R0(10, (long) selfReminderEntity.dirty.intValue());
        }
        if (selfReminderEntity.serverSeq == null) {
            supportSQLiteStatement.p1(11);
        } else {
            supportSQLiteStatement.R0(11, selfReminderEntity.serverSeq.longValue());
        }
        if (selfReminderEntity.updatedAt == null) {
            supportSQLiteStatement.p1(12);
        } else {
            supportSQLiteStatement.R0(12, selfReminderEntity.updatedAt.longValue());
        }
        if (selfReminderEntity.updatedByDevice == null) {
            supportSQLiteStatement.p1(13);
        } else {
            supportSQLiteStatement.z0(13, selfReminderEntity.updatedByDevice);
        }
        if (selfReminderEntity.updatedByUser == null) {
            supportSQLiteStatement.p1(14);
        } else {
            supportSQLiteStatement.z0(14, selfReminderEntity.updatedByUser);
        }
    }
}
