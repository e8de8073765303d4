package com.garlazo.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.garlazo.database.entity.enums.ReminderCategory;

@Entity
public class SelfReminderEntity extends AppEntity {

    @ColumnInfo
    @PrimaryKey
    @NonNull
    public String reminderId;

    @ColumnInfo
    public Integer hour = 0;

    @ColumnInfo
    public Integer minute = 0;

    @ColumnInfo
    public String notes;

    /**
     * Stores the enum's ordinal, so reordering ReminderCategory constants changes the meaning of
     * stored rows.
     */
    @ColumnInfo
    @NonNull
    public Integer reminderCategory = ReminderCategory.UTANG.ordinal();

    @ColumnInfo
    public Integer isActive = 0;

    public SelfReminderEntity() {

    }

    public SelfReminderEntity(Integer hour, Integer minute, String notes, ReminderCategory reminderCategory, Integer isActive, @NonNull String reminderId) {
        this.hour = hour;
        this.minute = minute;
        this.notes = notes;
        // reminderCategory must not be null, because ordinal() would throw.
        this.reminderCategory = reminderCategory.ordinal();
        this.isActive = isActive;
        this.reminderId = reminderId;
    }
}
