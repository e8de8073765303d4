/*
 * Writes a BookEntity into the books table as one row, through Room's EntityInsertionAdapter.
 * createQuery supplies a single INSERT OR REPLACE over all 46 columns, and bind copies the
 * entity's fields into that statement's positional parameters before Room executes it. The column
 * list and the bind indices form one contract, so adding, removing or reordering a column means
 * changing both together. BookListCallable rebuilds BookEntity from the same columns, so a new
 * column must be read there too. A null field becomes SQL NULL, while isDailyBusinessUpdateSeen is
 * always written as a number.
 */
package com.garlazo.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garlazo.database.entity.BookEntity;

/**
 * Room's insert helpers use this class: they compile the query once, then for each entity call
 * bind on the compiled statement and execute it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
class BookInsertionAdapter extends EntityInsertionAdapter<BookEntity> {
  // Only hands the database to the base class; the statement is compiled later, on first use.
  public BookInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  // INSERT OR REPLACE makes SQLite delete any existing row that conflicts on a primary key or
  // unique column and then insert this one, so saving an existing book overwrites it instead of
  // failing. Placeholders are filled by position: the n-th bind index goes to the n-th listed
  // column, so alt_book_id is 1, book_id is 2 and updated_by_user is 46.
  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `books` (`alt_book_id`,`book_id`,`book_name`,`book_type`,`book_type_name`,`business_address`,`business_email`,`business_image`,`business_image_upload_pending`,`business_name`,`business_owner_name`,`business_phone`,`business_tag_line`,`deleted`,`enable_sms_alerts`,`enable_txn_detail_sharing`,`language`,`owner_id`,`enabled_payment`,`is_guest`,`business_logo`,`business_logo_upload_pending`,`is_daily_business_update_seen`,`operating_hours_start`,`operating_hours_end`,`operating_days`,`emp_count`,`outlet_count`,`establishment_year`,`profile_completion_progress`,`province`,`city`,`district`,`subdistrict`,`postal_code`,`production`,`product_buyer`,`monthly_turnover`,`created_at`,`created_by_device`,`created_by_user`,`dirty`,`server_seq`,`updated_at`,`updated_by_device`,`updated_by_user`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  // Fills all 46 parameters from value, one per column, in column order. Every field except
  // isDailyBusinessUpdateSeen is null-checked first and bound with bindNull when null, because
  // unboxing a null Integer or Long for bindLong would throw NullPointerException.
  @Override
  public void bind(SupportSQLiteStatement stmt, BookEntity value) {
    // Text columns follow this pattern: a null reference becomes SQL NULL, otherwise the string is
    // bound as it is. A null altBookId therefore stores NULL at index 1, not the text "null".
    if (value.altBookId == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.altBookId);
    }
    if (value.bookId == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.bookId);
    }
    if (value.bookName == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.bookName);
    }
    if (value.bookType == null) {
      stmt.bindNull(4);
    } else {
      // Integer fields such as bookType are widened to long for SQLite's integer binding, so a
      // bookType of 3 is stored as 3.
      stmt.bindLong(4, value.bookType);
    }
    if (value.bookTypeName == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.bookTypeName);
    }
    if (value.businessAddress == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.businessAddress);
    }
    if (value.businessEmail == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.businessEmail);
    }
    if (value.businessImage == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.businessImage);
    }
    if (value.businessImageUploadPending == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindLong(9, value.businessImageUploadPending);
    }
    if (value.businessName == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.businessName);
    }
    if (value.businessOwnerName == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.businessOwnerName);
    }
    if (value.businessPhone == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.businessPhone);
    }
    if (value.businessTagLine == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, value.businessTagLine);
    }
    if (value.deleted == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindLong(14, value.deleted);
    }
    if (value.enableSmsAlerts == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindLong(15, value.enableSmsAlerts);
    }
    if (value.enableTxnDetailSharing == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindLong(16, value.enableTxnDetailSharing);
    }
    if (value.language == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindLong(17, value.language);
    }
    if (value.ownerId == null) {
      stmt.bindNull(18);
    } else {
      stmt.bindString(18, value.ownerId);
    }
    if (value.enabledPayment == null) {
      stmt.bindNull(19);
    } else {
      stmt.bindLong(19, value.enabledPayment);
    }
    if (value.isGuest == null) {
      stmt.bindNull(20);
    } else {
      stmt.bindLong(20, value.isGuest);
    }
    if (value.businessLogo == null) {
      stmt.bindNull(21);
    } else {
      stmt.bindString(21, value.businessLogo);
    }
    if (value.businessLogoUploadPending == null) {
      stmt.bindNull(22);
    } else {
      stmt.bindLong(22, value.businessLogoUploadPending);
    }
    // Bound without a null check, unlike the other 45 columns. BookListCallable likewise reads it
    // back as an int with no null branch, so this column always round-trips as a plain number.
    stmt.bindLong(23, value.isDailyBusinessUpdateSeen);
    if (value.operatingHourStart == null) {
      stmt.bindNull(24);
    } else {
      stmt.bindString(24, value.operatingHourStart);
    }
    if (value.operatingHourEnd == null) {
      stmt.bindNull(25);
    } else {
      stmt.bindString(25, value.operatingHourEnd);
    }
    if (value.operatingDays == null) {
      stmt.bindNull(26);
    } else {
      stmt.bindString(26, value.operatingDays);
    }
    if (value.empCount == null) {
      stmt.bindNull(27);
    } else {
      stmt.bindLong(27, value.empCount);
    }
    if (value.outletCount == null) {
      stmt.bindNull(28);
    } else {
      stmt.bindLong(28, value.outletCount);
    }
    if (value.establishmentYear == null) {
      stmt.bindNull(29);
    } else {
      stmt.bindString(29, value.establishmentYear);
    }
    if (value.profileCompletionProgress == null) {
      stmt.bindNull(30);
    } else {
      stmt.bindLong(30, value.profileCompletionProgress);
    }
    if (value.province == null) {
      stmt.bindNull(31);
    } else {
      stmt.bindString(31, value.province);
    }
    if (value.city == null) {
      stmt.bindNull(32);
    } else {
      stmt.bindString(32, value.city);
    }
    if (value.district == null) {
      stmt.bindNull(33);
    } else {
      stmt.bindString(33, value.district);
    }
    if (value.subdistrict == null) {
      stmt.bindNull(34);
    } else {
      stmt.bindString(34, value.subdistrict);
    }
    if (value.postalCode == null) {
      stmt.bindNull(35);
    } else {
      stmt.bindString(35, value.postalCode);
    }
    if (value.production == null) {
      stmt.bindNull(36);
    } else {
      stmt.bindString(36, value.production);
    }
    if (value.productBuyer == null) {
      stmt.bindNull(37);
    } else {
      stmt.bindString(37, value.productBuyer);
    }
    if (value.monthlyTurnover == null) {
      stmt.bindNull(38);
    } else {
      stmt.bindLong(38, value.monthlyTurnover);
    }
    // created_at, server_seq and updated_at go through bindLong from fields that BookListCallable
    // reads back with getLong. Values beyond the int range, such as 3000000000, survive the round
    // trip.
    if (value.createdAt == null) {
      stmt.bindNull(39);
    } else {
      stmt.bindLong(39, value.createdAt);
    }
    if (value.createdByDevice == null) {
      stmt.bindNull(40);
    } else {
      stmt.bindString(40, value.createdByDevice);
    }
    if (value.createdByUser == null) {
      stmt.bindNull(41);
    } else {
      stmt.bindString(41, value.createdByUser);
    }
    if (value.dirty == null) {
      stmt.bindNull(42);
    } else {
      stmt.bindLong(42, value.dirty);
    }
    if (value.serverSeq == null) {
      stmt.bindNull(43);
    } else {
      stmt.bindLong(43, value.serverSeq);
    }
    if (value.updatedAt == null) {
      stmt.bindNull(44);
    } else {
      stmt.bindLong(44, value.updatedAt);
    }
    if (value.updatedByDevice == null) {
      stmt.bindNull(45);
    } else {
      stmt.bindString(45, value.updatedByDevice);
    }
    if (value.updatedByUser == null) {
      stmt.bindNull(46);
    } else {
      stmt.bindString(46, value.updatedByUser);
    }
  }
}
