/*
 * Room DAO for self reminders, which are soft-deleted: deleteReminder sets deleted=1, and both
 * list queries return only a user's rows with deleted=0.
 */
package com.garlazo.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.garlazo.database.entity.SelfReminderEntity;

import java.util.List;

@Dao
public abstract class SelfReminderDao {
    @Insert
    public abstract Long insert(SelfReminderEntity entity);

    /**
     * There is no deleted filter here, so a soft-deleted reminder is still returned by its id.
     */
    @Query("SELECT * FROM self_reminder WHERE id =:id")
    public abstract SelfReminderEntity getReminderById(String id);

    @Query("SELECT * FROM self_reminder WHERE userId=:userId AND deleted=0")
    public abstract List<SelfReminderEntity> getReminderListByUser(String userId);

    /**
     * Returns the same rows as the plain list, wrapped in LiveData that Room re-runs when the
     * self_reminder table changes.
     */
    @Query("SELECT * FROM self_reminder WHERE userId=:userId AND deleted=0")
    public abstract LiveData<List<SelfReminderEntity>> getLiveReminderListByUser(String userId);

    @Query("UPDATE self_reminder SET deleted=1 WHERE id=:id")
    public abstract void deleteReminder(String id);

    @Query("UPDATE self_reminder SET isEnabled=1 WHERE id=:id")
    public abstract void enableReminder(String id);

    @Query("UPDATE self_reminder SET isEnabled=0 WHERE id=:id")
    public abstract void disableReminder(String id);
}
