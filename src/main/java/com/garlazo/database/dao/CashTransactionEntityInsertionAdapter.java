/*
 * Writes a CashTransactionEntity into cash_transactions as one row, inserting it or replacing a
 * row that clashes on a key. Room's EntityInsertionAdapter compiles the SQL from createQuery once
 * and then calls bind for each entity before running it. bind fills thirty placeholders in the
 * same order as the column list, turning each absent nullable field into SQL NULL.
 */
package com.garlazo.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garlazo.database.entity.CashTransactionEntity;
import com.garlazo.database.helper.TransactionEntityTypeConverter;

class CashTransactionEntityInsertionAdapter extends EntityInsertionAdapter<CashTransactionEntity> {
  /**
   * The database goes to the superclass, which uses it to compile and run the insert statement.
   */
  public CashTransactionEntityInsertionAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // OR REPLACE deletes a row that clashes on a primary or unique key before inserting the new
    // one. Saving an entity whose key is already stored therefore overwrites that row instead of
    // throwing.
    return "INSERT OR REPLACE INTO `cash_transactions` (`amount`,`buying_price`,`attachments`,`attachments_upload_pending`,`book_id`,`cash_category_id`,`date`,`deleted`,`is_offline`,`description`,`transaction_type`,`order_id`,`cash_transaction_id`,`customer_transaction_id`,`customer_id`,`customer_name`,`mobile_number`,`status`,`custom_amount`,`payment_method`,`brick_institution_id`,`restore_transaction_items`,`created_at`,`created_by_device`,`created_by_user`,`dirty`,`server_seq`,`updated_at`,`updated_by_device`,`updated_by_user`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, CashTransactionEntity value) {
    if (value.amount == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindDouble(1, value.amount);
    }
    if (value.buyingPrice == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindDouble(2, value.buyingPrice);
    }
    if (value.attachments == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.attachments);
    }
    if (value.attachmentsUploadPending == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindLong(4, value.attachmentsUploadPending);
    }
    if (value.bookId == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.bookId);
    }
    if (value.cashCategoryId == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.cashCategoryId);
    }
    if (value.date == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.date);
    }
    if (value.deleted == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindLong(8, value.deleted);
    }
    if (value.isOffline == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindLong(9, value.isOffline);
    }
    if (value.description == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.description);
    }
    // The transaction type is stored as the name string the converter returns. A null result
    // stores NULL in transaction_type, the column the delete-by-type statement matches on.
    final String _tmp = TransactionEntityTypeConverter.entityTypeToName(value.transactionType);
    if (_tmp == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, _tmp);
    }
    if (value.orderId == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.orderId);
    }
    if (value.cashTransactionId == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, value.cashTransactionId);
    }
    if (value.customerTransactionId == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, value.customerTransactionId);
    }
    if (value.customerId == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, value.customerId);
    }
    if (value.customerName == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindString(16, value.customerName);
    }
    // customerPhoneNumber is written to the mobile_number column; only the position links the
    // differing names.
    if (value.customerPhoneNumber == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindString(17, value.customerPhoneNumber);
    }
    // status has no null branch, so this adapter never writes NULL there; the by-customer status
    // update only touches rows whose status is 0.
    stmt.bindLong(18, value.status);
    if (value.customAmount == null) {
      stmt.bindNull(19);
    } else {
      stmt.bindDouble(19, value.customAmount);
    }
    if (value.paymentMethod == null) {
      stmt.bindNull(20);
    } else {
      stmt.bindString(20, value.paymentMethod);
    }
    // brickInstitutionId and restoreTransactionItems, like status, are bound without a null check,
    // so the row always gets a number for both.
    stmt.bindLong(21, value.brickInstitutionId);
    stmt.bindLong(22, value.restoreTransactionItems);
    // Positions 23 to 30 are the shared audit and sync columns; createdAt, dirty, serverSeq and
    // updatedAt bind as longs, the device and user fields as strings.
    if (value.createdAt == null) {
      stmt.bindNull(23);
    } else {
      stmt.bindLong(23, value.createdAt);
    }
    if (value.createdByDevice == null) {
      stmt.bindNull(24);
    } else {
      stmt.bindString(24, value.createdByDevice);
    }
    if (value.createdByUser == null) {
      stmt.bindNull(25);
    } else {
      stmt.bindString(25, value.createdByUser);
    }
    if (value.dirty == null) {
      stmt.bindNull(26);
    } else {
      stmt.bindLong(26, value.dirty);
    }
    if (value.serverSeq == null) {
      stmt.bindNull(27);
    } else {
      stmt.bindLong(27, value.serverSeq);
    }
    if (value.updatedAt == null) {
      stmt.bindNull(28);
    } else {
      stmt.bindLong(28, value.updatedAt);
    }
    if (value.updatedByDevice == null) {
      stmt.bindNull(29);
    } else {
      stmt.bindString(29, value.updatedByDevice);
    }
    if (value.updatedByUser == null) {
      stmt.bindNull(30);
    } else {
      stmt.bindString(30, value.updatedByUser);
    }
  }
}
