/*
 * Backs the LiveData returned by getLiveReminderListByUser. Each call to call() runs the
 * already-bound query against the DAO's database and maps every cursor row to a
 * SelfReminderEntity. The invalidation tracker runs call() again whenever the self_reminder table
 * changes, so one RoomSQLiteQuery is reused across many runs. That is why the query is released in
 * finalize and not after each run. The column mapping matches the one in
 * SelfReminderDao_Impl.getReminderListByUser, so a schema change must be made in both places.
 */
package com.garlazo.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.garlazo.database.entity.SelfReminderEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class SelfReminderDao_Impl$5 implements Callable<List<SelfReminderEntity>> {
    /**
     * The query already has its user id bound by the DAO. This object owns it from then on, and it
     * must stay unreleased for as long as the LiveData can run call() again.
     */
    public final RoomSQLiteQuery query;
    /**
     * Used only to reach the DAO's __db field, which is the database every run queries.
     */
    public final SelfReminderDao_Impl dao;

    public SelfReminderDao_Impl$5(SelfReminderDao_Impl dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.query = roomSQLiteQuery;
    }

    // The query is released only once this callable is no longer referenced by the LiveData.
    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public List<SelfReminderEntity> call() throws Exception {
        // The query runs directly on the DAO's database each time the LiveData computes a new
        // value.
        Cursor cursor = DBUtil.query(this.dao.__db, this.query, false);
        try {
            // Column indices are looked up by name once per run, so the column order of SELECT *
            // does not matter. A missing column throws instead of reading the wrong data.
            int reminderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reminder_id");
            int hourIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hour");
            int minuteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minute");
            int notesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
            int reminderCategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reminder_category");
            int isActiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int createdByDeviceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by_device");
            int createdByUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by_user");
            int dirtyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dirty");
            int serverSeqIndex = CursorUtil.getColumnIndexOrThrow(cursor, "server_seq");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int updatedByDeviceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_by_device");
            int updatedByUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_by_user");
            // Presized to the row count, so an empty result yields an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                SelfReminderEntity selfReminderEntity = new SelfReminderEntity();
                // Starts as null and is overwritten only when the column is not NULL. This gives
                // the same result as the inline null checks used for the other fields.
                String updatedByUser = null;
                selfReminderEntity.reminderId = cursor.isNull(reminderIdIndex) ? null : cursor.getString(reminderIdIndex);
                selfReminderEntity.hour = cursor.isNull(hourIndex) ? null : Integer.valueOf(cursor.getInt(hourIndex));
                selfReminderEntity.minute = cursor.isNull(minuteIndex) ? null : Integer.valueOf(cursor.getInt(minuteIndex));
                selfReminderEntity.notes = cursor.isNull(notesIndex) ? null : cursor.getString(notesIndex);
                // Unlike every other column, reminder_category is read with no null check.
                selfReminderEntity.reminderCategory = cursor.getInt(reminderCategoryIndex);
                selfReminderEntity.isActive = cursor.isNull(isActiveIndex) ? null : Integer.valueOf(cursor.getInt(isActiveIndex));
                selfReminderEntity.createdAt = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                selfReminderEntity.createdByDevice = cursor.isNull(createdByDeviceIndex) ? null : cursor.getString(createdByDeviceIndex);
                selfReminderEntity.createdByUser = cursor.isNull(createdByUserIndex) ? null : cursor.getString(createdByUserIndex);
                selfReminderEntity.dirty = cursor.isNull(dirtyIndex) ? null : Integer.valueOf(cursor.getInt(dirtyIndex));
                selfReminderEntity.serverSeq = cursor.isNull(serverSeqIndex) ? null : Long.valueOf(cursor.getLong(serverSeqIndex));
                selfReminderEntity.updatedAt = cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex));
                selfReminderEntity.updatedByDevice = cursor.isNull(updatedByDeviceIndex) ? null : cursor.getString(updatedByDeviceIndex);
                if (!cursor.isNull(updatedByUserIndex)) {
                    updatedByUser = cursor.getString(updatedByUserIndex);
                }
                selfReminderEntity.updatedByUser = updatedByUser;
                arrayList.add(selfReminderEntity);
            }
            // Rows appear in cursor order. The SQL has no ORDER BY, so that order is not defined.
            return arrayList;
        } finally {
            // Only the cursor is closed here. The query is kept so that later invalidations can
            // run it again.
            cursor.close();
        }
    }
}
