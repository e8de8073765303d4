/*
 * Writes a TransactionEntity into the transactions table as one row with twenty-one bound values.
 * EntityInsertionAdapter compiles createQuery once and calls bind for each entity. Each field
 * becomes SQL NULL when absent. Unlike the cash transaction adapter, a key conflict aborts the
 * insert rather than replacing the stored row.
 */
package com.garlazo.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garlazo.database.entity.TransactionEntity;
import com.garlazo.database.helper.TransactionEntityTypeConverter;

class TransactionEntityInsertionAdapter extends EntityInsertionAdapter<TransactionEntity> {
  public TransactionEntityInsertionAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // OR ABORT makes a constraint clash, such as an existing key, fail the statement and back out
    // its change. Callers re-inserting a stored transaction must expect an exception rather than
    // an overwrite.
    return "INSERT OR ABORT INTO `transactions` (`amount`,`attachments`,`attachments_upload_pending`,`book_id`,`customer_id`,`date`,`deleted`,`description`,`sms_status`,`transaction_type`,`is_offline`,`payment_disbursable_id`,`transaction_id`,`created_at`,`created_by_device`,`created_by_user`,`dirty`,`server_seq`,`updated_at`,`updated_by_device`,`updated_by_user`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, TransactionEntity value) {
    if (value.amount == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindDouble(1, value.amount);
    }
    if (value.attachments == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.attachments);
    }
    if (value.attachmentsUploadPending == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindLong(3, value.attachmentsUploadPending);
    }
    if (value.bookId == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.bookId);
    }
    if (value.customerId == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.customerId);
    }
    if (value.date == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.date);
    }
    if (value.deleted == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindLong(7, value.deleted);
    }
    if (value.description == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.description);
    }
    if (value.smsStatus == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindLong(9, value.smsStatus);
    }
    // transaction_type holds the converter's name for the type, and a null name binds NULL. Here
    // it sits at position 10, after sms_status, not at 11 as in the cash table.
    final String _tmp = TransactionEntityTypeConverter.entityTypeToName(value.transactionType);
    if (_tmp == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, _tmp);
    }
    if (value.isOffline == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindLong(11, value.isOffline);
    }
    // paymentDisbursableId is a column of this table only; cash_transactions has no such field.
    if (value.paymentDisbursableId == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.paymentDisbursableId);
    }
    if (value.transactionId == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, value.transactionId);
    }
    // Positions 14 to 21 are the audit and sync columns, bound in the same sequence as in the cash
    // adapter.
    if (value.createdAt == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindLong(14, value.createdAt);
    }
    if (value.createdByDevice == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, value.createdByDevice);
    }
    if (value.createdByUser == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindString(16, value.createdByUser);
    }
    if (value.dirty == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindLong(17, value.dirty);
    }
    if (value.serverSeq == null) {
      stmt.bindNull(18);
    } else {
      stmt.bindLong(18, value.serverSeq);
    }
    if (value.updatedAt == null) {
      stmt.bindNull(19);
    } else {
      stmt.bindLong(19, value.updatedAt);
    }
    if (value.updatedByDevice == null) {
      stmt.bindNull(20);
    } else {
      stmt.bindString(20, value.updatedByDevice);
    }
    if (value.updatedByUser == null) {
      stmt.bindNull(21);
    } else {
      stmt.bindString(21, value.updatedByUser);
    }
  }
}
