/*
 * Runs a prepared customers query and returns at most one CustomerEntity, built from the first
 * result row, or null when no row matches. It works like CustomerListCallable: the DAO's __db runs
 * the query, column positions are found by name once, and each column is copied into its boxed
 * field, with SQL NULL mapped to null. Rows after the first are never read. The cursor is closed
 * before call() returns or throws, and the query is released only on finalization.
 */
package com.garlazo.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.garlazo.database.entity.CustomerEntity;

import java.util.concurrent.Callable;

class FindCustomerCallable implements Callable<CustomerEntity> {
  /**
   * Prepared lookup query with its arguments already bound; it survives call() and is released
   * only in finalize.
   */
  public final RoomSQLiteQuery query;

  /**
   * Owning DAO, read only for its __db database handle.
   */
  public final CustomerDao_Impl dao;

  public FindCustomerCallable(CustomerDao_Impl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final CustomerEntity call() {
    // Passing false reads straight from the live cursor rather than from an in-memory copy, which
    // is why the finally block has to close it.
    final Cursor _cursor = DBUtil.query(dao.__db, query, false);
    try {
      // Each lookup throws IllegalArgumentException if the query does not return that column name,
      // so the SELECT must cover all 24 customers columns.
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAltCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "alt_customer_id");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
      final int _cursorIndexOfEnableSmsAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_sms_alerts");
      final int _cursorIndexOfEnableTxnDetailSharing = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_txn_detail_sharing");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfImageUploadPending = CursorUtil.getColumnIndexOrThrow(_cursor, "image_upload_pending");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfLastModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_at");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
      final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
      final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
      // _result is final and assigned exactly once in each branch, so the compiler checks that
      // both the found path and the not-found path set it.
      final CustomerEntity _result;
      // moveToFirst returns false on an empty result, which leads to null. With two matching rows
      // only the first is mapped, and without an ORDER BY in the query SQL does not fix which row
      // comes first.
      if (_cursor.moveToFirst()) {
        _result = new CustomerEntity();
        // isNull comes before every read because getInt, getLong and getDouble return primitives
        // and cannot report NULL. The explicit null also replaces any default the CustomerEntity
        // constructor may set.
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _result.address = null;
        } else {
          _result.address = _cursor.getString(_cursorIndexOfAddress);
        }
        if (_cursor.isNull(_cursorIndexOfAltCustomerId)) {
          _result.altCustomerId = null;
        } else {
          _result.altCustomerId = _cursor.getString(_cursorIndexOfAltCustomerId);
        }
        // A stored 12.5 becomes the Double 12.5. A NULL balance stays null and is not reported as
        // 0.0.
        if (_cursor.isNull(_cursorIndexOfBalance)) {
          _result.balance = null;
        } else {
          _result.balance = _cursor.getDouble(_cursorIndexOfBalance);
        }
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _result.bookId = null;
        } else {
          _result.bookId = _cursor.getString(_cursorIndexOfBookId);
        }
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _result.countryCode = null;
        } else {
          _result.countryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _result.customerId = null;
        } else {
          _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        // deleted and the other Integer fields are read with getInt, which matches the bindLong
        // writes in CustomerInsertionAdapter for any int value.
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _result.deleted = null;
        } else {
          _result.deleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _result.dueDate = null;
        } else {
          _result.dueDate = _cursor.getString(_cursorIndexOfDueDate);
        }
        if (_cursor.isNull(_cursorIndexOfEnableSmsAlerts)) {
          _result.enableSmsAlerts = null;
        } else {
          _result.enableSmsAlerts = _cursor.getInt(_cursorIndexOfEnableSmsAlerts);
        }
        if (_cursor.isNull(_cursorIndexOfEnableTxnDetailSharing)) {
          _result.enableTxnDetailSharing = null;
        } else {
          _result.enableTxnDetailSharing = _cursor.getInt(_cursorIndexOfEnableTxnDetailSharing);
        }
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _result.image = null;
        } else {
          _result.image = _cursor.getString(_cursorIndexOfImage);
        }
        if (_cursor.isNull(_cursorIndexOfImageUploadPending)) {
          _result.imageUploadPending = null;
        } else {
          _result.imageUploadPending = _cursor.getInt(_cursorIndexOfImageUploadPending);
        }
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _result.language = null;
        } else {
          _result.language = _cursor.getInt(_cursorIndexOfLanguage);
        }
        // last_modified_at, created_at, server_seq and updated_at are read with getLong into Long
        // fields.
        if (_cursor.isNull(_cursorIndexOfLastModifiedAt)) {
          _result.lastModifiedAt = null;
        } else {
          _result.lastModifiedAt = _cursor.getLong(_cursorIndexOfLastModifiedAt);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _result.phone = null;
        } else {
          _result.phone = _cursor.getString(_cursorIndexOfPhone);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _result.createdAt = null;
        } else {
          _result.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
          _result.createdByDevice = null;
        } else {
          _result.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
          _result.createdByUser = null;
        } else {
          _result.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
        }
        if (_cursor.isNull(_cursorIndexOfDirty)) {
          _result.dirty = null;
        } else {
          _result.dirty = _cursor.getInt(_cursorIndexOfDirty);
        }
        if (_cursor.isNull(_cursorIndexOfServerSeq)) {
          _result.serverSeq = null;
        } else {
          _result.serverSeq = _cursor.getLong(_cursorIndexOfServerSeq);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _result.updatedAt = null;
        } else {
          _result.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
          _result.updatedByDevice = null;
        } else {
          _result.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
          _result.updatedByUser = null;
        } else {
          _result.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
        }
      } else {
        // A missing customer is reported as null, not as an exception, so callers must check for
        // it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is released here even if a lookup or a getter throws. The query is left intact
      // for a later call().
      _cursor.close();
    }
  }

  /**
   * query.release() runs only when the garbage collector finalizes this callable, which may be late or
   * never. call() leaves the query intact, so call() can be run more than once.
   */
  @Override
  public final void finalize() {
    query.release();
  }
}
