/*
 * A Room insertion adapter that writes UserProfileEntity objects into the user_profile table,
 * replacing any existing row whose key conflicts. createQuery() supplies the statement text, and
 * bind() fills its fifteen placeholders from one entity. Room prepares the statement once and
 * calls bind for each entity it inserts.
 */
package com.garlazo.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garlazo.database.entity.UserProfileEntity;

class BusinessDao_Impl$2 extends EntityInsertionAdapter<UserProfileEntity> {
    public BusinessDao_Impl$2(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // The column list and the fifteen ? placeholders must stay in the same order as the bind
        // indices below. INSERT OR REPLACE deletes a conflicting existing row and inserts this one
        // in its place.
        return "INSERT OR REPLACE INTO `user_profile` (`user_id`,`user_name`,`user_phone`,`user_email`,`dob`,`user_profile_image`,`gender`,`created_at`,`created_by_device`,`created_by_user`,`dirty`,`server_seq`,`updated_at`,`updated_by_device`,`updated_by_user`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, UserProfileEntity value) {
        if (value.getUserId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getUserId());
        }
        if (value.getUserName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getUserName());
        }
        if (value.getUserPhone() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getUserPhone());
        }
        if (value.getUserEmail() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getUserEmail());
        }
        if (value.getDateOfBirth() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getDateOfBirth());
        }
        if (value.getUserProfileImageUrl() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getUserProfileImageUrl());
        }
        if (value.getGender() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getGender());
        }
        if (value.getCreatedAt() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getCreatedAt());
        }
        if (value.getCreatedByDevice() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getCreatedByDevice());
        }
        if (value.getCreatedByUser() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getCreatedByUser());
        }
        // dirty and server_seq are bound with bindLong on every call, so these two columns are
        // always written as integers and never as NULL.
        stmt.bindLong(11, value.getDirty());
        stmt.bindLong(12, value.getServerSeq());
        if (value.getUpdatedAt() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, value.getUpdatedAt());
        }
        if (value.getUpdatedByDevice() == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, value.getUpdatedByDevice());
        }
        if (value.getUpdatedByUser() == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindString(15, value.getUpdatedByUser());
        }
    }
}
