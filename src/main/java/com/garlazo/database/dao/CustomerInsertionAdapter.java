/*
 * Turns one CustomerEntity into one row of the customers table for Room's insert path. createQuery
 * gives the 24-column INSERT OR REPLACE text, which Room compiles into a statement, and bind fills
 * that statement's placeholders from one entity before each run. Both methods rely on one shared
 * column order, so placeholder n in bind must belong to the nth column named in the SQL. Any
 * change to the columns has to be made in both places, and also in the cursor readers
 * CustomerListCallable and FindCustomerCallable.
 */
package com.garlazo.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garlazo.database.entity.CustomerEntity;

class CustomerInsertionAdapter extends EntityInsertionAdapter<CustomerEntity> {
  public CustomerInsertionAdapter(RoomDatabase __db) {
    super(__db);
  }

  /**
   * OR REPLACE makes SQLite delete any stored row that clashes with this one on a primary or
   * unique key and then write the new row, so saving a customer that already exists overwrites it
   * instead of failing. The 24 column names and the 24 question marks must stay equal in number
   * and in order.
   */
  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `customers` (`address`,`alt_customer_id`,`balance`,`book_id`,`country_code`,`customer_id`,`deleted`,`due_date`,`enable_sms_alerts`,`enable_txn_detail_sharing`,`image`,`image_upload_pending`,`language`,`last_modified_at`,`name`,`phone`,`created_at`,`created_by_device`,`created_by_user`,`dirty`,`server_seq`,`updated_at`,`updated_by_device`,`updated_by_user`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Placeholders are 1-based and follow the column list in createQuery: address is 1, customer_id
   * is 6 and updated_by_user is 24. Every field is a boxed type, so each one is tested for null
   * first and bound as SQL NULL, because unboxing a null would throw NullPointerException.
   */
  @Override
  public final void bind(SupportSQLiteStatement stmt, CustomerEntity value) {
    if (value.address == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.address);
    }
    if (value.altCustomerId == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.altCustomerId);
    }
    // balance is the only field bound as a REAL, so a balance of 12.5 is stored as the double
    // 12.5, and a null balance stays NULL instead of becoming 0.
    if (value.balance == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindDouble(3, value.balance);
    }
    if (value.bookId == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.bookId);
    }
    if (value.countryCode == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.countryCode);
    }
    if (value.customerId == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.customerId);
    }
    // The Integer fields, such as deleted, are widened to long by bindLong, which keeps any int
    // value unchanged. The readers take them back with getInt.
    if (value.deleted == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindLong(7, value.deleted);
    }
    if (value.dueDate == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.dueDate);
    }
    if (value.enableSmsAlerts == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindLong(9, value.enableSmsAlerts);
    }
    if (value.enableTxnDetailSharing == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindLong(10, value.enableTxnDetailSharing);
    }
    if (value.image == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.image);
    }
    if (value.imageUploadPending == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindLong(12, value.imageUploadPending);
    }
    if (value.language == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindLong(13, value.language);
    }
    // last_modified_at, created_at, server_seq and updated_at hold Long fields and go through
    // bindLong with no narrowing.
    if (value.lastModifiedAt == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindLong(14, value.lastModifiedAt);
    }
    if (value.name == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, value.name);
    }
    if (value.phone == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindString(16, value.phone);
    }
    if (value.createdAt == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindLong(17, value.createdAt);
    }
    if (value.createdByDevice == null) {
      stmt.bindNull(18);
    } else {
      stmt.bindString(18, value.createdByDevice);
    }
    if (value.createdByUser == null) {
      stmt.bindNull(19);
    } else {
      stmt.bindString(19, value.createdByUser);
    }
    if (value.dirty == null) {
      stmt.bindNull(20);
    } else {
      stmt.bindLong(20, value.dirty);
    }
    if (value.serverSeq == null) {
      stmt.bindNull(21);
    } else {
      stmt.bindLong(21, value.serverSeq);
    }
    if (value.updatedAt == null) {
      stmt.bindNull(22);
    } else {
      stmt.bindLong(22, value.updatedAt);
    }
    if (value.updatedByDevice == null) {
      stmt.bindNull(23);
    } else {
      stmt.bindString(23, value.updatedByDevice);
    }
    if (value.updatedByUser == null) {
      stmt.bindNull(24);
    } else {
      stmt.bindString(24, value.updatedByUser);
    }
  }
}
