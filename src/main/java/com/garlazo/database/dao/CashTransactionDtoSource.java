/*
 * Pages cash transaction DTOs out of Room using LIMIT/OFFSET queries, with row mapping identical
 * to CashTransactionDtoPagingSource. For each range it loads, the base class passes a cursor to
 * convertRows, which builds one CashTransactionDto per row. A change to any table passed at
 * construction invalidates the source.
 */
package com.garlazo.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import com.garlazo.database.AppDatabase_Impl;
import com.garlazo.database.dto.CashTransactionDto;

import java.util.ArrayList;

class CashTransactionDtoSource extends LimitOffsetDataSource<CashTransactionDto> {
   @Override
   public final ArrayList convertRows(Cursor cursor) {
      // Columns are resolved by name once per page; any column missing from the query,
      // transaction_type included, makes getColumnIndexOrThrow throw.
      int cashTransactionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cash_transaction_id");
      int cashCategoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cash_category_id");
      int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
      int buyingPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "buying_price");
      int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
      int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
      int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
      int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
      int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
      int transactionTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transaction_type");
      int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
      // The list is presized from the row count, so an empty page returns an empty list.
      ArrayList list = new ArrayList(cursor.getCount());

      while(cursor.moveToNext()) {
         CashTransactionDto dto = new CashTransactionDto();
         // SQL NULL in a nullable column becomes Java null. For example, a NULL description leaves
         // transactionDescription null, while a stored text is copied as-is.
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

         // amount, buying_price, created_at and updated_at skip the null check and always receive
         // a primitive value.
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

         // The transaction type is kept as its stored string; no converter is applied here.
         if (cursor.isNull(transactionTypeIndex)) {
            dto.transactionType = null;
         } else {
            dto.transactionType = cursor.getString(transactionTypeIndex);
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

      return list;
   }

   public CashTransactionDtoSource(AppDatabase_Impl database, RoomSQLiteQuery query, String[] tables) {
      // false disables the base class's transaction wrapping of the count and first load; tables
      // names what is observed for invalidation.
      super(database, query, false, tables);
   }
}
