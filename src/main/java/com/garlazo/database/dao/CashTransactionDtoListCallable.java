/*
 * Runs one stored Room query and maps every result row to a CashTransactionDto, returning them as
 * a list. call() opens a cursor on the DAO's database and resolves each needed column by name
 * once. It then copies each row's values into a fresh DTO and closes the cursor in finally,
 * whether mapping succeeds or throws. Unlike the paging sources in this package it reads no
 * transaction_type column, so transactionType is never set here.
 */
package com.garlazo.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.garlazo.database.dto.CashTransactionDto;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class CashTransactionDtoListCallable implements Callable<List<CashTransactionDto>> {
   /**
    * Provides the database the query runs against, read through its __db field.
    */
   public final TransactionDao_Impl daoImpl;
   /**
    * The query must yield every column named in call(), since getColumnIndexOrThrow throws for a
    * missing one before any row is read.
    */
   public final RoomSQLiteQuery query;

   public CashTransactionDtoListCallable(TransactionDao_Impl daoImpl, RoomSQLiteQuery query) {
      this.daoImpl = daoImpl;
      this.query = query;
   }

   @Override
   public final List<CashTransactionDto> call() throws Exception {
      Cursor cursor = DBUtil.query(this.daoImpl.__db, this.query, false);

      ArrayList result;
      try {
         // Indexes are looked up by name, so the column order in the query's SELECT does not
         // matter, only that each column is present.
         int cashTransactionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cash_transaction_id");
         int cashCategoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cash_category_id");
         int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
         int buyingPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "buying_price");
         int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
         int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
         int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
         int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
         int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
         int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
         int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
         // The list is presized from the row count; an empty result yields an empty list rather
         // than null.
         ArrayList list = new ArrayList(cursor.getCount());

         while(cursor.moveToNext()) {
            CashTransactionDto dto = new CashTransactionDto();
            // Nullable text and integer columns turn SQL NULL into Java null. For example, a NULL
            // status leaves dto.status null, while a stored 2 becomes 2.
            if (cursor.isNull(cashTransactionIdIndex)) {
               dto.cashTransactionid = null;
            } else {
               dto.cashTransactionid = cursor.getString(cashTransactionIdIndex);
            }

            if (cursor.isNull(cashCategoryIdIndex)) {
               dto.cashCategoryId = null;
            } else {
               dto.cashCategoryId = cursor.getString(cashCategoryIdIndex);
            }

            // amount, buying_price and the two timestamps are read with no null check, so they
            // always receive a primitive value.
            dto.transactionAmount = cursor.getDouble(amountIndex);
            dto.buyingPrice = cursor.getDouble(buyingPriceIndex);
            if (cursor.isNull(dateIndex)) {
               dto.transactionDate = null;
            } else {
               dto.transactionDate = cursor.getString(dateIndex);
            }

            dto.createdAt = cursor.getLong(createdAtIndex);
            dto.updatedAt = cursor.getLong(updatedAtIndex);
            if (cursor.isNull(descriptionIndex)) {
               dto.transactionDescription = null;
            } else {
               dto.transactionDescription = cursor.getString(descriptionIndex);
            }

            if (cursor.isNull(statusIndex)) {
               dto.status = null;
            } else {
               dto.status = cursor.getInt(statusIndex);
            }

            if (cursor.isNull(nameIndex)) {
               dto.categoryName = null;
            } else {
               dto.categoryName = cursor.getString(nameIndex);
            }

            if (cursor.isNull(typeIndex)) {
               dto.type = null;
            } else {
               dto.type = cursor.getInt(typeIndex);
            }

            list.add(dto);
         }

         // result is assigned only after the loop completes, so an exception mid-loop skips the
         // return but still reaches the finally that closes the cursor.
         result = list;
      } finally {
         cursor.close();
      }

      return result;
   }

   @Override
   public final void finalize() {
      // release() runs only on collection, not after call(), so repeated call() invocations can reuse
      // the query.
      this.query.release();
   }
}
