/*
 * Implements the reminder DAO on top of the Room database. The constructor builds one insertion
 * adapter and three shared statements, and every write reuses them; each read acquires a fresh
 * RoomSQLiteQuery instead. Each write runs inside a transaction that is marked successful only
 * after the statement has run, so an exception leaves it unmarked and endTransaction rolls it
 * back. Each blocking read binds its argument, queries through DBUtil, maps columns by name onto a
 * SelfReminderEntity, and closes the cursor and releases the query in finally. The live read
 * instead hands its bound query to SelfReminderDao_Impl$5, and the invalidation tracker reruns it
 * when self_reminder changes.
 */
package com.garlazo.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garlazo.database.AppDatabase_Impl;
import com.garlazo.database.entity.SelfReminderEntity;

import java.util.ArrayList;
import java.util.List;

public final class SelfReminderDao_Impl extends SelfReminderDao {
    /**
     * Shared by every method here and read directly by SelfReminderDao_Impl$5 when it reruns the
     * live query.
     */
    public final AppDatabase_Impl __db;

    /**
     * Writes whole entities with INSERT OR REPLACE, so inserting an existing reminder overwrites
     * it instead of failing.
     */
    public final EntityInsertionAdapter<SelfReminderEntity> __insertionAdapterOfSelfReminderEntity;

    /**
     * Each shared statement is compiled once and reused. Every acquire must be paired with a
     * release, even when execution throws.
     */
    public final SharedSQLiteStatement __preparedStmtOfDisableReminder;

    public final SharedSQLiteStatement __preparedStmtOfEnableReminder;

    public final SharedSQLiteStatement __preparedStmtOfDeleteReminder;

    /**
     * All statement holders are created here once per DAO instance, and the methods below rely on
     * them never being null.
     */
    public SelfReminderDao_Impl(AppDatabase_Impl __db) {
        this.__db = __db;
        this.__insertionAdapterOfSelfReminderEntity = new SelfReminderDao_Impl$1(__db);
        this.__preparedStmtOfDisableReminder = new SelfReminderDao_Impl$2(__db);
        this.__preparedStmtOfEnableReminder = new SelfReminderDao_Impl$3(__db);
        this.__preparedStmtOfDeleteReminder = new SelfReminderDao_Impl$4(__db);
    }

