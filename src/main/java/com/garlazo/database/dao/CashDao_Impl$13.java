/*
 * Runs one prepared SELECT against cash_category and maps the first row of its result into a
 * CashCategoryEntity, or yields null when no row comes back.
 * CashDao_Impl.getObservableCashCategoryById builds it around an already bound query. It gives the
 * callable to Room's invalidation tracker, whose LiveData calls call() again each time
 * cash_category is invalidated while observed. Every run uses the one RoomSQLiteQuery. The cursor
 * of each run is closed before call() returns or throws.
 */
package com.garlazo.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.garlazo.database.entity.CashCategoryEntity;

import java.util.concurrent.Callable;

class CashDao_Impl$13 implements Callable<CashCategoryEntity> {
    /**
     * Gives call() access to the database through its __db field.
     */
    public final CashDao_Impl dao;
    /**
     * Bound with the category id by the DAO method and not rebound here, so each run repeats the
     * same lookup.
     */
    public final RoomSQLiteQuery query;

    public CashDao_Impl$13(CashDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final CashCategoryEntity call() {
        CashCategoryEntity cashCategoryEntity;
        // Each invocation queries the current contents, so after an invalidation the observer
        // receives the row as it is now.
        Cursor cursor = DBUtil.query(this.dao.__db, this.query, false);
        try {
            // Indexes are looked up by column name, so the SELECT * order does not matter. An
            // absent column throws before any row is read, and the finally block still closes the
            // cursor.
            int balanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "balance");
            int bookIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "book_id");
            int cashCategoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cash_category_id");
            int deletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
            int dueDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "due_date");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
            int lastModifiedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_modified_at");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int frequencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "frequency");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int createdByDeviceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by_device");
            int createdByUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by_user");
            int dirtyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dirty");
            int serverSeqIndex = CursorUtil.getColumnIndexOrThrow(cursor, "server_seq");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int updatedByDeviceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_by_device");
            int updatedByUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_by_user");
            // Only the first row is used. Extra rows with the same id are ignored, and an empty
            // result goes to the null branch.
            if (cursor.moveToFirst()) {
                cashCategoryEntity = new CashCategoryEntity();
                // For every field, isNull is checked first, because the typed getters return 0 for
                // NULL and a missing value would otherwise read as zero.
                if (cursor.isNull(balanceIndex)) {
                    cashCategoryEntity.balance = null;
                } else {
                    cashCategoryEntity.balance = cursor.getDouble(balanceIndex);
                }
                if (cursor.isNull(bookIdIndex)) {
                    cashCategoryEntity.bookId = null;
                } else {
                    cashCategoryEntity.bookId = cursor.getString(bookIdIndex);
                }
                if (cursor.isNull(cashCategoryIdIndex)) {
                    cashCategoryEntity.cashCategoryId = null;
                } else {
                    cashCategoryEntity.cashCategoryId = cursor.getString(cashCategoryIdIndex);
                }
                if (cursor.isNull(deletedIndex)) {
                    cashCategoryEntity.deleted = null;
                } else {
                    // Integer columns go through getInt; a stored value beyond int range would be
                    // narrowed.
                    cashCategoryEntity.deleted = cursor.getInt(deletedIndex);
                }
                if (cursor.isNull(dueDateIndex)) {
                    cashCategoryEntity.dueDate = null;
                } else {
                    cashCategoryEntity.dueDate = cursor.getString(dueDateIndex);
                }
                if (cursor.isNull(typeIndex)) {
                    cashCategoryEntity.type = null;
                } else {
                    cashCategoryEntity.type = cursor.getInt(typeIndex);
                }
                if (cursor.isNull(languageIndex)) {
                    cashCategoryEntity.language = null;
                } else {
                    cashCategoryEntity.language = cursor.getInt(languageIndex);
                }
                if (cursor.isNull(lastModifiedAtIndex)) {
                    cashCategoryEntity.lastModifiedAt = null;
                } else {
                    // Long columns keep their full width through getLong.
                    cashCategoryEntity.lastModifiedAt = cursor.getLong(lastModifiedAtIndex);
                }
                if (cursor.isNull(nameIndex)) {
                    cashCategoryEntity.name = null;
                } else {
                    cashCategoryEntity.name = cursor.getString(nameIndex);
                }
                if (cursor.isNull(frequencyIndex)) {
                    cashCategoryEntity.frequency = null;
                } else {
                    cashCategoryEntity.frequency = cursor.getInt(frequencyIndex);
                }
                if (cursor.isNull(createdAtIndex)) {
                    cashCategoryEntity.createdAt = null;
                } else {
                    cashCategoryEntity.createdAt = cursor.getLong(createdAtIndex);
                }
                if (cursor.isNull(createdByDeviceIndex)) {
                    cashCategoryEntity.createdByDevice = null;
                } else {
                    cashCategoryEntity.createdByDevice = cursor.getString(createdByDeviceIndex);
                }
                if (cursor.isNull(createdByUserIndex)) {
                    cashCategoryEntity.createdByUser = null;
                } else {
                    cashCategoryEntity.createdByUser = cursor.getString(createdByUserIndex);
                }
                if (cursor.isNull(dirtyIndex)) {
                    cashCategoryEntity.dirty = null;
                } else {
                    cashCategoryEntity.dirty = cursor.getInt(dirtyIndex);
                }
                if (cursor.isNull(serverSeqIndex)) {
                    cashCategoryEntity.serverSeq = null;
                } else {
                    cashCategoryEntity.serverSeq = cursor.getLong(serverSeqIndex);
                }
                if (cursor.isNull(updatedAtIndex)) {
                    cashCategoryEntity.updatedAt = null;
                } else {
                    cashCategoryEntity.updatedAt = cursor.getLong(updatedAtIndex);
                }
                if (cursor.isNull(updatedByDeviceIndex)) {
                    cashCategoryEntity.updatedByDevice = null;
                } else {
                    cashCategoryEntity.updatedByDevice = cursor.getString(updatedByDeviceIndex);
                }
                if (cursor.isNull(updatedByUserIndex)) {
                    cashCategoryEntity.updatedByUser = null;
                } else {
                    cashCategoryEntity.updatedByUser = cursor.getString(updatedByUserIndex);
                }
            } else {
                // With no row, null is returned, and the LiveData passes it to observers.
                cashCategoryEntity = null;
            }
            return cashCategoryEntity;
        } finally {
            // Closing here keeps each run from leaving its cursor open, even when reading a column
            // throws.
            cursor.close();
        }
    }

    /**
     * The query is shared by every run, so it is passed to release() only here, when the callable itself
     * is collected.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }
}
