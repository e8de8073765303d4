/*
 * Runs a prepared query over the books table and turns every result row into a BookEntity,
 * returning them as a list in cursor order. call looks up all 46 column indices by name first.
 * Then, for each row, it reads 16 values into locals for BookEntity's constructor and assigns the
 * other 30 straight to the new object's fields. Each column except is_daily_business_update_seen
 * is tested with isNull, so SQL NULL becomes a null reference. The query is released back to Room
 * only in finalize, not at the end of call, so the same callable can be run again.
 */
package com.garlazo.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.garlazo.database.entity.BookEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * As a Callable it does no work until call is invoked, so whoever holds it chooses the thread and
 * the moment of the read.
 */
@SuppressWarnings({"unchecked", "deprecation"})
class BookListCallable implements Callable<List<BookEntity>> {
  // Source of the database handle __db that call queries; the callable keeps no other database
  // state.
  public final BusinessDao_Impl dao;
  // Query text with its arguments already bound. call only executes it, so bindings must be set
  // before call runs, and it stays usable until finalize releases it.
  public final RoomSQLiteQuery _statement;

  // Only stores both references; nothing is queried until call.
  public BookListCallable(BusinessDao_Impl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this._statement = statement;
  }

  // Returns a new list, empty rather than null when the query yields no rows. The cursor opens
  // before the try, so a failure inside DBUtil.query leaves nothing to close. Anything thrown
  // after it, including a missing column, still closes the cursor in finally.
  @Override
  public List<BookEntity> call() throws Exception {
    // Passing false tells DBUtil not to copy the result into memory first, so rows come from the
    // live cursor, which this method must close.
    Cursor _cursor = DBUtil.query(dao.__db, _statement, false);
    try {
      // getColumnIndexOrThrow throws when a column is absent, so a query that does not select
      // every books column aborts here before any row is read. Because indices are looked up by
      // name, the order of columns in the query does not matter.
      final int _cursorIndexOfAltBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "alt_book_id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "book_type");
      final int _cursorIndexOfBookTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_type_name");
      final int _cursorIndexOfBusinessAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "business_address");
      final int _cursorIndexOfBusinessEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "business_email");
      final int _cursorIndexOfBusinessImage = CursorUtil.getColumnIndexOrThrow(_cursor, "business_image");
      final int _cursorIndexOfBusinessImageUploadPending = CursorUtil.getColumnIndexOrThrow(_cursor, "business_image_upload_pending");
      final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_name");
      final int _cursorIndexOfBusinessOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_owner_name");
      final int _cursorIndexOfBusinessPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "business_phone");
      final int _cursorIndexOfBusinessTagLine = CursorUtil.getColumnIndexOrThrow(_cursor, "business_tag_line");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfEnableSmsAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_sms_alerts");
      final int _cursorIndexOfEnableTxnDetailSharing = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_txn_detail_sharing");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
      final int _cursorIndexOfEnabledPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_payment");
      final int _cursorIndexOfIsGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "is_guest");
      final int _cursorIndexOfBusinessLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "business_logo");
      final int _cursorIndexOfBusinessLogoUploadPending = CursorUtil.getColumnIndexOrThrow(_cursor, "business_logo_upload_pending");
      final int _cursorIndexOfIsDailyBusinessUpdateSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_daily_business_update_seen");
      final int _cursorIndexOfOperatingHourStart = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_hours_start");
      final int _cursorIndexOfOperatingHourEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_hours_end");
      final int _cursorIndexOfOperatingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_days");
      final int _cursorIndexOfEmpCount = CursorUtil.getColumnIndexOrThrow(_cursor, "emp_count");
      final int _cursorIndexOfOutletCount = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet_count");
      final int _cursorIndexOfEstablishmentYear = CursorUtil.getColumnIndexOrThrow(_cursor, "establishment_year");
      final int _cursorIndexOfProfileCompletionProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_completion_progress");
      final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfSubdistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "subdistrict");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
      final int _cursorIndexOfProduction = CursorUtil.getColumnIndexOrThrow(_cursor, "production");
      final int _cursorIndexOfProductBuyer = CursorUtil.getColumnIndexOrThrow(_cursor, "product_buyer");
      final int _cursorIndexOfMonthlyTurnover = CursorUtil.getColumnIndexOrThrow(_cursor, "monthly_turnover");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
      final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
      final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
      // Sizing the list to the row count avoids regrowth; for 5 rows it starts with capacity 5.
      final List<BookEntity> _result = new ArrayList<BookEntity>(_cursor.getCount());
      // moveToNext starts before the first row and returns false past the last, so an empty result
      // skips the loop and yields an empty list.
      while(_cursor.moveToNext()) {
        final BookEntity _item;
        final String _tmpBookId;
        // Columns that feed the constructor are read into final locals first, because BookEntity
        // takes them as arguments rather than through fields.
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        final String _tmpBookName;
        if (_cursor.isNull(_cursorIndexOfBookName)) {
          _tmpBookName = null;
        } else {
          _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
        }
        final Integer _tmpBookType;
        if (_cursor.isNull(_cursorIndexOfBookType)) {
          _tmpBookType = null;
        } else {
          // Integer-typed columns use getInt, and the result is autoboxed into the Integer local,
          // so only the isNull branch produces null.
          _tmpBookType = _cursor.getInt(_cursorIndexOfBookType);
        }
        final String _tmpBookTypeName;
        if (_cursor.isNull(_cursorIndexOfBookTypeName)) {
          _tmpBookTypeName = null;
        } else {
          _tmpBookTypeName = _cursor.getString(_cursorIndexOfBookTypeName);
        }
        final String _tmpBusinessAddress;
        if (_cursor.isNull(_cursorIndexOfBusinessAddress)) {
          _tmpBusinessAddress = null;
        } else {
          _tmpBusinessAddress = _cursor.getString(_cursorIndexOfBusinessAddress);
        }
        final String _tmpBusinessEmail;
        if (_cursor.isNull(_cursorIndexOfBusinessEmail)) {
          _tmpBusinessEmail = null;
        } else {
          _tmpBusinessEmail = _cursor.getString(_cursorIndexOfBusinessEmail);
        }
        final String _tmpBusinessImage;
        if (_cursor.isNull(_cursorIndexOfBusinessImage)) {
          _tmpBusinessImage = null;
        } else {
          _tmpBusinessImage = _cursor.getString(_cursorIndexOfBusinessImage);
        }
        final String _tmpBusinessName;
        if (_cursor.isNull(_cursorIndexOfBusinessName)) {
          _tmpBusinessName = null;
        } else {
          _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName);
        }
        final String _tmpBusinessOwnerName;
        if (_cursor.isNull(_cursorIndexOfBusinessOwnerName)) {
          _tmpBusinessOwnerName = null;
        } else {
          _tmpBusinessOwnerName = _cursor.getString(_cursorIndexOfBusinessOwnerName);
        }
        final String _tmpBusinessPhone;
        if (_cursor.isNull(_cursorIndexOfBusinessPhone)) {
          _tmpBusinessPhone = null;
        } else {
          _tmpBusinessPhone = _cursor.getString(_cursorIndexOfBusinessPhone);
        }
        final String _tmpBusinessTagLine;
        if (_cursor.isNull(_cursorIndexOfBusinessTagLine)) {
          _tmpBusinessTagLine = null;
        } else {
          _tmpBusinessTagLine = _cursor.getString(_cursorIndexOfBusinessTagLine);
        }
        final Integer _tmpDeleted;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        final Integer _tmpEnableSmsAlerts;
        if (_cursor.isNull(_cursorIndexOfEnableSmsAlerts)) {
          _tmpEnableSmsAlerts = null;
        } else {
          _tmpEnableSmsAlerts = _cursor.getInt(_cursorIndexOfEnableSmsAlerts);
        }
        final Integer _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getInt(_cursorIndexOfLanguage);
        }
        final String _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
        }
        final Integer _tmpEnabledPayment;
        if (_cursor.isNull(_cursorIndexOfEnabledPayment)) {
          _tmpEnabledPayment = null;
        } else {
          _tmpEnabledPayment = _cursor.getInt(_cursorIndexOfEnabledPayment);
        }
        // Arguments follow the constructor's parameter order, not the column order: ownerId comes
        // first, then bookId, language, bookName and so on, with enabledPayment last. Swapping two
        // arguments of the same type, such as two Strings, would still compile but put values in
        // the wrong fields. The constructor receives 16 values; the remaining 30 columns are
        // assigned after it.
        _item = new BookEntity(_tmpOwnerId,_tmpBookId,_tmpLanguage,_tmpBookName,_tmpBookType,_tmpBookTypeName,_tmpBusinessAddress,_tmpBusinessEmail,_tmpBusinessImage,_tmpBusinessName,_tmpBusinessOwnerName,_tmpBusinessPhone,_tmpBusinessTagLine,_tmpDeleted,_tmpEnableSmsAlerts,_tmpEnabledPayment);
        // Columns not taken by the constructor are written to public fields on the new object,
        // each under the same null test. Whatever the constructor may have set for them is
        // overwritten by the row value.
        if (_cursor.isNull(_cursorIndexOfAltBookId)) {
          _item.altBookId = null;
        } else {
          _item.altBookId = _cursor.getString(_cursorIndexOfAltBookId);
        }
        if (_cursor.isNull(_cursorIndexOfBusinessImageUploadPending)) {
          _item.businessImageUploadPending = null;
        } else {
          _item.businessImageUploadPending = _cursor.getInt(_cursorIndexOfBusinessImageUploadPending);
        }
        // enableTxnDetailSharing and isGuest are set after construction, unlike enableSmsAlerts
        // and enabledPayment, which go through the constructor even though they sit beside them in
        // the table.
        if (_cursor.isNull(_cursorIndexOfEnableTxnDetailSharing)) {
          _item.enableTxnDetailSharing = null;
        } else {
          _item.enableTxnDetailSharing = _cursor.getInt(_cursorIndexOfEnableTxnDetailSharing);
        }
        if (_cursor.isNull(_cursorIndexOfIsGuest)) {
          _item.isGuest = null;
        } else {
          _item.isGuest = _cursor.getInt(_cursorIndexOfIsGuest);
        }
        if (_cursor.isNull(_cursorIndexOfBusinessLogo)) {
          _item.businessLogo = null;
        } else {
          _item.businessLogo = _cursor.getString(_cursorIndexOfBusinessLogo);
        }
        if (_cursor.isNull(_cursorIndexOfBusinessLogoUploadPending)) {
          _item.businessLogoUploadPending = null;
        } else {
          _item.businessLogoUploadPending = _cursor.getInt(_cursorIndexOfBusinessLogoUploadPending);
        }
        // The only column read with no isNull test, matching the unconditional bind at index 23 in
        // BookInsertionAdapter.
        final int _tmpIsDailyBusinessUpdateSeen;
        _tmpIsDailyBusinessUpdateSeen = _cursor.getInt(_cursorIndexOfIsDailyBusinessUpdateSeen);
        _item.isDailyBusinessUpdateSeen = _tmpIsDailyBusinessUpdateSeen;
        if (_cursor.isNull(_cursorIndexOfOperatingHourStart)) {
          _item.operatingHourStart = null;
        } else {
          _item.operatingHourStart = _cursor.getString(_cursorIndexOfOperatingHourStart);
        }
        if (_cursor.isNull(_cursorIndexOfOperatingHourEnd)) {
          _item.operatingHourEnd = null;
        } else {
          _item.operatingHourEnd = _cursor.getString(_cursorIndexOfOperatingHourEnd);
        }
        if (_cursor.isNull(_cursorIndexOfOperatingDays)) {
          _item.operatingDays = null;
        } else {
          _item.operatingDays = _cursor.getString(_cursorIndexOfOperatingDays);
        }
        if (_cursor.isNull(_cursorIndexOfEmpCount)) {
          _item.empCount = null;
        } else {
          _item.empCount = _cursor.getInt(_cursorIndexOfEmpCount);
        }
        if (_cursor.isNull(_cursorIndexOfOutletCount)) {
          _item.outletCount = null;
        } else {
          _item.outletCount = _cursor.getInt(_cursorIndexOfOutletCount);
        }
        if (_cursor.isNull(_cursorIndexOfEstablishmentYear)) {
          _item.establishmentYear = null;
        } else {
          _item.establishmentYear = _cursor.getString(_cursorIndexOfEstablishmentYear);
        }
        if (_cursor.isNull(_cursorIndexOfProfileCompletionProgress)) {
          _item.profileCompletionProgress = null;
        } else {
          _item.profileCompletionProgress = _cursor.getInt(_cursorIndexOfProfileCompletionProgress);
        }
        if (_cursor.isNull(_cursorIndexOfProvince)) {
          _item.province = null;
        } else {
          _item.province = _cursor.getString(_cursorIndexOfProvince);
        }
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _item.city = null;
        } else {
          _item.city = _cursor.getString(_cursorIndexOfCity);
        }
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _item.district = null;
        } else {
          _item.district = _cursor.getString(_cursorIndexOfDistrict);
        }
        if (_cursor.isNull(_cursorIndexOfSubdistrict)) {
          _item.subdistrict = null;
        } else {
          _item.subdistrict = _cursor.getString(_cursorIndexOfSubdistrict);
        }
        if (_cursor.isNull(_cursorIndexOfPostalCode)) {
          _item.postalCode = null;
        } else {
          _item.postalCode = _cursor.getString(_cursorIndexOfPostalCode);
        }
        if (_cursor.isNull(_cursorIndexOfProduction)) {
          _item.production = null;
        } else {
          _item.production = _cursor.getString(_cursorIndexOfProduction);
        }
        if (_cursor.isNull(_cursorIndexOfProductBuyer)) {
          _item.productBuyer = null;
        } else {
          _item.productBuyer = _cursor.getString(_cursorIndexOfProductBuyer);
        }
        if (_cursor.isNull(_cursorIndexOfMonthlyTurnover)) {
          _item.monthlyTurnover = null;
        } else {
          _item.monthlyTurnover = _cursor.getInt(_cursorIndexOfMonthlyTurnover);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _item.createdAt = null;
        } else {
          // created_at, server_seq and updated_at use getLong to fill Long fields, keeping values
          // above the int range, such as 3000000000, that getInt could not represent.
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
        // Rows are appended in cursor order, so any ORDER BY in the query carries through to the
        // list.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally releases the cursor whether the loop finishes or a read throws; the
      // query object itself is left for finalize.
      _cursor.close();
    }
  }

  // Returns the query to Room's pool only when the garbage collector finalizes this callable, so
  // its bindings stay usable across repeated calls until then. When that happens is up to the
  // runtime.
  @Override
  public void finalize() {
    _statement.release();
  }
}
