/*
 * Describes one reminder row of the Room table self_reminder, holding a time of day, notes, a
 * category and an active flag.
 */
package com.garlazo.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.garlazo.database.entity.enums.ReminderCategory;

@Entity(tableName = "self_reminder")
public class SelfReminderEntity extends AppEntity {

    @ColumnInfo(name = "reminder_id")
    @PrimaryKey
    @NonNull
    public String reminderId;

    @ColumnInfo(name = "hour")
    public Integer hour = 0;

    @ColumnInfo(name = "minute")
    public Integer minute = 0;

    @ColumnInfo(name = "notes")
    public String notes;

    /**
     * Stored as the ReminderCategory ordinal, so reordering or inserting enum constants changes
     * which category saved rows refer to.
     */
    @ColumnInfo(name = "reminder_category")
    @NonNull
    public Integer reminderCategory = ReminderCategory.UTANG.ordinal();

    @ColumnInfo(name = "is_active")
    public Integer isActive = 0;

    public SelfReminderEntity() {

    }

    /**
     * Converts the enum to its ordinal; a null reminderCategory throws NullPointerException here.
     */
    public SelfReminderEntity(Integer hour, Integer minute, String notes, ReminderCategory reminderCategory, Integer isActive, @NonNull String reminderId) {
        this.hour = hour;
        this.minute = minute;
        this.notes = notes;
        this.reminderCategory = reminderCategory.ordinal();
        this.isActive = isActive;
        this.reminderId = reminderId;
    }
}
