/*
 * Writes CashTransactionEntity objects into the cash_transactions table through Room's insertion
 * adapter. createQuery supplies an INSERT OR IGNORE statement with thirty placeholders. bind fills
 * placeholders 1 to 30 from the entity's fields in the same order as that column list, binding
 * NULL for each null boxed field. The transaction type is converted to its stored name before it
 * is bound.
 */
package com.garlazo.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garlazo.database.entity.CashTransactionEntity;
import com.garlazo.database.helper.TransactionEntityTypeConverter;

class CashTransactionInserter extends EntityInsertionAdapter<CashTransactionEntity> {
   @Override
   public final void bind(SupportSQLiteStatement statement, CashTransactionEntity object) {
      CashTransactionEntity entity = (CashTransactionEntity)object;
      // A null boxed field binds SQL NULL; otherwise its value is unboxed and bound. For example,
      // amount 250.0 goes to placeholder 1 as a double.
      if (entity.amount == null) {
         statement.bindNull(1);
      } else {
         statement.bindDouble(1, entity.amount);
      }

      if (entity.buyingPrice == null) {
         statement.bindNull(2);
      } else {
         statement.bindDouble(2, entity.buyingPrice);
      }

      if (entity.attachments == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, entity.attachments);
      }

      if (entity.attachmentsUploadPending == null) {
         statement.bindNull(4);
      } else {
         // Integer fields are widened to long here because the statement binds integers only
         // through bindLong.
         statement.bindLong(4, entity.attachmentsUploadPending);
      }

      if (entity.bookId == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, entity.bookId);
      }

      if (entity.cashCategoryId == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, entity.cashCategoryId);
      }

      if (entity.date == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, entity.date);
      }

      if (entity.deleted == null) {
         statement.bindNull(8);
      } else {
         statement.bindLong(8, entity.deleted);
      }

      if (entity.isOffline == null) {
         statement.bindNull(9);
      } else {
         statement.bindLong(9, entity.isOffline);
      }

      if (entity.description == null) {
         statement.bindNull(10);
      } else {
         statement.bindString(10, entity.description);
      }

      // Whatever name the converter returns is bound, and a null name is stored as NULL.
      String typeName = TransactionEntityTypeConverter.entityTypeToName(entity.transactionType);
      if (typeName == null) {
         statement.bindNull(11);
      } else {
         statement.bindString(11, typeName);
      }

      if (entity.orderId == null) {
         statement.bindNull(12);
      } else {
         statement.bindString(12, entity.orderId);
      }

      if (entity.cashTransactionId == null) {
         statement.bindNull(13);
      } else {
         statement.bindString(13, entity.cashTransactionId);
      }

      if (entity.customerTransactionId == null) {
         statement.bindNull(14);
      } else {
         statement.bindString(14, entity.customerTransactionId);
      }

      if (entity.customerId == null) {
         statement.bindNull(15);
      } else {
         statement.bindString(15, entity.customerId);
      }

      if (entity.customerName == null) {
         statement.bindNull(16);
      } else {
         statement.bindString(16, entity.customerName);
      }

      if (entity.customerPhoneNumber == null) {
         statement.bindNull(17);
      } else {
         // customerPhoneNumber fills placeholder 17, which is the mobile_number column.
         statement.bindString(17, entity.customerPhoneNumber);
      }

      // status is bound directly with a cast and is never written as NULL.
      statement.bindLong(18, (long)entity.status);
      if (entity.customAmount == null) {
         statement.bindNull(19);
      } else {
         statement.bindDouble(19, entity.customAmount);
      }

      if (entity.paymentMethod == null) {
         statement.bindNull(20);
      } else {
         statement.bindString(20, entity.paymentMethod);
      }

      // brickInstitutionId and restoreTransactionItems are likewise bound without a null check.
      statement.bindLong(21, (long)entity.brickInstitutionId);
      statement.bindLong(22, (long)entity.restoreTransactionItems);
      if (entity.createdAt == null) {
         statement.bindNull(23);
      } else {
         statement.bindLong(23, entity.createdAt);
      }

      if (entity.createdByDevice == null) {
         statement.bindNull(24);
      } else {
         statement.bindString(24, entity.createdByDevice);
      }

      if (entity.createdByUser == null) {
         statement.bindNull(25);
      } else {
         statement.bindString(25, entity.createdByUser);
      }

      if (entity.dirty == null) {
         statement.bindNull(26);
      } else {
         statement.bindLong(26, entity.dirty);
      }

      if (entity.serverSeq == null) {
         statement.bindNull(27);
      } else {
         statement.bindLong(27, entity.serverSeq);
      }

      if (entity.updatedAt == null) {
         statement.bindNull(28);
      } else {
         statement.bindLong(28, entity.updatedAt);
      }

      if (entity.updatedByDevice == null) {
         statement.bindNull(29);
      } else {
         statement.bindString(29, entity.updatedByDevice);
      }

      if (entity.updatedByUser == null) {
         statement.bindNull(30);
      } else {
         statement.bindString(30, entity.updatedByUser);
      }

   }

   @Override
   public final String createQuery() {
      // OR IGNORE makes SQLite skip a row that hits a unique or primary-key conflict instead of
      // failing, so re-inserting an existing transaction leaves the stored row unchanged.
      return "INSERT OR IGNORE INTO `cash_transactions` (`amount`,`buying_price`,`attachments`,`attachments_upload_pending`,`book_id`,`cash_category_id`,`date`,`deleted`,`is_offline`,`description`,`transaction_type`,`order_id`,`cash_transaction_id`,`customer_transaction_id`,`customer_id`,`customer_name`,`mobile_number`,`status`,`custom_amount`,`payment_method`,`brick_institution_id`,`restore_transaction_items`,`created_at`,`created_by_device`,`created_by_user`,`dirty`,`server_seq`,`updated_at`,`updated_by_device`,`updated_by_user`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   public CashTransactionInserter(RoomDatabase database) {
      // The base adapter prepares createQuery's SQL against this database and calls bind for each
      // entity inserted.
      super(database);
   }
}
