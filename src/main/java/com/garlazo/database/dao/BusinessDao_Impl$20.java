/*
 * Runs a prepared Room query and turns its first row into a UserProfileEntity, or returns null
 * when there are no rows. The DAO supplies the database, and the query is kept across repeated
 * call() invocations until finalize() releases it. The cursor is closed in a finally block on
 * every path. It reads the same fifteen columns that the user_profile insertion adapter writes.
 */
package com.garlazo.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.garlazo.database.entity.UserProfileEntity;

import java.util.concurrent.Callable;

class BusinessDao_Impl$20 implements Callable<UserProfileEntity> {
    public final BusinessDao_Impl businessDao;
    /**
     * Holds the bound arguments; it is released only from finalize(), never at the end of a call.
     */
    public final RoomSQLiteQuery query;

    public BusinessDao_Impl$20(BusinessDao_Impl businessDao, RoomSQLiteQuery query) {
        this.businessDao = businessDao;
        this.query = query;
    }

    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public final UserProfileEntity call() {
        // The cursor is opened before the try, so a failure here leaves nothing to close; every
        // later step is covered by the finally block.
        Cursor cursor = DBUtil.query(this.businessDao.__db, this.query, false);
        UserProfileEntity userProfileEntity = null;
        try {
            // Indices are resolved by name and throw if the query omits any of these columns, even
            // when no row comes back.
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int userNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_name");
            int userPhoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_phone");
            int userEmailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_email");
            int dobIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dob");
            int userProfileImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_profile_image");
            int genderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int createdByDeviceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by_device");
            int createdByUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by_user");
            int dirtyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dirty");
            int serverSeqIndex = CursorUtil.getColumnIndexOrThrow(cursor, "server_seq");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int updatedByDeviceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_by_device");
            int updatedByUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_by_user");
            if (cursor.moveToFirst()) {
                // Arguments are passed to the constructor in table column order. dirty and
                // server_seq are read with getInt and getLong without an isNull check, so they
                // always arrive as numbers, while the other columns map SQL NULL to null.
                UserProfileEntity profile = new UserProfileEntity(cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex), cursor.isNull(userNameIndex) ? null : cursor.getString(userNameIndex), cursor.isNull(userPhoneIndex) ? null : cursor.getString(userPhoneIndex), cursor.isNull(userEmailIndex) ? null : cursor.getString(userEmailIndex), cursor.isNull(dobIndex) ? null : cursor.getString(dobIndex), cursor.isNull(userProfileImageIndex) ? null : cursor.getString(userProfileImageIndex), cursor.isNull(genderIndex) ? null : cursor.getString(genderIndex), cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex), cursor.isNull(createdByDeviceIndex) ? null : cursor.getString(createdByDeviceIndex), cursor.isNull(createdByUserIndex) ? null : cursor.getString(createdByUserIndex), cursor.getInt(dirtyIndex), cursor.getLong(serverSeqIndex), cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex), cursor.isNull(updatedByDeviceIndex) ? null : cursor.getString(updatedByDeviceIndex), cursor.isNull(updatedByUserIndex) ? null : cursor.getString(updatedByUserIndex));
                userProfileEntity = profile;
            }
        } finally {
            cursor.close();
        }
        return userProfileEntity;
    }
}
