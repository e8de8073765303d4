/*
 * Runs a prepared customers query and turns every result row into a CustomerEntity, returning them
 * as a list in the order the cursor yields them. The owning CustomerDao_Impl supplies the database
 * through its __db field, and the caller supplies the RoomSQLiteQuery with its arguments already
 * bound. Column positions are found by name once, then each row is copied field by field, and SQL
 * NULL becomes a null box. The cursor is closed on every way out of call(), while the query itself
 * is released only when the callable is finalized.
 */
package com.garlazo.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.garlazo.database.entity.CustomerEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class CustomerListCallable implements Callable<List<CustomerEntity>> {
  /**
   * Prepared statement with its arguments bound; it is kept for the callable's whole life and is
   * not released by call().
   */
  public final RoomSQLiteQuery query;

  /**
   * Owning DAO, used here only for its __db database handle.
   */
  public final CustomerDao_Impl dao;

  public CustomerListCallable(CustomerDao_Impl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final List<CustomerEntity> call() {
    // false asks Room not to copy the result into an in-memory cursor, so rows are read from the
    // live cursor, which the finally block must close.
    final Cursor _cursor = DBUtil.query(dao.__db, query, false);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent, so the query
      // must return all 24 columns under exactly these names. Looking them up once, before the
      // loop, leaves only index reads for each row.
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
      // The capacity is the row count, so the list never has to grow. A query that matches nothing
      // returns an empty list, never null.
      final List<CustomerEntity> _result = new ArrayList<CustomerEntity>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 0 and the
      // loop stops after the last row. Three matching rows give three items, in the order SQL
      // returned them.
      while (_cursor.moveToNext()) {
        final CustomerEntity _item;
        _item = new CustomerEntity();
        // Each column is tested with isNull before it is read, because the numeric getters return
        // primitives and cannot report NULL. Setting null explicitly also overrides whatever the
        // CustomerEntity constructor may have put there.
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _item.address = null;
        } else {
          _item.address = _cursor.getString(_cursorIndexOfAddress);
        }
        if (_cursor.isNull(_cursorIndexOfAltCustomerId)) {
          _item.altCustomerId = null;
        } else {
          _item.altCustomerId = _cursor.getString(_cursorIndexOfAltCustomerId);
        }
        // A stored 12.5 becomes the Double 12.5, while NULL stays null rather than turning into
        // 0.0.
        if (_cursor.isNull(_cursorIndexOfBalance)) {
          _item.balance = null;
        } else {
          _item.balance = _cursor.getDouble(_cursorIndexOfBalance);
        }
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _item.bookId = null;
        } else {
          _item.bookId = _cursor.getString(_cursorIndexOfBookId);
        }
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _item.countryCode = null;
        } else {
          _item.countryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _item.customerId = null;
        } else {
          _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        // Integer fields such as deleted are read with getInt. CustomerInsertionAdapter writes
        // them with bindLong, which keeps an int value unchanged.
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _item.deleted = null;
        } else {
          _item.deleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _item.dueDate = null;
        } else {
          _item.dueDate = _cursor.getString(_cursorIndexOfDueDate);
        }
        if (_cursor.isNull(_cursorIndexOfEnableSmsAlerts)) {
          _item.enableSmsAlerts = null;
        } else {
          _item.enableSmsAlerts = _cursor.getInt(_cursorIndexOfEnableSmsAlerts);
        }
        if (_cursor.isNull(_cursorIndexOfEnableTxnDetailSharing)) {
          _item.enableTxnDetailSharing = null;
        } else {
          _item.enableTxnDetailSharing = _cursor.getInt(_cursorIndexOfEnableTxnDetailSharing);
        }
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _item.image = null;
        } else {
          _item.image = _cursor.getString(_cursorIndexOfImage);
        }
        if (_cursor.isNull(_cursorIndexOfImageUploadPending)) {
          _item.imageUploadPending = null;
        } else {
          _item.imageUploadPending = _cursor.getInt(_cursorIndexOfImageUploadPending);
        }
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _item.language = null;
        } else {
          _item.language = _cursor.getInt(_cursorIndexOfLanguage);
        }
        // last_modified_at, created_at, server_seq and updated_at use getLong to match their Long
        // fields.
        if (_cursor.isNull(_cursorIndexOfLastModifiedAt)) {
          _item.lastModifiedAt = null;
        } else {
          _item.lastModifiedAt = _cursor.getLong(_cursorIndexOfLastModifiedAt);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _item.phone = null;
        } else {
          _item.phone = _cursor.getString(_cursorIndexOfPhone);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _item.createdAt = null;
        } else {
          _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
          _item.createdByDevice = null;
        } else {
          _item.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
          _item.createdByUser = null;
        } else {
          _item.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
        }
        if (_cursor.isNull(_cursorIndexOfDirty)) {
          _item.dirty = null;
        } else {
          _item.dirty = _cursor.getInt(_cursorIndexOfDirty);
        }
        if (_cursor.isNull(_cursorIndexOfServerSeq)) {
          _item.serverSeq = null;
        } else {
          _item.serverSeq = _cursor.getLong(_cursorIndexOfServerSeq);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _item.updatedAt = null;
        } else {
          _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
          _item.updatedByDevice = null;
        } else {
          _item.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
          _item.updatedByUser = null;
        } else {
          _item.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
        }
        // The item is added only after all 24 fields are set. An exception partway through ends
        // the whole call, so no half-filled entity is ever returned.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing here frees the cursor even when a column lookup or a getter throws. The query
      // object stays open, so call() can be run again.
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