    @Override
    public Long insert(final SelfReminderEntity mRem) {
        // Room check that throws when this blocking call is made from a coroutine context
        // inherited from a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Long _result = __insertionAdapterOfSelfReminderEntity.insertAndReturnId(mRem);
            // Marked successful only after the insert returns. If the insert throws, this line is
            // skipped and endTransaction rolls the change back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Always runs, ending the transaction whether it commits or rolls back, so the
            // connection is never left inside an open transaction.
            __db.endTransaction();
        }
    }

    @Override
    public void disableReminder(final String reminderID) {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement and binds this call's id onto it. The id
        // must be bound before execution, because the statement keeps whatever was bound last.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDisableReminder.acquire();
        if (reminderID == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, reminderID);
        }
        __db.beginTransaction();
        try {
            // The affected-row count is discarded, so an unknown id changes nothing and reports no
            // error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction inside finally, so the shared statement goes back to
            // its holder even if execution throws.
            __preparedStmtOfDisableReminder.release(_stmt);
        }
    }

    @Override
    public void enableReminder(final String reminderID) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfEnableReminder.acquire();
        if (reminderID == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, reminderID);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfEnableReminder.release(_stmt);
        }
    }

    @Override
    public void deleteReminder(final String reminderID) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReminder.acquire();
        if (reminderID == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, reminderID);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteReminder.release(_stmt);
        }
    }

    @Override
    public List<SelfReminderEntity> getReminderListByUser(final String userId) {
        final String _sql = "SELECT * FROM self_reminder WHERE created_by_user=?";
        // Acquires a query with one argument slot. It must be released exactly once, which the
        // finally block below does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        // Checked after binding but before the database is touched, so an illegal calling context
        // fails before any query runs.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Indices are resolved once before the loop, by name rather than position, because the
            // query selects with *. A renamed column makes getColumnIndexOrThrow throw instead of
            // mapping wrong data.
            final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_id");
            final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
            final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfReminderCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_category");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
            final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
            final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
            final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
            final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
            // Sized from the cursor's row count. With no matching rows the loop never runs and an
            // empty list is returned.
            final List<SelfReminderEntity> _result = new ArrayList<SelfReminderEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SelfReminderEntity _item;
                _item = new SelfReminderEntity();
                final String _tmpReminderId;
                if (_cursor.isNull(_cursorIndexOfReminderId)) {
                    _tmpReminderId = null;
                } else {
                    _tmpReminderId = _cursor.getString(_cursorIndexOfReminderId);
                }
                _item.reminderId = _tmpReminderId;
                final Integer _tmpHour;
                if (_cursor.isNull(_cursorIndexOfHour)) {
                    _tmpHour = null;
                } else {
                    // For nullable numeric columns, the isNull check is what keeps a stored NULL
                    // as a null Integer instead of a number.
                    _tmpHour = _cursor.getInt(_cursorIndexOfHour);
                }
                _item.hour = _tmpHour;
                final Integer _tmpMinute;
                if (_cursor.isNull(_cursorIndexOfMinute)) {
                    _tmpMinute = null;
                } else {
                    _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
                }
                _item.minute = _tmpMinute;
                final String _tmpNotes;
                if (_cursor.isNull(_cursorIndexOfNotes)) {
                    _tmpNotes = null;
                } else {
                    _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                }
                _item.notes = _tmpNotes;
                final int _tmpReminderCategory;
                // reminder_category is the only column read without an isNull check, so the entity
                // always gets a plain int from getInt.
                _tmpReminderCategory = _cursor.getInt(_cursorIndexOfReminderCategory);
                _item.reminderCategory = _tmpReminderCategory;
                final Integer _tmpIsActive;
                if (_cursor.isNull(_cursorIndexOfIsActive)) {
                    _tmpIsActive = null;
                } else {
                    _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
                }
                _item.isActive = _tmpIsActive;
                final Long _tmpCreatedAt;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreatedAt = null;
                } else {
                    _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _item.createdAt = _tmpCreatedAt;
                final String _tmpCreatedByDevice;
                if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
                    _tmpCreatedByDevice = null;
                } else {
                    _tmpCreatedByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
                }
                _item.createdByDevice = _tmpCreatedByDevice;
                final String _tmpCreatedByUser;
                if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
                    _tmpCreatedByUser = null;
                } else {
                    _tmpCreatedByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
                }
                _item.createdByUser = _tmpCreatedByUser;
                final Integer _tmpDirty;
                if (_cursor.isNull(_cursorIndexOfDirty)) {
                    _tmpDirty = null;
                } else {
                    _tmpDirty = _cursor.getInt(_cursorIndexOfDirty);
                }
                _item.dirty = _tmpDirty;
                final Long _tmpServerSeq;
                if (_cursor.isNull(_cursorIndexOfServerSeq)) {
                    _tmpServerSeq = null;
                } else {
                    _tmpServerSeq = _cursor.getLong(_cursorIndexOfServerSeq);
                }
                _item.serverSeq = _tmpServerSeq;
                final Long _tmpUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdatedAt = null;
                } else {
                    _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                }
                _item.updatedAt = _tmpUpdatedAt;
                final String _tmpUpdatedByDevice;
                if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
                    _tmpUpdatedByDevice = null;
                } else {
                    _tmpUpdatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
                }
                _item.updatedByDevice = _tmpUpdatedByDevice;
                final String _tmpUpdatedByUser;
                if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
                    _tmpUpdatedByUser = null;
                } else {
                    _tmpUpdatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
                }
                _item.updatedByUser = _tmpUpdatedByUser;
                _result.add(_item);
            }
            // The list follows cursor order, and with no ORDER BY in the SQL that order is not
            // guaranteed.
            return _result;
        } finally {
            // Closing the cursor and releasing the query both happen even when mapping throws, so
            // neither leaks.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<SelfReminderEntity>> getLiveReminderListByUser(final String userId) {
        final String _sql = "SELECT * FROM self_reminder WHERE created_by_user=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        // The bound statement is not released here. Ownership passes to SelfReminderDao_Impl$5,
        // which releases it in finalize. The false argument tells the tracker not to wrap each run
        // in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"self_reminder"}, false, new SelfReminderDao_Impl$5(this, _statement));
    }

    @Override
    public SelfReminderEntity getReminderById(final String reminderId) {
        final String _sql = "SELECT * FROM self_reminder WHERE reminder_id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (reminderId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, reminderId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_id");
            final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
            final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfReminderCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_category");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
            final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
            final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
            final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
            final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
            final SelfReminderEntity _result;
            // Only the first row is mapped. If several rows shared the id, the rest would be
            // ignored.
            if (_cursor.moveToFirst()) {
                _result = new SelfReminderEntity();
                final String _tmpReminderId;
                if (_cursor.isNull(_cursorIndexOfReminderId)) {
                    _tmpReminderId = null;
                } else {
                    _tmpReminderId = _cursor.getString(_cursorIndexOfReminderId);
                }
                _result.reminderId = _tmpReminderId;
                final Integer _tmpHour;
                if (_cursor.isNull(_cursorIndexOfHour)) {
                    _tmpHour = null;
                } else {
                    _tmpHour = _cursor.getInt(_cursorIndexOfHour);
                }
                _result.hour = _tmpHour;
                final Integer _tmpMinute;
                if (_cursor.isNull(_cursorIndexOfMinute)) {
                    _tmpMinute = null;
                } else {
                    _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
                }
                _result.minute = _tmpMinute;
                final String _tmpNotes;
                if (_cursor.isNull(_cursorIndexOfNotes)) {
                    _tmpNotes = null;
                } else {
                    _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                }
                _result.notes = _tmpNotes;
                final int _tmpReminderCategory;
                _tmpReminderCategory = _cursor.getInt(_cursorIndexOfReminderCategory);
                _result.reminderCategory = _tmpReminderCategory;
                final Integer _tmpIsActive;
                if (_cursor.isNull(_cursorIndexOfIsActive)) {
                    _tmpIsActive = null;
                } else {
                    _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
                }
                _result.isActive = _tmpIsActive;
                final Long _tmpCreatedAt;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreatedAt = null;
                } else {
                    _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _result.createdAt = _tmpCreatedAt;
                final String _tmpCreatedByDevice;
                if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
                    _tmpCreatedByDevice = null;
                } else {
                    _tmpCreatedByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
                }
                _result.createdByDevice = _tmpCreatedByDevice;
                final String _tmpCreatedByUser;
                if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
                    _tmpCreatedByUser = null;
                } else {
                    _tmpCreatedByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
                }
                _result.createdByUser = _tmpCreatedByUser;
                final Integer _tmpDirty;
                if (_cursor.isNull(_cursorIndexOfDirty)) {
                    _tmpDirty = null;
                } else {
                    _tmpDirty = _cursor.getInt(_cursorIndexOfDirty);
                }
                _result.dirty = _tmpDirty;
                final Long _tmpServerSeq;
                if (_cursor.isNull(_cursorIndexOfServerSeq)) {
                    _tmpServerSeq = null;
                } else {
                    _tmpServerSeq = _cursor.getLong(_cursorIndexOfServerSeq);
                }
                _result.serverSeq = _tmpServerSeq;
                final Long _tmpUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdatedAt = null;
                } else {
                    _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                }
                _result.updatedAt = _tmpUpdatedAt;
                final String _tmpUpdatedByDevice;
                if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
                    _tmpUpdatedByDevice = null;
                } else {
                    _tmpUpdatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
                }
                _result.updatedByDevice = _tmpUpdatedByDevice;
                final String _tmpUpdatedByUser;
                if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
                    _tmpUpdatedByUser = null;
                } else {
                    _tmpUpdatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
                }
                _result.updatedByUser = _tmpUpdatedByUser;
            } else {
                // No matching row yields null rather than an exception, so callers must check the
                // result.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

  /**
   * Returns an empty list, because every column maps directly to a String, Integer, Long or int
   * and needs no type converter.
   */
  public static java.util.List<Class<?>> getRequiredConverters() {
    return java.util.Collections.emptyList();
  }
}
