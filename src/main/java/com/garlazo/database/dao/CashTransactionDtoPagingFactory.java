/*
 * Builds paging data sources for cash transaction DTOs. Each create() call pairs the DAO's
 * database and the stored query in a new CashTransactionDtoPagingSource, which is invalidated when
 * the cash_transactions or cash_category table changes.
 */
package com.garlazo.database.dao;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

import com.garlazo.database.AppDatabase_Impl;
import com.garlazo.database.dto.CashTransactionDto;

class CashTransactionDtoPagingFactory extends DataSource.Factory<Integer, CashTransactionDto> {
   public final TransactionDao_Impl daoImpl;
   public final RoomSQLiteQuery query;

   public CashTransactionDtoPagingFactory(TransactionDao_Impl daoImpl, RoomSQLiteQuery query) {
      this.daoImpl = daoImpl;
      this.query = query;
   }

   @Override
   public final DataSource create() {
      AppDatabase_Impl database = this.daoImpl.__db;
      String[] tables = new String[]{"cash_transactions", "cash_category"};
      return new CashTransactionDtoPagingSource(database, this.query, tables);
   }
}
