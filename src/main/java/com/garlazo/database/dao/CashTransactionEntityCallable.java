/*
 * Runs a stored Room query over cash_transactions rows and maps every row to a full
 * CashTransactionEntity. call() opens a cursor on the DAO's database and looks up thirty columns
 * by name once. It then walks the rows, copying each value into a new entity and converting the
 * stored transaction_type text through TransactionEntityTypeConverter. The cursor is closed in
 * finally whether mapping completes or throws. These thirty columns are the same ones
 * CashTransactionInserter writes, so a row it inserts can be read back here field for field.
 */
package com.garlazo.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.garlazo.database.entity.CashTransactionEntity;
import com.garlazo.database.helper.TransactionEntityTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class CashTransactionEntityCallable implements Callable<List<CashTransactionEntity>> {
   /**
    * Provides the database the query runs on, read through its __db field.
    */
   public final TransactionDao_Impl daoImpl;
   /**
    * The query must return every column looked up in call(); a missing one makes
    * getColumnIndexOrThrow throw before any row is read.
    */
   public final RoomSQLiteQuery query;

   public CashTransactionEntityCallable(TransactionDao_Impl daoImpl, RoomSQLiteQuery query) {
      this.daoImpl = daoImpl;
      this.query = query;
   }

   @Override
   public final List<CashTransactionEntity> call() throws Exception {
      // The cursor is opened before the try, so a failure here leaves nothing to close.
      Cursor cursor = DBUtil.query(this.daoImpl.__db, this.query, false);

      ArrayList result;
      try {
         // Lookups by name make the SELECT's column order irrelevant; only the presence of each
         // name counts.
         int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
         int buyingPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "buying_price");
         int attachmentsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachments");
         int attachmentsUploadPendingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachments_upload_pending");
         int bookIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "book_id");
         int cashCategoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cash_category_id");
         int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
         int deletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
         int isOfflineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_offline");
         int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
         int transactionTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transaction_type");
         int orderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_id");
         int cashTransactionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cash_transaction_id");
         int customerTransactionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customer_transaction_id");
         int customerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customer_id");
         int customerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customer_name");
         int mobileNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mobile_number");
         int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
         int customAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "custom_amount");
         int paymentMethodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "payment_method");
         int brickInstitutionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "brick_institution_id");
         int restoreTransactionItemsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "restore_transaction_items");
         int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
         int createdByDeviceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by_device");
         int createdByUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by_user");
         int dirtyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dirty");
         int serverSeqIndex = CursorUtil.getColumnIndexOrThrow(cursor, "server_seq");
         int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
         int updatedByDeviceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_by_device");
         int updatedByUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_by_user");
         // The list is presized from the row count; no rows gives an empty list, never null.
         ArrayList list = new ArrayList(cursor.getCount());

         while(cursor.moveToNext()) {
            CashTransactionEntity entity = new CashTransactionEntity();
            // Nullable columns map SQL NULL to Java null and otherwise take the typed value. For
            // example, amount NULL leaves entity.amount null, while 1500.5 yields 1500.5.
            if (cursor.isNull(amountIndex)) {
               entity.amount = null;
            } else {
               entity.amount = cursor.getDouble(amountIndex);
            }

            if (cursor.isNull(buyingPriceIndex)) {
               entity.buyingPrice = null;
            } else {
               entity.buyingPrice = cursor.getDouble(buyingPriceIndex);
            }

            // attachments is kept as its raw stored string, and nothing parses it here.
            if (cursor.isNull(attachmentsIndex)) {
               entity.attachments = null;
            } else {
               entity.attachments = cursor.getString(attachmentsIndex);
            }

            // This column, like deleted, is_offline and dirty, is read into an Integer, so NULL
            // stays distinct from 0.
            if (cursor.isNull(attachmentsUploadPendingIndex)) {
               entity.attachmentsUploadPending = null;
            } else {
               entity.attachmentsUploadPending = cursor.getInt(attachmentsUploadPendingIndex);
            }

            if (cursor.isNull(bookIdIndex)) {
               entity.bookId = null;
            } else {
               entity.bookId = cursor.getString(bookIdIndex);
            }

            if (cursor.isNull(cashCategoryIdIndex)) {
               entity.cashCategoryId = null;
            } else {
               entity.cashCategoryId = cursor.getString(cashCategoryIdIndex);
            }

            if (cursor.isNull(dateIndex)) {
               entity.date = null;
            } else {
               entity.date = cursor.getString(dateIndex);
            }

            if (cursor.isNull(deletedIndex)) {
               entity.deleted = null;
            } else {
               entity.deleted = cursor.getInt(deletedIndex);
            }

            if (cursor.isNull(isOfflineIndex)) {
               entity.isOffline = null;
            } else {
               entity.isOffline = cursor.getInt(isOfflineIndex);
            }

            if (cursor.isNull(descriptionIndex)) {
               entity.description = null;
            } else {
               entity.description = cursor.getString(descriptionIndex);
            }

            // The type text is read first, with NULL becoming null, and only then converted, so
            // the converter can receive null for a missing type.
            String typeName;
            if (cursor.isNull(transactionTypeIndex)) {
               typeName = null;
            } else {
               typeName = cursor.getString(transactionTypeIndex);
            }

            // Turns the stored name back into the entity's type, the reverse of the
            // entityTypeToName call CashTransactionInserter makes when binding.
            entity.transactionType = TransactionEntityTypeConverter.getEntityType(typeName);
            if (cursor.isNull(orderIdIndex)) {
               entity.orderId = null;
            } else {
               entity.orderId = cursor.getString(orderIdIndex);
            }

            // cash_transaction_id and customer_transaction_id are separate nullable strings, and
            // either can be null on a given row.
            if (cursor.isNull(cashTransactionIdIndex)) {
               entity.cashTransactionId = null;
            } else {
               entity.cashTransactionId = cursor.getString(cashTransactionIdIndex);
            }

            if (cursor.isNull(customerTransactionIdIndex)) {
               entity.customerTransactionId = null;
            } else {
               entity.customerTransactionId = cursor.getString(customerTransactionIdIndex);
            }

            if (cursor.isNull(customerIdIndex)) {
               entity.customerId = null;
            } else {
               entity.customerId = cursor.getString(customerIdIndex);
            }

            if (cursor.isNull(customerNameIndex)) {
               entity.customerName = null;
            } else {
               entity.customerName = cursor.getString(customerNameIndex);
            }

            // The mobile_number column fills customerPhoneNumber, so the column and field names
            // differ.
            if (cursor.isNull(mobileNumberIndex)) {
               entity.customerPhoneNumber = null;
            } else {
               entity.customerPhoneNumber = cursor.getString(mobileNumberIndex);
            }

            // status is read with no null check, so the entity always gets an int value for it.
            entity.status = cursor.getInt(statusIndex);
            if (cursor.isNull(customAmountIndex)) {
               entity.customAmount = null;
            } else {
               entity.customAmount = cursor.getDouble(customAmountIndex);
            }

            if (cursor.isNull(paymentMethodIndex)) {
               entity.paymentMethod = null;
            } else {
               entity.paymentMethod = cursor.getString(paymentMethodIndex);
            }

            // brick_institution_id and restore_transaction_items are also read without null
            // checks, unlike the boxed fields around them.
            entity.brickInstitutionId = cursor.getInt(brickInstitutionIdIndex);
            entity.restoreTransactionItems = cursor.getInt(restoreTransactionItemsIndex);
            // created_at and updated_at are read as Long, so a NULL timestamp stays null rather
            // than becoming 0.
            if (cursor.isNull(createdAtIndex)) {
               entity.createdAt = null;
            } else {
               entity.createdAt = cursor.getLong(createdAtIndex);
            }

            if (cursor.isNull(createdByDeviceIndex)) {
               entity.createdByDevice = null;
            } else {
               entity.createdByDevice = cursor.getString(createdByDeviceIndex);
            }

            if (cursor.isNull(createdByUserIndex)) {
               entity.createdByUser = null;
            } else {
               entity.createdByUser = cursor.getString(createdByUserIndex);
            }

            if (cursor.isNull(dirtyIndex)) {
               entity.dirty = null;
            } else {
               entity.dirty = cursor.getInt(dirtyIndex);
            }

            // server_seq is read with getLong, which keeps its full 64-bit range, and NULL stays
            // null.
            if (cursor.isNull(serverSeqIndex)) {
               entity.serverSeq = null;
            } else {
               entity.serverSeq = cursor.getLong(serverSeqIndex);
            }

            if (cursor.isNull(updatedAtIndex)) {
               entity.updatedAt = null;
            } else {
               entity.updatedAt = cursor.getLong(updatedAtIndex);
            }

            if (cursor.isNull(updatedByDeviceIndex)) {
               entity.updatedByDevice = null;
            } else {
               entity.updatedByDevice = cursor.getString(updatedByDeviceIndex);
            }

            if (cursor.isNull(updatedByUserIndex)) {
               entity.updatedByUser = null;
            } else {
               entity.updatedByUser = cursor.getString(updatedByUserIndex);
            }

            list.add(entity);
         }

         // result is set only after the last row, so an exception part-way through returns nothing
         // yet still closes the cursor.
         result = list;
      } finally {
         cursor.close();
      }

      return result;
   }

   @Override
   public final void finalize() {
      // release() is called only here, when the callable is collected, and never at the end of call().
      // The query therefore stays usable across repeated call() invocations.
      this.query.release();
   }
}
