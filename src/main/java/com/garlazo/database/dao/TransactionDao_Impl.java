package com.garlazo.database.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.garlazo.database.dto.CashTransactionDto;
import com.garlazo.database.dto.FrequentProductDto;
import com.garlazo.database.dto.ReportTranasctionModel;
import com.garlazo.database.entity.CashCategoryEntity;
import com.garlazo.database.entity.CashTransactionEntity;
import com.garlazo.database.entity.CustomerEntity;
import com.garlazo.database.entity.InventoryHistoryEntity;
import com.garlazo.database.entity.ProductCategoryEntity;
import com.garlazo.database.entity.TransactionEntity;
import com.garlazo.database.entity.TransactionEntityType;
import com.garlazo.database.entity.TransactionItemsEntity;
import com.garlazo.database.helper.InventoryOperationTypeConverter;
import com.garlazo.database.helper.TransactionEntityTypeConverter;
import java.lang.Class;
import java.lang.Double;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class TransactionDao_Impl extends TransactionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TransactionEntity> __insertionAdapterOfTransactionEntity;

  private final EntityInsertionAdapter<CashTransactionEntity> __insertionAdapterOfCashTransactionEntity;

  private final EntityInsertionAdapter<TransactionItemsEntity> __insertionAdapterOfTransactionItemsEntity;

  private final SharedSQLiteStatement __preparedStmtOfChangeCategoryNameToTransactions;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCategoryTransactions;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByCashId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCashTransactionsWithEntityType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCashTransactionsWithInstitutionId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTransactionHistoryItems;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTransactionItems;

  private final SharedSQLiteStatement __preparedStmtOfHardDeleteCashTransaction;

  private final SharedSQLiteStatement __preparedStmtOfMergeGuestCashTxnData;

  private final SharedSQLiteStatement __preparedStmtOfMergeGuestCustomerTxnData;

  private final SharedSQLiteStatement __preparedStmtOfUpdateById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCashTransaction;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCashTransaction_1;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCashTransaction_2;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCashTransactionCategory;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCashTransactionOrderId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCashTransactionStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCashTransactionStatusByCustomerTransactionId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCashTransactionWithCategory;

  private final SharedSQLiteStatement __preparedStmtOfUpdateItemRestoreStatus;

  public TransactionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransactionEntity = new EntityInsertionAdapter<TransactionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `transactions` (`transaction_id`,`attachments`,`book_id`,`customer_id`,`date`,`description`,`amount`,`attachments_upload_pending`,`deleted`,`is_offline`,`sms_status`,`payment_disbursable_id`,`transaction_type`,`created_by_user`,`created_by_device`,`created_at`,`updated_by_user`,`updated_by_device`,`updated_at`,`dirty`,`server_seq`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final TransactionEntity entity) {
        if (entity.transactionId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.transactionId);
        }
        if (entity.attachments == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.attachments);
        }
        if (entity.bookId == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.bookId);
        }
        if (entity.customerId == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.customerId);
        }
        if (entity.date == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.date);
        }
        if (entity.description == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.description);
        }
        if (entity.amount == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.amount);
        }
        if (entity.attachmentsUploadPending == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.attachmentsUploadPending);
        }
        if (entity.deleted == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.deleted);
        }
        if (entity.isOffline == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.isOffline);
        }
        if (entity.smsStatus == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.smsStatus);
        }
        if (entity.paymentDisbursableId == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.paymentDisbursableId);
        }
        final String _tmp = TransactionEntityTypeConverter.entityTypeToName(entity.transactionType);
        if (_tmp == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp);
        }
        if (entity.createdByUser == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.createdByUser);
        }
        if (entity.createdByDevice == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.createdByDevice);
        }
        if (entity.createdAt == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.createdAt);
        }
        if (entity.updatedByUser == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.updatedByUser);
        }
        if (entity.updatedByDevice == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.updatedByDevice);
        }
        if (entity.updatedAt == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.updatedAt);
        }
        if (entity.dirty == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.dirty);
        }
        if (entity.serverSeq == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.serverSeq);
        }
      }
    };
    this.__insertionAdapterOfCashTransactionEntity = new EntityInsertionAdapter<CashTransactionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `cash_transactions` (`amount`,`buying_price`,`book_id`,`description`,`cash_category_id`,`date`,`attachments_upload_pending`,`deleted`,`is_offline`,`cash_transaction_id`,`order_id`,`transaction_type`,`status`,`customer_name`,`customer_transaction_id`,`customer_id`,`mobile_number`,`custom_amount`,`payment_method`,`brick_institution_id`,`attachments`,`restore_transaction_items`,`created_by_user`,`created_by_device`,`created_at`,`updated_by_user`,`updated_by_device`,`updated_at`,`dirty`,`server_seq`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final CashTransactionEntity entity) {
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
        if (entity.bookId == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.bookId);
        }
        if (entity.description == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.description);
        }
        if (entity.cashCategoryId == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.cashCategoryId);
        }
        if (entity.date == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.date);
        }
        if (entity.attachmentsUploadPending == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.attachmentsUploadPending);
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
        if (entity.cashTransactionId == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.cashTransactionId);
        }
        if (entity.orderId == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.orderId);
        }
        final String _tmp = TransactionEntityTypeConverter.entityTypeToName(entity.transactionType);
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp);
        }
        statement.bindLong(13, entity.status);
        if (entity.customerName == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.customerName);
        }
        if (entity.customerTransactionId == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.customerTransactionId);
        }
        if (entity.customerId == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.customerId);
        }
        if (entity.customerPhoneNumber == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.customerPhoneNumber);
        }
        if (entity.customAmount == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, entity.customAmount);
        }
        if (entity.paymentMethod == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.paymentMethod);
        }
        statement.bindLong(20, entity.brickInstitutionId);
        if (entity.attachments == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.attachments);
        }
        statement.bindLong(22, entity.restoreTransactionItems);
        if (entity.createdByUser == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.createdByUser);
        }
        if (entity.createdByDevice == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.createdByDevice);
        }
        if (entity.createdAt == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.createdAt);
        }
        if (entity.updatedByUser == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.updatedByUser);
        }
        if (entity.updatedByDevice == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.updatedByDevice);
        }
        if (entity.updatedAt == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.updatedAt);
        }
        if (entity.dirty == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.dirty);
        }
        if (entity.serverSeq == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.serverSeq);
        }
      }
    };
    this.__insertionAdapterOfTransactionItemsEntity = new EntityInsertionAdapter<TransactionItemsEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `transaction_items` (`transaction_id`,`product_id`,`inventory_history_id`,`quantity`,`name`,`buying_price`,`selling_price`,`measurement_name`,`type`,`created_by_user`,`created_by_device`,`created_at`,`updated_by_user`,`updated_by_device`,`updated_at`,`dirty`,`server_seq`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final TransactionItemsEntity entity) {
        if (entity.transactionId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.transactionId);
        }
        if (entity.productId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.productId);
        }
        if (entity.inventoryHistoryId == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.inventoryHistoryId);
        }
        if (entity.quantity == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.quantity);
        }
        if (entity.name == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.name);
        }
        if (entity.buyingPrice == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.buyingPrice);
        }
        if (entity.sellingPrice == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.sellingPrice);
        }
        if (entity.measurementName == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.measurementName);
        }
        if (entity.type == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.type);
        }
        if (entity.createdByUser == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.createdByUser);
        }
        if (entity.createdByDevice == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.createdByDevice);
        }
        if (entity.createdAt == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.createdAt);
        }
        if (entity.updatedByUser == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.updatedByUser);
        }
        if (entity.updatedByDevice == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.updatedByDevice);
        }
        if (entity.updatedAt == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.updatedAt);
        }
        if (entity.dirty == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.dirty);
        }
        if (entity.serverSeq == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.serverSeq);
        }
      }
    };
    this.__preparedStmtOfChangeCategoryNameToTransactions = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE cash_transactions SET cash_category_id = ?, updated_at = ?, updated_by_user = ?, updated_by_device = ? WHERE cash_category_id = ? AND book_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCategoryTransactions = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE cash_transactions SET deleted = 1 WHERE cash_category_id = ? AND book_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByCashId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM cash_transactions WHERE cash_category_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCashTransactionsWithEntityType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM cash_transactions WHERE transaction_type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCashTransactionsWithInstitutionId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM cash_transactions WHERE brick_institution_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTransactionHistoryItems = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM inventory_history WHERE history_id IN (SELECT inventory_history_id FROM transaction_items WHERE transaction_id = ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTransactionItems = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM transaction_items WHERE transaction_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfHardDeleteCashTransaction = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM cash_transactions WHERE cash_transaction_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMergeGuestCashTxnData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE cash_transactions SET created_by_user = ?, updated_by_user = ? WHERE book_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMergeGuestCustomerTxnData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE transactions SET created_by_user = ?, updated_by_user = ? WHERE book_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE transactions SET amount = ?, date = ?, description = ?, sms_status = ?, deleted = ?, updated_at = ?, book_id = ?, customer_id = ?, dirty = 1 WHERE transaction_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCashTransaction = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE cash_transactions SET amount = ?, date = ?, description = ?, deleted = ?, updated_at = ?, updated_by_user = ?, updated_by_device = ?, dirty = 1 WHERE cash_transaction_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCashTransaction_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE cash_transactions SET amount = ?, buying_price = ?, date = ?, description = ?, deleted = ?, updated_at = ?, updated_by_user = ?, updated_by_device = ?, dirty = 1 WHERE cash_transaction_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCashTransaction_2 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE cash_transactions SET amount = ?, description = ?, date = ?, status = ?, updated_at = ?, updated_by_user = ?, updated_by_device = ?, buying_price = ?, customer_id = ?, transaction_type = ?, customer_name = ?, mobile_number = ?, attachments = ? WHERE cash_transaction_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCashTransactionCategory = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE cash_transactions SET cash_category_id = ? WHERE cash_category_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCashTransactionOrderId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE cash_transactions SET updated_at = ?, order_id = ? WHERE cash_transaction_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCashTransactionStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE cash_transactions SET updated_at = ?, status = ? WHERE cash_transaction_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCashTransactionStatusByCustomerTransactionId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE cash_transactions SET status = ?, updated_at = ? WHERE customer_transaction_id = ? AND status = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCashTransactionWithCategory = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE cash_transactions SET amount = ?, description = ?, date = ?, status = ?, updated_at = ?, updated_by_user = ?, updated_by_device = ?, buying_price = ?, customer_transaction_id = ?, transaction_type = ?, customer_id = ?, customer_name = ?, mobile_number = ?, cash_category_id = ?, payment_method = ?, dirty = 1 WHERE cash_transaction_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateItemRestoreStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE cash_transactions SET restore_transaction_items = 0 WHERE cash_transaction_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Long insert(final TransactionEntity transactionEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfTransactionEntity.insertAndReturnId(transactionEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long insertCashTransaction(final CashTransactionEntity t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfCashTransactionEntity.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertCashTransaction(final List<CashTransactionEntity> t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfCashTransactionEntity.insertAndReturnIdsList(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCashTransactions(final List<CashTransactionEntity> t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCashTransactionEntity.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCreditTransaction(final TransactionEntity transactionEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTransactionEntity.insert(transactionEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<TransactionEntity> transactionEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTransactionEntity.insert(transactionEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long insertTransactionItems(final TransactionItemsEntity transactionItemsEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfTransactionItemsEntity.insertAndReturnId(transactionItemsEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTransactionItems(final List<TransactionItemsEntity> transactionItemsEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTransactionItemsEntity.insert(transactionItemsEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long retryCashTransaction(final CashTransactionEntity cashTransactionEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfCashTransactionEntity.insertAndReturnId(cashTransactionEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void retryCreditTransaction(final TransactionEntity transactionEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTransactionEntity.insert(transactionEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void changeCategoryNameToTransactions(final String bookId, final String oldCategoryId,
      final String newCategoryId, final long updatedAt, final String updatedByUser,
      final String updatedByDevice) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfChangeCategoryNameToTransactions.acquire();
    int _argIndex = 1;
    if (newCategoryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newCategoryId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, updatedAt);
    _argIndex = 3;
    if (updatedByUser == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, updatedByUser);
    }
    _argIndex = 4;
    if (updatedByDevice == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, updatedByDevice);
    }
    _argIndex = 5;
    if (oldCategoryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, oldCategoryId);
    }
    _argIndex = 6;
    if (bookId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bookId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfChangeCategoryNameToTransactions.release(_stmt);
    }
  }

  @Override
  public void deleteAllCategoryTransactions(final String bookId, final String categoryId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCategoryTransactions.acquire();
    int _argIndex = 1;
    if (categoryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, categoryId);
    }
    _argIndex = 2;
    if (bookId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bookId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllCategoryTransactions.release(_stmt);
    }
  }

  @Override
  public void deleteByCashId(final String cashId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCashId.acquire();
    int _argIndex = 1;
    if (cashId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cashId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByCashId.release(_stmt);
    }
  }

  @Override
  public void deleteCashTransactionsWithEntityType(final TransactionEntityType transactionType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCashTransactionsWithEntityType.acquire();
    int _argIndex = 1;
    final String _tmp = TransactionEntityTypeConverter.entityTypeToName(transactionType);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteCashTransactionsWithEntityType.release(_stmt);
    }
  }

  @Override
  public void deleteCashTransactionsWithInstitutionId(final int institutionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCashTransactionsWithInstitutionId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, institutionId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteCashTransactionsWithInstitutionId.release(_stmt);
    }
  }

  @Override
  public void deleteTransactionHistoryItems(final String transactionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTransactionHistoryItems.acquire();
    int _argIndex = 1;
    if (transactionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, transactionId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteTransactionHistoryItems.release(_stmt);
    }
  }

  @Override
  public void deleteTransactionItems(final String transactionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTransactionItems.acquire();
    int _argIndex = 1;
    if (transactionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, transactionId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteTransactionItems.release(_stmt);
    }
  }

  @Override
  public int hardDeleteCashTransaction(final String cashId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfHardDeleteCashTransaction.acquire();
    int _argIndex = 1;
    if (cashId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cashId);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfHardDeleteCashTransaction.release(_stmt);
    }
  }

  @Override
  public void mergeGuestCashTxnData(final String userId, final String guestId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMergeGuestCashTxnData.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 3;
    if (guestId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, guestId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfMergeGuestCashTxnData.release(_stmt);
    }
  }

  @Override
  public void mergeGuestCustomerTxnData(final String userId, final String guestId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMergeGuestCustomerTxnData.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 3;
    if (guestId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, guestId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfMergeGuestCustomerTxnData.release(_stmt);
    }
  }

  @Override
  public int updateById(final String id, final Double amount, final String date,
      final String description, final Integer smsStatus, final Integer deleted,
      final Long updatedAt, final String bookId, final String customerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateById.acquire();
    int _argIndex = 1;
    if (amount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, amount);
    }
    _argIndex = 2;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 3;
    if (description == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, description);
    }
    _argIndex = 4;
    if (smsStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, smsStatus);
    }
    _argIndex = 5;
    if (deleted == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, deleted);
    }
    _argIndex = 6;
    if (updatedAt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, updatedAt);
    }
    _argIndex = 7;
    if (bookId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bookId);
    }
    _argIndex = 8;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    _argIndex = 9;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateById.release(_stmt);
    }
  }

  @Override
  public int updateCashTransaction(final String cashId, final Double amount, final String date,
      final String note, final Integer status, final Long updatedAt, final String updatedByUser,
      final String updatedByDevice) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCashTransaction.acquire();
    int _argIndex = 1;
    if (amount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, amount);
    }
    _argIndex = 2;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 3;
    if (note == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, note);
    }
    _argIndex = 4;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, status);
    }
    _argIndex = 5;
    if (updatedAt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, updatedAt);
    }
    _argIndex = 6;
    if (updatedByUser == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, updatedByUser);
    }
    _argIndex = 7;
    if (updatedByDevice == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, updatedByDevice);
    }
    _argIndex = 8;
    if (cashId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cashId);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateCashTransaction.release(_stmt);
    }
  }

  @Override
  public int updateCashTransaction(final String cashId, final Double amount, final String date,
      final String note, final Integer status, final Long updatedAt, final String updatedByUser,
      final String updatedByDevice, final Double buyingPrice) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCashTransaction_1.acquire();
    int _argIndex = 1;
    if (amount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, amount);
    }
    _argIndex = 2;
    if (buyingPrice == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, buyingPrice);
    }
    _argIndex = 3;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 4;
    if (note == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, note);
    }
    _argIndex = 5;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, status);
    }
    _argIndex = 6;
    if (updatedAt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, updatedAt);
    }
    _argIndex = 7;
    if (updatedByUser == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, updatedByUser);
    }
    _argIndex = 8;
    if (updatedByDevice == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, updatedByDevice);
    }
    _argIndex = 9;
    if (cashId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cashId);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateCashTransaction_1.release(_stmt);
    }
  }

  @Override
  public int updateCashTransaction(final String cashId, final Double amount, final String note,
      final String date, final Integer status, final Long updatedAt, final String updatedByUser,
      final String updatedByDevice, final Double buyingPrice, final String customerId,
      final int transactionType, final String customerName, final String customerPhone,
      final String attachments) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCashTransaction_2.acquire();
    int _argIndex = 1;
    if (amount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, amount);
    }
    _argIndex = 2;
    if (note == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, note);
    }
    _argIndex = 3;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 4;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, status);
    }
    _argIndex = 5;
    if (updatedAt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, updatedAt);
    }
    _argIndex = 6;
    if (updatedByUser == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, updatedByUser);
    }
    _argIndex = 7;
    if (updatedByDevice == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, updatedByDevice);
    }
    _argIndex = 8;
    if (buyingPrice == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, buyingPrice);
    }
    _argIndex = 9;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    _argIndex = 10;
    _stmt.bindLong(_argIndex, transactionType);
    _argIndex = 11;
    if (customerName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerName);
    }
    _argIndex = 12;
    if (customerPhone == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerPhone);
    }
    _argIndex = 13;
    if (attachments == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, attachments);
    }
    _argIndex = 14;
    if (cashId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cashId);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateCashTransaction_2.release(_stmt);
    }
  }

  @Override
  public void updateCashTransactionCategory(final String oldCategoryId,
      final String newCategoryId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCashTransactionCategory.acquire();
    int _argIndex = 1;
    if (newCategoryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newCategoryId);
    }
    _argIndex = 2;
    if (oldCategoryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, oldCategoryId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateCashTransactionCategory.release(_stmt);
    }
  }

  @Override
  public void updateCashTransactionOrderId(final String cashId, final String orderId,
      final long updatedAt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCashTransactionOrderId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, updatedAt);
    _argIndex = 2;
    if (orderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderId);
    }
    _argIndex = 3;
    if (cashId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cashId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateCashTransactionOrderId.release(_stmt);
    }
  }

  @Override
  public void updateCashTransactionStatus(final String cashId, final int status,
      final long updatedAt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCashTransactionStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, updatedAt);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 3;
    if (cashId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cashId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateCashTransactionStatus.release(_stmt);
    }
  }

  @Override
  public void updateCashTransactionStatusByCustomerTransactionId(final String customerTransactionId,
      final int status, final long updatedAt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCashTransactionStatusByCustomerTransactionId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, updatedAt);
    _argIndex = 3;
    if (customerTransactionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerTransactionId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateCashTransactionStatusByCustomerTransactionId.release(_stmt);
    }
  }

  @Override
  public int updateCashTransactionWithCategory(final String cashId, final Double amount,
      final String date, final String note, final Integer status, final Long updatedAt,
      final String updatedByUser, final String updatedByDevice, final Double buyingPrice,
      final String customerTransactionId, final int transactionType, final String customerId,
      final String customerName, final String customerPhone, final String categoryId,
      final String paymentMethod) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCashTransactionWithCategory.acquire();
    int _argIndex = 1;
    if (amount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, amount);
    }
    _argIndex = 2;
    if (note == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, note);
    }
    _argIndex = 3;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 4;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, status);
    }
    _argIndex = 5;
    if (updatedAt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, updatedAt);
    }
    _argIndex = 6;
    if (updatedByUser == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, updatedByUser);
    }
    _argIndex = 7;
    if (updatedByDevice == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, updatedByDevice);
    }
    _argIndex = 8;
    if (buyingPrice == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, buyingPrice);
    }
    _argIndex = 9;
    if (customerTransactionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerTransactionId);
    }
    _argIndex = 10;
    _stmt.bindLong(_argIndex, transactionType);
    _argIndex = 11;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    _argIndex = 12;
    if (customerName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerName);
    }
    _argIndex = 13;
    if (customerPhone == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerPhone);
    }
    _argIndex = 14;
    if (categoryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, categoryId);
    }
    _argIndex = 15;
    if (paymentMethod == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, paymentMethod);
    }
    _argIndex = 16;
    if (cashId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cashId);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateCashTransactionWithCategory.release(_stmt);
    }
  }

  @Override
  public int updateItemRestoreStatus(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateItemRestoreStatus.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateItemRestoreStatus.release(_stmt);
    }
  }

  @Override
  public int checkProductUsedForTransaction(final String productId) {
    final String _sql = "SELECT COUNT(*) FROM transaction_items WHERE product_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countAllCashTransaction(final String bookId) {
    final String _sql = "SELECT COUNT(*) FROM cash_transactions WHERE book_id = ? AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countAllCashTransactionWithDeleted(final String bookId) {
    final String _sql = "SELECT COUNT(*) FROM cash_transactions WHERE book_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countAllCategoryTransactions(final String bookId, final String categoryId) {
    final String _sql = "SELECT COUNT(*) FROM cash_transactions WHERE book_id = ? AND cash_category_id = ? AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countAllExpenseTransaction(final String bookId) {
    final String _sql = "SELECT COUNT(*) FROM cash_transactions WHERE book_id = ? AND amount < 0 AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countAllIncomeTransaction(final String bookId) {
    final String _sql = "SELECT COUNT(*) FROM cash_transactions WHERE book_id = ? AND amount >= 0 AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countAllTrx(final String bookId) {
    final String _sql = "SELECT COUNT(*) FROM transactions WHERE book_id = ? AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Integer> countAllTrxLiveData(final String bookId) {
    final String _sql = "SELECT COUNT(*) FROM transactions WHERE book_id = ? AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"transactions"}, false, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int countAutoRecordTransactions(final String bookId,
      final TransactionEntityType transactionType) {
    final String _sql = "SELECT COUNT(*) FROM cash_transactions WHERE book_id = ? AND transaction_type = ? AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    final String _tmp = TransactionEntityTypeConverter.entityTypeToName(transactionType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countBusinessCashCategoryTransactions(final String bookId, final String categoryId) {
    final String _sql = "SELECT COUNT(*) FROM cash_transactions WHERE book_id = ? AND cash_category_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countBusinessCashTransactions(final String bookId) {
    final String _sql = "SELECT COUNT(*) FROM cash_transactions WHERE book_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countCashSalesTransactionsWithBookIdAndDate(final String bookId, final String date) {
    final String _sql = "SELECT COUNT(*) FROM cash_transactions WHERE book_id = ? AND date = ? AND amount >= 0 AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countCashTransactions() {
    final String _sql = "SELECT COUNT(*) FROM cash_transactions WHERE deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countCashTransactionsByBook(final String bookId) {
    final String _sql = "SELECT COUNT(*) FROM cash_transactions WHERE book_id = ? AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countCashTransactionsByDate(final String date) {
    final String _sql = "SELECT COUNT(*) FROM cash_transactions WHERE date = ? AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countCashTransactionsWithBookId(final String bookId) {
    final String _sql = "SELECT COUNT(*) FROM cash_transactions WHERE book_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countCashTransactionsWithBookIdAndDate(final String bookId, final String date) {
    final String _sql = "SELECT COUNT(*) FROM cash_transactions WHERE book_id = ? AND date = ? AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countCashTransactionsWithDeletedAndCategoryIdForGuest(final String guestId,
      final String categoryId) {
    final String _sql = "SELECT COUNT(*) FROM cash_transactions WHERE book_id = ? AND cash_category_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (guestId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guestId);
    }
    _argIndex = 2;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countCashTransactionsWithDeletedAndCategoryIdForUserId(final String userId,
      final String categoryId) {
    final String _sql = "SELECT COUNT(*) FROM cash_transactions WHERE created_by_user = ? AND cash_category_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countCashTransactionsWithDeletedAndProfitForGuestByStatus(final String guestId,
      final int status) {
    final String _sql = "SELECT COUNT(*) FROM cash_transactions WHERE book_id = ? AND status = ? AND buying_price > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (guestId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guestId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countCashTransactionsWithDeletedAndProfitForUserIdByStatus(final String userId,
      final int status) {
    final String _sql = "SELECT COUNT(*) FROM cash_transactions WHERE created_by_user = ? AND status = ? AND buying_price > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countCashTransactionsWithDeletedForGuest(final String guestId) {
    final String _sql = "SELECT COUNT(*) FROM cash_transactions WHERE book_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (guestId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guestId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countCashTransactionsWithDeletedForGuestByStatus(final String guestId,
      final int status) {
    final String _sql = "SELECT COUNT(*) FROM cash_transactions WHERE book_id = ? AND status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (guestId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guestId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countCashTransactionsWithDeletedForUserId(final String userId) {
    final String _sql = "SELECT COUNT(*) FROM cash_transactions WHERE created_by_user = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countCashTransactionsWithDeletedForUserIdByStatus(final String userId,
      final int status) {
    final String _sql = "SELECT COUNT(*) FROM cash_transactions WHERE created_by_user = ? AND status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countCashTransactionsWithDeletedHavingNotesOrCategoryForGuest(final String guestId) {
    final String _sql = "select COUNT(*) from cash_transactions WHERE book_id = ? and ((cash_category_id not null and cash_category_id != '') or (description not null and description != ''))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (guestId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guestId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countCashTransactionsWithDeletedHavingNotesOrCategoryForUserId(final String userId) {
    final String _sql = "select COUNT(*) from cash_transactions WHERE created_by_user = ? and ((cash_category_id not null and cash_category_id != '') or (description not null and description != ''))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countCashTransactionsWithProduct() {
    final String _sql = "SELECT COUNT(DISTINCT transaction_id) FROM transaction_items";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countDistinctDateTransaction(final String bookId) {
    final String _sql = "SELECT COUNT(DISTINCT date) FROM cash_transactions WHERE book_id = ? AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countExpenseTransactionWithId(final String bookId, final String categoryId,
      final String startDate, final String endDate) {
    final String _sql = "SELECT COUNT(*) FROM cash_transactions WHERE book_id = ? AND cash_category_id = ? AND amount < 0 AND date >= ? AND date <= ? AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    _argIndex = 3;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 4;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countGuestNegativeAmountUtangTransactionsWithDeleted(final String guestId) {
    final String _sql = "SELECT COUNT(*) FROM transactions WHERE book_id = ? AND amount < 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (guestId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guestId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countIncomeTransactionWithId(final String bookId, final String categoryId,
      final String startDate, final String endDate) {
    final String _sql = "SELECT COUNT(*) FROM cash_transactions WHERE book_id = ? AND cash_category_id = ? AND amount >= 0 AND date >= ? AND date <= ? AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    _argIndex = 3;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 4;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countNegativeAmountUtangTransactionsWithDeleted(final String userId) {
    final String _sql = "SELECT COUNT(*) FROM transactions WHERE created_by_user = ? AND amount < 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countPosTransactionsWithDeletedForUserId(final String userId,
      final TransactionEntityType transactionType) {
    final String _sql = "SELECT COUNT(*) FROM cash_transactions WHERE created_by_user = ? AND transaction_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    final String _tmp = TransactionEntityTypeConverter.entityTypeToName(transactionType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countUniqueUtangTransactionsWithDeletedForGuest(final String guestId) {
    final String _sql = "SELECT COUNT(DISTINCT customer_id) FROM transactions WHERE book_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (guestId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guestId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countUniqueUtangTransactionsWithDeletedForUserId(final String userId) {
    final String _sql = "SELECT COUNT(DISTINCT customer_id) FROM transactions WHERE created_by_user = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countUtangSalesTransactionsWithBookIdAndDate(final String bookId, final String date) {
    final String _sql = "SELECT COUNT(*) FROM transactions WHERE book_id = ? AND date = ? AND amount >= 0 AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countUtangTransactions() {
    final String _sql = "SELECT COUNT(*) FROM transactions WHERE deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countUtangTransactionsByBook(final String bookId) {
    final String _sql = "SELECT COUNT(*) FROM transactions WHERE book_id = ? AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countUtangTransactionsByDate(final String date) {
    final String _sql = "SELECT COUNT(*) FROM transactions WHERE date = ? AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Integer> countUtangTransactionsLiveData(final String bookId) {
    final String _sql = "SELECT COUNT(*) FROM transactions WHERE book_id = ? AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"transactions"}, false, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int countUtangTransactionsWithBookId(final String bookId) {
    final String _sql = "SELECT COUNT(*) FROM transactions WHERE book_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countUtangTransactionsWithBookIdAndDate(final String bookId, final String date) {
    final String _sql = "SELECT COUNT(*) FROM transactions WHERE book_id = ? AND date = ? AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countUtangTransactionsWithDeletedForGuest(final String guestId) {
    final String _sql = "SELECT COUNT(*) FROM transactions WHERE book_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (guestId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guestId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countUtangTransactionsWithDeletedForUserId(final String userId) {
    final String _sql = "SELECT COUNT(*) FROM transactions WHERE created_by_user = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CashTransactionDto> getAllAutoRecordTransactionsForView(final String bookId,
      final TransactionEntityType transactionType) {
    final String _sql = "SELECT cash_transactions.*, cash_category.name, cash_category.type FROM cash_transactions LEFT JOIN cash_category ON cash_category.cash_category_id = cash_transactions.cash_category_id WHERE cash_transactions.book_id = ? AND transaction_type = ? AND cash_transactions.deleted = 0 ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    final String _tmp = TransactionEntityTypeConverter.entityTypeToName(transactionType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTransactionAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfBuyingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buying_price");
      final int _cursorIndexOfTransactionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCashCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_category_id");
      final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCashTransactionid = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_transaction_id");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfCustomerMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
      final int _cursorIndexOfBrickInstitutionId = CursorUtil.getColumnIndexOrThrow(_cursor, "brick_institution_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<CashTransactionDto> _result = new ArrayList<CashTransactionDto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CashTransactionDto _item;
        _item = new CashTransactionDto();
        _item.transactionAmount = _cursor.getDouble(_cursorIndexOfTransactionAmount);
        _item.buyingPrice = _cursor.getDouble(_cursorIndexOfBuyingPrice);
        if (_cursor.isNull(_cursorIndexOfTransactionDescription)) {
          _item.transactionDescription = null;
        } else {
          _item.transactionDescription = _cursor.getString(_cursorIndexOfTransactionDescription);
        }
        if (_cursor.isNull(_cursorIndexOfCashCategoryId)) {
          _item.cashCategoryId = null;
        } else {
          _item.cashCategoryId = _cursor.getString(_cursorIndexOfCashCategoryId);
        }
        if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
          _item.transactionDate = null;
        } else {
          _item.transactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
        }
        if (_cursor.isNull(_cursorIndexOfCashTransactionid)) {
          _item.cashTransactionid = null;
        } else {
          _item.cashTransactionid = _cursor.getString(_cursorIndexOfCashTransactionid);
        }
        if (_cursor.isNull(_cursorIndexOfTransactionType)) {
          _item.transactionType = null;
        } else {
          _item.transactionType = _cursor.getString(_cursorIndexOfTransactionType);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getInt(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _item.customerName = null;
        } else {
          _item.customerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _item.customerId = null;
        } else {
          _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerMobilePhone)) {
          _item.customerMobilePhone = null;
        } else {
          _item.customerMobilePhone = _cursor.getString(_cursorIndexOfCustomerMobilePhone);
        }
        if (_cursor.isNull(_cursorIndexOfBrickInstitutionId)) {
          _item.brickInstitutionId = null;
        } else {
          _item.brickInstitutionId = _cursor.getInt(_cursorIndexOfBrickInstitutionId);
        }
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _item.categoryName = null;
        } else {
          _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getInt(_cursorIndexOfType);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CashTransactionDto> getAllAutoRecordTransactionsForViewWithRange(final String bookId,
      final String startDate, final String endDate, final TransactionEntityType transactionType) {
    final String _sql = "SELECT cash_transactions.*, cash_category.name, cash_category.type FROM cash_transactions LEFT JOIN cash_category ON cash_category.cash_category_id = cash_transactions.cash_category_id WHERE cash_transactions.book_id = ? AND date >= ? AND date <= ? AND transaction_type = ? AND cash_transactions.deleted = 0 ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    _argIndex = 4;
    final String _tmp = TransactionEntityTypeConverter.entityTypeToName(transactionType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTransactionAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfBuyingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buying_price");
      final int _cursorIndexOfTransactionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCashCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_category_id");
      final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCashTransactionid = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_transaction_id");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfCustomerMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
      final int _cursorIndexOfBrickInstitutionId = CursorUtil.getColumnIndexOrThrow(_cursor, "brick_institution_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<CashTransactionDto> _result = new ArrayList<CashTransactionDto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CashTransactionDto _item;
        _item = new CashTransactionDto();
        _item.transactionAmount = _cursor.getDouble(_cursorIndexOfTransactionAmount);
        _item.buyingPrice = _cursor.getDouble(_cursorIndexOfBuyingPrice);
        if (_cursor.isNull(_cursorIndexOfTransactionDescription)) {
          _item.transactionDescription = null;
        } else {
          _item.transactionDescription = _cursor.getString(_cursorIndexOfTransactionDescription);
        }
        if (_cursor.isNull(_cursorIndexOfCashCategoryId)) {
          _item.cashCategoryId = null;
        } else {
          _item.cashCategoryId = _cursor.getString(_cursorIndexOfCashCategoryId);
        }
        if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
          _item.transactionDate = null;
        } else {
          _item.transactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
        }
        if (_cursor.isNull(_cursorIndexOfCashTransactionid)) {
          _item.cashTransactionid = null;
        } else {
          _item.cashTransactionid = _cursor.getString(_cursorIndexOfCashTransactionid);
        }
        if (_cursor.isNull(_cursorIndexOfTransactionType)) {
          _item.transactionType = null;
        } else {
          _item.transactionType = _cursor.getString(_cursorIndexOfTransactionType);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getInt(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _item.customerName = null;
        } else {
          _item.customerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _item.customerId = null;
        } else {
          _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerMobilePhone)) {
          _item.customerMobilePhone = null;
        } else {
          _item.customerMobilePhone = _cursor.getString(_cursorIndexOfCustomerMobilePhone);
        }
        if (_cursor.isNull(_cursorIndexOfBrickInstitutionId)) {
          _item.brickInstitutionId = null;
        } else {
          _item.brickInstitutionId = _cursor.getInt(_cursorIndexOfBrickInstitutionId);
        }
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _item.categoryName = null;
        } else {
          _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getInt(_cursorIndexOfType);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CashTransactionEntity> getAllCashTransactionByBookId(final String bookId) {
    final String _sql = "SELECT * FROM cash_transactions WHERE book_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfBuyingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buying_price");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCashCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_category_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfAttachmentsUploadPending = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments_upload_pending");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offline");
      final int _cursorIndexOfCashTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_transaction_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfCustomerTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_transaction_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfCustomerPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
      final int _cursorIndexOfCustomAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_amount");
      final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method");
      final int _cursorIndexOfBrickInstitutionId = CursorUtil.getColumnIndexOrThrow(_cursor, "brick_institution_id");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _cursorIndexOfRestoreTransactionItems = CursorUtil.getColumnIndexOrThrow(_cursor, "restore_transaction_items");
      final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
      final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
      final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
      final List<CashTransactionEntity> _result = new ArrayList<CashTransactionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CashTransactionEntity _item;
        _item = new CashTransactionEntity();
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _item.amount = null;
        } else {
          _item.amount = _cursor.getDouble(_cursorIndexOfAmount);
        }
        if (_cursor.isNull(_cursorIndexOfBuyingPrice)) {
          _item.buyingPrice = null;
        } else {
          _item.buyingPrice = _cursor.getDouble(_cursorIndexOfBuyingPrice);
        }
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _item.bookId = null;
        } else {
          _item.bookId = _cursor.getString(_cursorIndexOfBookId);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(_cursorIndexOfDescription);
        }
        if (_cursor.isNull(_cursorIndexOfCashCategoryId)) {
          _item.cashCategoryId = null;
        } else {
          _item.cashCategoryId = _cursor.getString(_cursorIndexOfCashCategoryId);
        }
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item.date = null;
        } else {
          _item.date = _cursor.getString(_cursorIndexOfDate);
        }
        if (_cursor.isNull(_cursorIndexOfAttachmentsUploadPending)) {
          _item.attachmentsUploadPending = null;
        } else {
          _item.attachmentsUploadPending = _cursor.getInt(_cursorIndexOfAttachmentsUploadPending);
        }
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _item.deleted = null;
        } else {
          _item.deleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        if (_cursor.isNull(_cursorIndexOfIsOffline)) {
          _item.isOffline = null;
        } else {
          _item.isOffline = _cursor.getInt(_cursorIndexOfIsOffline);
        }
        if (_cursor.isNull(_cursorIndexOfCashTransactionId)) {
          _item.cashTransactionId = null;
        } else {
          _item.cashTransactionId = _cursor.getString(_cursorIndexOfCashTransactionId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _item.orderId = null;
        } else {
          _item.orderId = _cursor.getString(_cursorIndexOfOrderId);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTransactionType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTransactionType);
        }
        _item.transactionType = TransactionEntityTypeConverter.parseEntityType(_tmp);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _item.customerName = null;
        } else {
          _item.customerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerTransactionId)) {
          _item.customerTransactionId = null;
        } else {
          _item.customerTransactionId = _cursor.getString(_cursorIndexOfCustomerTransactionId);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _item.customerId = null;
        } else {
          _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerPhoneNumber)) {
          _item.customerPhoneNumber = null;
        } else {
          _item.customerPhoneNumber = _cursor.getString(_cursorIndexOfCustomerPhoneNumber);
        }
        if (_cursor.isNull(_cursorIndexOfCustomAmount)) {
          _item.customAmount = null;
        } else {
          _item.customAmount = _cursor.getDouble(_cursorIndexOfCustomAmount);
        }
        if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
          _item.paymentMethod = null;
        } else {
          _item.paymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
        }
        _item.brickInstitutionId = _cursor.getInt(_cursorIndexOfBrickInstitutionId);
        if (_cursor.isNull(_cursorIndexOfAttachments)) {
          _item.attachments = null;
        } else {
          _item.attachments = _cursor.getString(_cursorIndexOfAttachments);
        }
        _item.restoreTransactionItems = _cursor.getInt(_cursorIndexOfRestoreTransactionItems);
        if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
          _item.createdByUser = null;
        } else {
          _item.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
          _item.createdByDevice = null;
        } else {
          _item.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _item.createdAt = null;
        } else {
          _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
          _item.updatedByUser = null;
        } else {
          _item.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
          _item.updatedByDevice = null;
        } else {
          _item.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _item.updatedAt = null;
        } else {
          _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CashTransactionEntity> getAllCategoryTransactions(final String bookId,
      final String categoryId) {
    final String _sql = "SELECT * FROM cash_transactions WHERE book_id = ? AND cash_category_id = ? AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfBuyingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buying_price");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCashCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_category_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfAttachmentsUploadPending = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments_upload_pending");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offline");
      final int _cursorIndexOfCashTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_transaction_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfCustomerTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_transaction_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfCustomerPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
      final int _cursorIndexOfCustomAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_amount");
      final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method");
      final int _cursorIndexOfBrickInstitutionId = CursorUtil.getColumnIndexOrThrow(_cursor, "brick_institution_id");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _cursorIndexOfRestoreTransactionItems = CursorUtil.getColumnIndexOrThrow(_cursor, "restore_transaction_items");
      final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
      final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
      final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
      final List<CashTransactionEntity> _result = new ArrayList<CashTransactionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CashTransactionEntity _item;
        _item = new CashTransactionEntity();
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _item.amount = null;
        } else {
          _item.amount = _cursor.getDouble(_cursorIndexOfAmount);
        }
        if (_cursor.isNull(_cursorIndexOfBuyingPrice)) {
          _item.buyingPrice = null;
        } else {
          _item.buyingPrice = _cursor.getDouble(_cursorIndexOfBuyingPrice);
        }
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _item.bookId = null;
        } else {
          _item.bookId = _cursor.getString(_cursorIndexOfBookId);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(_cursorIndexOfDescription);
        }
        if (_cursor.isNull(_cursorIndexOfCashCategoryId)) {
          _item.cashCategoryId = null;
        } else {
          _item.cashCategoryId = _cursor.getString(_cursorIndexOfCashCategoryId);
        }
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item.date = null;
        } else {
          _item.date = _cursor.getString(_cursorIndexOfDate);
        }
        if (_cursor.isNull(_cursorIndexOfAttachmentsUploadPending)) {
          _item.attachmentsUploadPending = null;
        } else {
          _item.attachmentsUploadPending = _cursor.getInt(_cursorIndexOfAttachmentsUploadPending);
        }
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _item.deleted = null;
        } else {
          _item.deleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        if (_cursor.isNull(_cursorIndexOfIsOffline)) {
          _item.isOffline = null;
        } else {
          _item.isOffline = _cursor.getInt(_cursorIndexOfIsOffline);
        }
        if (_cursor.isNull(_cursorIndexOfCashTransactionId)) {
          _item.cashTransactionId = null;
        } else {
          _item.cashTransactionId = _cursor.getString(_cursorIndexOfCashTransactionId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _item.orderId = null;
        } else {
          _item.orderId = _cursor.getString(_cursorIndexOfOrderId);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTransactionType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTransactionType);
        }
        _item.transactionType = TransactionEntityTypeConverter.parseEntityType(_tmp);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _item.customerName = null;
        } else {
          _item.customerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerTransactionId)) {
          _item.customerTransactionId = null;
        } else {
          _item.customerTransactionId = _cursor.getString(_cursorIndexOfCustomerTransactionId);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _item.customerId = null;
        } else {
          _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerPhoneNumber)) {
          _item.customerPhoneNumber = null;
        } else {
          _item.customerPhoneNumber = _cursor.getString(_cursorIndexOfCustomerPhoneNumber);
        }
        if (_cursor.isNull(_cursorIndexOfCustomAmount)) {
          _item.customAmount = null;
        } else {
          _item.customAmount = _cursor.getDouble(_cursorIndexOfCustomAmount);
        }
        if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
          _item.paymentMethod = null;
        } else {
          _item.paymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
        }
        _item.brickInstitutionId = _cursor.getInt(_cursorIndexOfBrickInstitutionId);
        if (_cursor.isNull(_cursorIndexOfAttachments)) {
          _item.attachments = null;
        } else {
          _item.attachments = _cursor.getString(_cursorIndexOfAttachments);
        }
        _item.restoreTransactionItems = _cursor.getInt(_cursorIndexOfRestoreTransactionItems);
        if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
          _item.createdByUser = null;
        } else {
          _item.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
          _item.createdByDevice = null;
        } else {
          _item.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _item.createdAt = null;
        } else {
          _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
          _item.updatedByUser = null;
        } else {
          _item.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
          _item.updatedByDevice = null;
        } else {
          _item.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _item.updatedAt = null;
        } else {
          _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CashCategoryEntity> getAllExpenseCategoriesByDate(final String bookId,
      final String startDate, final String endDate) {
    final String _sql = "SELECT * FROM cash_category WHERE book_id = ? AND cash_category_id IN (SELECT cash_category_id FROM cash_transactions WHERE book_id = ? AND amount < 0 AND date >= ? AND date <= ? AND deleted = 0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 3;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 4;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfCashCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_category_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfLastModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_at");
      final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
      final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
      final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
      final List<CashCategoryEntity> _result = new ArrayList<CashCategoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CashCategoryEntity _item;
        _item = new CashCategoryEntity();
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _item.bookId = null;
        } else {
          _item.bookId = _cursor.getString(_cursorIndexOfBookId);
        }
        if (_cursor.isNull(_cursorIndexOfCashCategoryId)) {
          _item.cashCategoryId = null;
        } else {
          _item.cashCategoryId = _cursor.getString(_cursorIndexOfCashCategoryId);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfBalance)) {
          _item.balance = null;
        } else {
          _item.balance = _cursor.getDouble(_cursorIndexOfBalance);
        }
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _item.deleted = null;
        } else {
          _item.deleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getInt(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _item.language = null;
        } else {
          _item.language = _cursor.getInt(_cursorIndexOfLanguage);
        }
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _item.dueDate = null;
        } else {
          _item.dueDate = _cursor.getString(_cursorIndexOfDueDate);
        }
        if (_cursor.isNull(_cursorIndexOfFrequency)) {
          _item.frequency = null;
        } else {
          _item.frequency = _cursor.getInt(_cursorIndexOfFrequency);
        }
        if (_cursor.isNull(_cursorIndexOfLastModifiedAt)) {
          _item.lastModifiedAt = null;
        } else {
          _item.lastModifiedAt = _cursor.getLong(_cursorIndexOfLastModifiedAt);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
          _item.createdByUser = null;
        } else {
          _item.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
          _item.createdByDevice = null;
        } else {
          _item.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _item.createdAt = null;
        } else {
          _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
          _item.updatedByUser = null;
        } else {
          _item.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
          _item.updatedByDevice = null;
        } else {
          _item.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _item.updatedAt = null;
        } else {
          _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getAllExpenseTrxCountWithProductByDate(final String bookId, final String startDate,
      final String endDate) {
    final String _sql = "SELECT COUNT(DISTINCT cash_transactions.cash_transaction_id) FROM cash_transactions INNER JOIN transaction_items ON transaction_items.transaction_id = cash_transactions.cash_transaction_id WHERE cash_transactions.book_id = ? AND cash_transactions.amount < 0 AND cash_transactions.date >= ? AND cash_transactions.date <= ? AND cash_transactions.deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CashCategoryEntity> getAllIncomeCategories(final String bookId) {
    final String _sql = "SELECT * FROM cash_category WHERE book_id = ? and name in('EVENTS', 'STAFF', 'UTILITIES', 'STORE_RENT', 'PURCHASE','FINANCIAL', 'DEPRECIATION', 'AK_LAIN_LAIN', 'PENDAPATAN', 'AL_LAIN_LAIN', 'OTHERS')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfCashCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_category_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfLastModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_at");
      final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
      final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
      final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
      final List<CashCategoryEntity> _result = new ArrayList<CashCategoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CashCategoryEntity _item;
        _item = new CashCategoryEntity();
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _item.bookId = null;
        } else {
          _item.bookId = _cursor.getString(_cursorIndexOfBookId);
        }
        if (_cursor.isNull(_cursorIndexOfCashCategoryId)) {
          _item.cashCategoryId = null;
        } else {
          _item.cashCategoryId = _cursor.getString(_cursorIndexOfCashCategoryId);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfBalance)) {
          _item.balance = null;
        } else {
          _item.balance = _cursor.getDouble(_cursorIndexOfBalance);
        }
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _item.deleted = null;
        } else {
          _item.deleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getInt(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _item.language = null;
        } else {
          _item.language = _cursor.getInt(_cursorIndexOfLanguage);
        }
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _item.dueDate = null;
        } else {
          _item.dueDate = _cursor.getString(_cursorIndexOfDueDate);
        }
        if (_cursor.isNull(_cursorIndexOfFrequency)) {
          _item.frequency = null;
        } else {
          _item.frequency = _cursor.getInt(_cursorIndexOfFrequency);
        }
        if (_cursor.isNull(_cursorIndexOfLastModifiedAt)) {
          _item.lastModifiedAt = null;
        } else {
          _item.lastModifiedAt = _cursor.getLong(_cursorIndexOfLastModifiedAt);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
          _item.createdByUser = null;
        } else {
          _item.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
          _item.createdByDevice = null;
        } else {
          _item.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _item.createdAt = null;
        } else {
          _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
          _item.updatedByUser = null;
        } else {
          _item.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
          _item.updatedByDevice = null;
        } else {
          _item.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _item.updatedAt = null;
        } else {
          _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CashCategoryEntity> getAllIncomeCategoriesByDate(final String bookId,
      final String startDate, final String endDate) {
    final String _sql = "SELECT * FROM cash_category WHERE book_id = ? AND cash_category_id IN (SELECT cash_category_id FROM cash_transactions WHERE book_id = ? AND amount >= 0 AND date >= ? AND date <= ? AND deleted = 0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 3;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 4;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfCashCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_category_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfLastModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_at");
      final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
      final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
      final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
      final List<CashCategoryEntity> _result = new ArrayList<CashCategoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CashCategoryEntity _item;
        _item = new CashCategoryEntity();
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _item.bookId = null;
        } else {
          _item.bookId = _cursor.getString(_cursorIndexOfBookId);
        }
        if (_cursor.isNull(_cursorIndexOfCashCategoryId)) {
          _item.cashCategoryId = null;
        } else {
          _item.cashCategoryId = _cursor.getString(_cursorIndexOfCashCategoryId);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfBalance)) {
          _item.balance = null;
        } else {
          _item.balance = _cursor.getDouble(_cursorIndexOfBalance);
        }
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _item.deleted = null;
        } else {
          _item.deleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getInt(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _item.language = null;
        } else {
          _item.language = _cursor.getInt(_cursorIndexOfLanguage);
        }
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _item.dueDate = null;
        } else {
          _item.dueDate = _cursor.getString(_cursorIndexOfDueDate);
        }
        if (_cursor.isNull(_cursorIndexOfFrequency)) {
          _item.frequency = null;
        } else {
          _item.frequency = _cursor.getInt(_cursorIndexOfFrequency);
        }
        if (_cursor.isNull(_cursorIndexOfLastModifiedAt)) {
          _item.lastModifiedAt = null;
        } else {
          _item.lastModifiedAt = _cursor.getLong(_cursorIndexOfLastModifiedAt);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
          _item.createdByUser = null;
        } else {
          _item.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
          _item.createdByDevice = null;
        } else {
          _item.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _item.createdAt = null;
        } else {
          _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
          _item.updatedByUser = null;
        } else {
          _item.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
          _item.updatedByDevice = null;
        } else {
          _item.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _item.updatedAt = null;
        } else {
          _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getAllIncomeTrxCountWithProductByDate(final String bookId, final String startDate,
      final String endDate) {
    final String _sql = "SELECT COUNT(DISTINCT cash_transactions.cash_transaction_id) FROM cash_transactions INNER JOIN transaction_items ON transaction_items.transaction_id = cash_transactions.cash_transaction_id WHERE cash_transactions.book_id = ? AND cash_transactions.amount >= 0 AND cash_transactions.date >= ? AND cash_transactions.date <= ? AND cash_transactions.deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TransactionEntity> getAllTransactionByBookId(final String bookId) {
    final String _sql = "SELECT * FROM transactions WHERE book_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfAttachmentsUploadPending = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments_upload_pending");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offline");
      final int _cursorIndexOfSmsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sms_status");
      final int _cursorIndexOfPaymentDisbursableId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_disbursable_id");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
      final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
      final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
      final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
      final List<TransactionEntity> _result = new ArrayList<TransactionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransactionEntity _item;
        _item = new TransactionEntity();
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _item.transactionId = null;
        } else {
          _item.transactionId = _cursor.getString(_cursorIndexOfTransactionId);
        }
        if (_cursor.isNull(_cursorIndexOfAttachments)) {
          _item.attachments = null;
        } else {
          _item.attachments = _cursor.getString(_cursorIndexOfAttachments);
        }
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _item.bookId = null;
        } else {
          _item.bookId = _cursor.getString(_cursorIndexOfBookId);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _item.customerId = null;
        } else {
          _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item.date = null;
        } else {
          _item.date = _cursor.getString(_cursorIndexOfDate);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(_cursorIndexOfDescription);
        }
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _item.amount = null;
        } else {
          _item.amount = _cursor.getDouble(_cursorIndexOfAmount);
        }
        if (_cursor.isNull(_cursorIndexOfAttachmentsUploadPending)) {
          _item.attachmentsUploadPending = null;
        } else {
          _item.attachmentsUploadPending = _cursor.getInt(_cursorIndexOfAttachmentsUploadPending);
        }
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _item.deleted = null;
        } else {
          _item.deleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        if (_cursor.isNull(_cursorIndexOfIsOffline)) {
          _item.isOffline = null;
        } else {
          _item.isOffline = _cursor.getInt(_cursorIndexOfIsOffline);
        }
        if (_cursor.isNull(_cursorIndexOfSmsStatus)) {
          _item.smsStatus = null;
        } else {
          _item.smsStatus = _cursor.getInt(_cursorIndexOfSmsStatus);
        }
        if (_cursor.isNull(_cursorIndexOfPaymentDisbursableId)) {
          _item.paymentDisbursableId = null;
        } else {
          _item.paymentDisbursableId = _cursor.getString(_cursorIndexOfPaymentDisbursableId);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTransactionType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTransactionType);
        }
        _item.transactionType = TransactionEntityTypeConverter.parseEntityType(_tmp);
        if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
          _item.createdByUser = null;
        } else {
          _item.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
          _item.createdByDevice = null;
        } else {
          _item.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _item.createdAt = null;
        } else {
          _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
          _item.updatedByUser = null;
        } else {
          _item.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
          _item.updatedByDevice = null;
        } else {
          _item.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _item.updatedAt = null;
        } else {
          _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Double getAmountForCategory(final String bookId, final String categoryId) {
    final String _sql = "SELECT SUM(amount) FROM cash_transactions WHERE book_id = ? AND cash_category_id = ? AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Double _result;
      if (_cursor.moveToFirst()) {
        final Double _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getDouble(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CashTransactionDto> getAutoRecordCreditTransactionsForView(final String bookId) {
    final String _sql = "SELECT cash_transactions.*, cash_category.name, cash_category.type FROM cash_transactions LEFT JOIN cash_category ON cash_category.cash_category_id = cash_transactions.cash_category_id WHERE cash_transactions.book_id = ? AND amount >= 0 AND brick_institution_id IS NOT NULL AND cash_transactions.deleted = 0 ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTransactionAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfBuyingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buying_price");
      final int _cursorIndexOfTransactionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCashCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_category_id");
      final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCashTransactionid = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_transaction_id");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfCustomerMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
      final int _cursorIndexOfBrickInstitutionId = CursorUtil.getColumnIndexOrThrow(_cursor, "brick_institution_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<CashTransactionDto> _result = new ArrayList<CashTransactionDto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CashTransactionDto _item;
        _item = new CashTransactionDto();
        _item.transactionAmount = _cursor.getDouble(_cursorIndexOfTransactionAmount);
        _item.buyingPrice = _cursor.getDouble(_cursorIndexOfBuyingPrice);
        if (_cursor.isNull(_cursorIndexOfTransactionDescription)) {
          _item.transactionDescription = null;
        } else {
          _item.transactionDescription = _cursor.getString(_cursorIndexOfTransactionDescription);
        }
        if (_cursor.isNull(_cursorIndexOfCashCategoryId)) {
          _item.cashCategoryId = null;
        } else {
          _item.cashCategoryId = _cursor.getString(_cursorIndexOfCashCategoryId);
        }
        if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
          _item.transactionDate = null;
        } else {
          _item.transactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
        }
        if (_cursor.isNull(_cursorIndexOfCashTransactionid)) {
          _item.cashTransactionid = null;
        } else {
          _item.cashTransactionid = _cursor.getString(_cursorIndexOfCashTransactionid);
        }
        if (_cursor.isNull(_cursorIndexOfTransactionType)) {
          _item.transactionType = null;
        } else {
          _item.transactionType = _cursor.getString(_cursorIndexOfTransactionType);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getInt(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _item.customerName = null;
        } else {
          _item.customerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _item.customerId = null;
        } else {
          _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerMobilePhone)) {
          _item.customerMobilePhone = null;
        } else {
          _item.customerMobilePhone = _cursor.getString(_cursorIndexOfCustomerMobilePhone);
        }
        if (_cursor.isNull(_cursorIndexOfBrickInstitutionId)) {
          _item.brickInstitutionId = null;
        } else {
          _item.brickInstitutionId = _cursor.getInt(_cursorIndexOfBrickInstitutionId);
        }
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _item.categoryName = null;
        } else {
          _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getInt(_cursorIndexOfType);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CashTransactionDto> getAutoRecordCreditTransactionsForViewWithRange(
      final String bookId, final String startDate, final String endDate) {
    final String _sql = "SELECT cash_transactions.*, cash_category.name, cash_category.type FROM cash_transactions LEFT JOIN cash_category ON cash_category.cash_category_id = cash_transactions.cash_category_id WHERE cash_transactions.book_id = ? AND date >= ? AND date <= ? AND amount >= 0 AND brick_institution_id IS NOT NULL AND cash_transactions.deleted = 0 ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTransactionAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfBuyingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buying_price");
      final int _cursorIndexOfTransactionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCashCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_category_id");
      final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCashTransactionid = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_transaction_id");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfCustomerMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
      final int _cursorIndexOfBrickInstitutionId = CursorUtil.getColumnIndexOrThrow(_cursor, "brick_institution_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<CashTransactionDto> _result = new ArrayList<CashTransactionDto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CashTransactionDto _item;
        _item = new CashTransactionDto();
        _item.transactionAmount = _cursor.getDouble(_cursorIndexOfTransactionAmount);
        _item.buyingPrice = _cursor.getDouble(_cursorIndexOfBuyingPrice);
        if (_cursor.isNull(_cursorIndexOfTransactionDescription)) {
          _item.transactionDescription = null;
        } else {
          _item.transactionDescription = _cursor.getString(_cursorIndexOfTransactionDescription);
        }
        if (_cursor.isNull(_cursorIndexOfCashCategoryId)) {
          _item.cashCategoryId = null;
        } else {
          _item.cashCategoryId = _cursor.getString(_cursorIndexOfCashCategoryId);
        }
        if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
          _item.transactionDate = null;
        } else {
          _item.transactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
        }
        if (_cursor.isNull(_cursorIndexOfCashTransactionid)) {
          _item.cashTransactionid = null;
        } else {
          _item.cashTransactionid = _cursor.getString(_cursorIndexOfCashTransactionid);
        }
        if (_cursor.isNull(_cursorIndexOfTransactionType)) {
          _item.transactionType = null;
        } else {
          _item.transactionType = _cursor.getString(_cursorIndexOfTransactionType);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getInt(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _item.customerName = null;
        } else {
          _item.customerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _item.customerId = null;
        } else {
          _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerMobilePhone)) {
          _item.customerMobilePhone = null;
        } else {
          _item.customerMobilePhone = _cursor.getString(_cursorIndexOfCustomerMobilePhone);
        }
        if (_cursor.isNull(_cursorIndexOfBrickInstitutionId)) {
          _item.brickInstitutionId = null;
        } else {
          _item.brickInstitutionId = _cursor.getInt(_cursorIndexOfBrickInstitutionId);
        }
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _item.categoryName = null;
        } else {
          _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getInt(_cursorIndexOfType);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ProductCategoryEntity getBestSellingCategory(final String bookId, final String startDate,
      final String endDate) {
    final String _sql = "SELECT * FROM product_category WHERE book_id = ? AND category_id = (SELECT product_category_cross_ref.category_id FROM transaction_items INNER JOIN product_category_cross_ref ON product_category_cross_ref.product_id = transaction_items.product_id INNER JOIN cash_transactions ON cash_transactions.cash_transaction_id = transaction_items.transaction_id WHERE cash_transactions.book_id = ? AND cash_transactions.date >= ? AND cash_transactions.date <= ? GROUP BY product_category_cross_ref.category_id ORDER BY SUM(transaction_items.quantity) DESC LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 3;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 4;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_url");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
      final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
      final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
      final ProductCategoryEntity _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpLogoUrl;
        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
          _tmpLogoUrl = null;
        } else {
          _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        }
        final int _tmpDeleted;
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        _result = new ProductCategoryEntity(_tmpId,_tmpBookId,_tmpName,_tmpLogoUrl,_tmpDeleted);
        if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
          _result.createdByUser = null;
        } else {
          _result.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
          _result.createdByDevice = null;
        } else {
          _result.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _result.createdAt = null;
        } else {
          _result.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
          _result.updatedByUser = null;
        } else {
          _result.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
          _result.updatedByDevice = null;
        } else {
          _result.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _result.updatedAt = null;
        } else {
          _result.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfDirty)) {
          _result.dirty = null;
        } else {
          _result.dirty = _cursor.getInt(_cursorIndexOfDirty);
        }
        if (_cursor.isNull(_cursorIndexOfServerSeq)) {
          _result.serverSeq = null;
        } else {
          _result.serverSeq = _cursor.getLong(_cursorIndexOfServerSeq);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CashCategoryEntity getCashCategoryByIdForBrick(final String brickInstitutionId,
      final String categoryId, final String startDate, final String endDate) {
    final String _sql = "SELECT * FROM cash_category WHERE cash_category_id = ? AND cash_category_id IN (SELECT cash_category_id FROM cash_transactions WHERE brick_institution_id = ? AND date >= ? AND date <= ?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    _argIndex = 2;
    if (brickInstitutionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brickInstitutionId);
    }
    _argIndex = 3;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 4;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfCashCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_category_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfLastModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_at");
      final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
      final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
      final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
      final CashCategoryEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new CashCategoryEntity();
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _result.bookId = null;
        } else {
          _result.bookId = _cursor.getString(_cursorIndexOfBookId);
        }
        if (_cursor.isNull(_cursorIndexOfCashCategoryId)) {
          _result.cashCategoryId = null;
        } else {
          _result.cashCategoryId = _cursor.getString(_cursorIndexOfCashCategoryId);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfBalance)) {
          _result.balance = null;
        } else {
          _result.balance = _cursor.getDouble(_cursorIndexOfBalance);
        }
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _result.deleted = null;
        } else {
          _result.deleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.type = null;
        } else {
          _result.type = _cursor.getInt(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _result.language = null;
        } else {
          _result.language = _cursor.getInt(_cursorIndexOfLanguage);
        }
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _result.dueDate = null;
        } else {
          _result.dueDate = _cursor.getString(_cursorIndexOfDueDate);
        }
        if (_cursor.isNull(_cursorIndexOfFrequency)) {
          _result.frequency = null;
        } else {
          _result.frequency = _cursor.getInt(_cursorIndexOfFrequency);
        }
        if (_cursor.isNull(_cursorIndexOfLastModifiedAt)) {
          _result.lastModifiedAt = null;
        } else {
          _result.lastModifiedAt = _cursor.getLong(_cursorIndexOfLastModifiedAt);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
          _result.createdByUser = null;
        } else {
          _result.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
          _result.createdByDevice = null;
        } else {
          _result.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _result.createdAt = null;
        } else {
          _result.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
          _result.updatedByUser = null;
        } else {
          _result.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
          _result.updatedByDevice = null;
        } else {
          _result.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _result.updatedAt = null;
        } else {
          _result.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfDirty)) {
          _result.dirty = null;
        } else {
          _result.dirty = _cursor.getInt(_cursorIndexOfDirty);
        }
        if (_cursor.isNull(_cursorIndexOfServerSeq)) {
          _result.serverSeq = null;
        } else {
          _result.serverSeq = _cursor.getLong(_cursorIndexOfServerSeq);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ReportTranasctionModel> getCashTransactionByBusiness(final String bookId,
      final String startDate, final String endDate) {
    final String _sql = "SELECT * FROM cash_transactions WHERE book_id = ? AND date >= ? AND date <= ? AND deleted = 0 ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfBuyingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buying_price");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCashCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_category_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCashTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_transaction_id");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final List<ReportTranasctionModel> _result = new ArrayList<ReportTranasctionModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ReportTranasctionModel _item;
        _item = new ReportTranasctionModel();
        _item.amount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.buyingPrice = _cursor.getDouble(_cursorIndexOfBuyingPrice);
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _item.notes = null;
        } else {
          _item.notes = _cursor.getString(_cursorIndexOfNotes);
        }
        if (_cursor.isNull(_cursorIndexOfCashCategoryId)) {
          _item.cashCategoryId = null;
        } else {
          _item.cashCategoryId = _cursor.getString(_cursorIndexOfCashCategoryId);
        }
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item.date = null;
        } else {
          _item.date = _cursor.getString(_cursorIndexOfDate);
        }
        if (_cursor.isNull(_cursorIndexOfCashTransactionId)) {
          _item.cashTransactionId = null;
        } else {
          _item.cashTransactionId = _cursor.getString(_cursorIndexOfCashTransactionId);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _item.customerName = null;
        } else {
          _item.customerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _item.customerId = null;
        } else {
          _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CashTransactionEntity getCashTransactionByCusutomerTransactionId(
      final String customerTransactionId) {
    final String _sql = "SELECT * FROM cash_transactions WHERE customer_transaction_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerTransactionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerTransactionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfBuyingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buying_price");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCashCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_category_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfAttachmentsUploadPending = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments_upload_pending");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offline");
      final int _cursorIndexOfCashTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_transaction_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfCustomerTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_transaction_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfCustomerPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
      final int _cursorIndexOfCustomAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_amount");
      final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method");
      final int _cursorIndexOfBrickInstitutionId = CursorUtil.getColumnIndexOrThrow(_cursor, "brick_institution_id");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _cursorIndexOfRestoreTransactionItems = CursorUtil.getColumnIndexOrThrow(_cursor, "restore_transaction_items");
      final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
      final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
      final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
      final CashTransactionEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new CashTransactionEntity();
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _result.amount = null;
        } else {
          _result.amount = _cursor.getDouble(_cursorIndexOfAmount);
        }
        if (_cursor.isNull(_cursorIndexOfBuyingPrice)) {
          _result.buyingPrice = null;
        } else {
          _result.buyingPrice = _cursor.getDouble(_cursorIndexOfBuyingPrice);
        }
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _result.bookId = null;
        } else {
          _result.bookId = _cursor.getString(_cursorIndexOfBookId);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _result.description = null;
        } else {
          _result.description = _cursor.getString(_cursorIndexOfDescription);
        }
        if (_cursor.isNull(_cursorIndexOfCashCategoryId)) {
          _result.cashCategoryId = null;
        } else {
          _result.cashCategoryId = _cursor.getString(_cursorIndexOfCashCategoryId);
        }
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _result.date = null;
        } else {
          _result.date = _cursor.getString(_cursorIndexOfDate);
        }
        if (_cursor.isNull(_cursorIndexOfAttachmentsUploadPending)) {
          _result.attachmentsUploadPending = null;
        } else {
          _result.attachmentsUploadPending = _cursor.getInt(_cursorIndexOfAttachmentsUploadPending);
        }
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _result.deleted = null;
        } else {
          _result.deleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        if (_cursor.isNull(_cursorIndexOfIsOffline)) {
          _result.isOffline = null;
        } else {
          _result.isOffline = _cursor.getInt(_cursorIndexOfIsOffline);
        }
        if (_cursor.isNull(_cursorIndexOfCashTransactionId)) {
          _result.cashTransactionId = null;
        } else {
          _result.cashTransactionId = _cursor.getString(_cursorIndexOfCashTransactionId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _result.orderId = null;
        } else {
          _result.orderId = _cursor.getString(_cursorIndexOfOrderId);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTransactionType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTransactionType);
        }
        _result.transactionType = TransactionEntityTypeConverter.parseEntityType(_tmp);
        _result.status = _cursor.getInt(_cursorIndexOfStatus);
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _result.customerName = null;
        } else {
          _result.customerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerTransactionId)) {
          _result.customerTransactionId = null;
        } else {
          _result.customerTransactionId = _cursor.getString(_cursorIndexOfCustomerTransactionId);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _result.customerId = null;
        } else {
          _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerPhoneNumber)) {
          _result.customerPhoneNumber = null;
        } else {
          _result.customerPhoneNumber = _cursor.getString(_cursorIndexOfCustomerPhoneNumber);
        }
        if (_cursor.isNull(_cursorIndexOfCustomAmount)) {
          _result.customAmount = null;
        } else {
          _result.customAmount = _cursor.getDouble(_cursorIndexOfCustomAmount);
        }
        if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
          _result.paymentMethod = null;
        } else {
          _result.paymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
        }
        _result.brickInstitutionId = _cursor.getInt(_cursorIndexOfBrickInstitutionId);
        if (_cursor.isNull(_cursorIndexOfAttachments)) {
          _result.attachments = null;
        } else {
          _result.attachments = _cursor.getString(_cursorIndexOfAttachments);
        }
        _result.restoreTransactionItems = _cursor.getInt(_cursorIndexOfRestoreTransactionItems);
        if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
          _result.createdByUser = null;
        } else {
          _result.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
          _result.createdByDevice = null;
        } else {
          _result.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _result.createdAt = null;
        } else {
          _result.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
          _result.updatedByUser = null;
        } else {
          _result.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
          _result.updatedByDevice = null;
        } else {
          _result.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _result.updatedAt = null;
        } else {
          _result.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfDirty)) {
          _result.dirty = null;
        } else {
          _result.dirty = _cursor.getInt(_cursorIndexOfDirty);
        }
        if (_cursor.isNull(_cursorIndexOfServerSeq)) {
          _result.serverSeq = null;
        } else {
          _result.serverSeq = _cursor.getLong(_cursorIndexOfServerSeq);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CashTransactionEntity getCashTransactionById(final String cashId) {
    final String _sql = "SELECT * FROM cash_transactions WHERE cash_transaction_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cashId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cashId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfBuyingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buying_price");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCashCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_category_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfAttachmentsUploadPending = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments_upload_pending");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offline");
      final int _cursorIndexOfCashTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_transaction_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfCustomerTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_transaction_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfCustomerPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
      final int _cursorIndexOfCustomAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_amount");
      final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method");
      final int _cursorIndexOfBrickInstitutionId = CursorUtil.getColumnIndexOrThrow(_cursor, "brick_institution_id");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _cursorIndexOfRestoreTransactionItems = CursorUtil.getColumnIndexOrThrow(_cursor, "restore_transaction_items");
      final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
      final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
      final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
      final CashTransactionEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new CashTransactionEntity();
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _result.amount = null;
        } else {
          _result.amount = _cursor.getDouble(_cursorIndexOfAmount);
        }
        if (_cursor.isNull(_cursorIndexOfBuyingPrice)) {
          _result.buyingPrice = null;
        } else {
          _result.buyingPrice = _cursor.getDouble(_cursorIndexOfBuyingPrice);
        }
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _result.bookId = null;
        } else {
          _result.bookId = _cursor.getString(_cursorIndexOfBookId);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _result.description = null;
        } else {
          _result.description = _cursor.getString(_cursorIndexOfDescription);
        }
        if (_cursor.isNull(_cursorIndexOfCashCategoryId)) {
          _result.cashCategoryId = null;
        } else {
          _result.cashCategoryId = _cursor.getString(_cursorIndexOfCashCategoryId);
        }
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _result.date = null;
        } else {
          _result.date = _cursor.getString(_cursorIndexOfDate);
        }
        if (_cursor.isNull(_cursorIndexOfAttachmentsUploadPending)) {
          _result.attachmentsUploadPending = null;
        } else {
          _result.attachmentsUploadPending = _cursor.getInt(_cursorIndexOfAttachmentsUploadPending);
        }
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _result.deleted = null;
        } else {
          _result.deleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        if (_cursor.isNull(_cursorIndexOfIsOffline)) {
          _result.isOffline = null;
        } else {
          _result.isOffline = _cursor.getInt(_cursorIndexOfIsOffline);
        }
        if (_cursor.isNull(_cursorIndexOfCashTransactionId)) {
          _result.cashTransactionId = null;
        } else {
          _result.cashTransactionId = _cursor.getString(_cursorIndexOfCashTransactionId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _result.orderId = null;
        } else {
          _result.orderId = _cursor.getString(_cursorIndexOfOrderId);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTransactionType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTransactionType);
        }
        _result.transactionType = TransactionEntityTypeConverter.parseEntityType(_tmp);
        _result.status = _cursor.getInt(_cursorIndexOfStatus);
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _result.customerName = null;
        } else {
          _result.customerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerTransactionId)) {
          _result.customerTransactionId = null;
        } else {
          _result.customerTransactionId = _cursor.getString(_cursorIndexOfCustomerTransactionId);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _result.customerId = null;
        } else {
          _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerPhoneNumber)) {
          _result.customerPhoneNumber = null;
        } else {
          _result.customerPhoneNumber = _cursor.getString(_cursorIndexOfCustomerPhoneNumber);
        }
        if (_cursor.isNull(_cursorIndexOfCustomAmount)) {
          _result.customAmount = null;
        } else {
          _result.customAmount = _cursor.getDouble(_cursorIndexOfCustomAmount);
        }
        if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
          _result.paymentMethod = null;
        } else {
          _result.paymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
        }
        _result.brickInstitutionId = _cursor.getInt(_cursorIndexOfBrickInstitutionId);
        if (_cursor.isNull(_cursorIndexOfAttachments)) {
          _result.attachments = null;
        } else {
          _result.attachments = _cursor.getString(_cursorIndexOfAttachments);
        }
        _result.restoreTransactionItems = _cursor.getInt(_cursorIndexOfRestoreTransactionItems);
        if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
          _result.createdByUser = null;
        } else {
          _result.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
          _result.createdByDevice = null;
        } else {
          _result.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _result.createdAt = null;
        } else {
          _result.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
          _result.updatedByUser = null;
        } else {
          _result.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
          _result.updatedByDevice = null;
        } else {
          _result.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _result.updatedAt = null;
        } else {
          _result.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfDirty)) {
          _result.dirty = null;
        } else {
          _result.dirty = _cursor.getInt(_cursorIndexOfDirty);
        }
        if (_cursor.isNull(_cursorIndexOfServerSeq)) {
          _result.serverSeq = null;
        } else {
          _result.serverSeq = _cursor.getLong(_cursorIndexOfServerSeq);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CashTransactionEntity getCashTransactionByOrderId(final String orderId) {
    final String _sql = "SELECT * FROM cash_transactions WHERE order_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfBuyingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buying_price");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCashCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_category_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfAttachmentsUploadPending = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments_upload_pending");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offline");
      final int _cursorIndexOfCashTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_transaction_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfCustomerTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_transaction_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfCustomerPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
      final int _cursorIndexOfCustomAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_amount");
      final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method");
      final int _cursorIndexOfBrickInstitutionId = CursorUtil.getColumnIndexOrThrow(_cursor, "brick_institution_id");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _cursorIndexOfRestoreTransactionItems = CursorUtil.getColumnIndexOrThrow(_cursor, "restore_transaction_items");
      final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
      final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
      final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
      final CashTransactionEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new CashTransactionEntity();
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _result.amount = null;
        } else {
          _result.amount = _cursor.getDouble(_cursorIndexOfAmount);
        }
        if (_cursor.isNull(_cursorIndexOfBuyingPrice)) {
          _result.buyingPrice = null;
        } else {
          _result.buyingPrice = _cursor.getDouble(_cursorIndexOfBuyingPrice);
        }
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _result.bookId = null;
        } else {
          _result.bookId = _cursor.getString(_cursorIndexOfBookId);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _result.description = null;
        } else {
          _result.description = _cursor.getString(_cursorIndexOfDescription);
        }
        if (_cursor.isNull(_cursorIndexOfCashCategoryId)) {
          _result.cashCategoryId = null;
        } else {
          _result.cashCategoryId = _cursor.getString(_cursorIndexOfCashCategoryId);
        }
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _result.date = null;
        } else {
          _result.date = _cursor.getString(_cursorIndexOfDate);
        }
        if (_cursor.isNull(_cursorIndexOfAttachmentsUploadPending)) {
          _result.attachmentsUploadPending = null;
        } else {
          _result.attachmentsUploadPending = _cursor.getInt(_cursorIndexOfAttachmentsUploadPending);
        }
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _result.deleted = null;
        } else {
          _result.deleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        if (_cursor.isNull(_cursorIndexOfIsOffline)) {
          _result.isOffline = null;
        } else {
          _result.isOffline = _cursor.getInt(_cursorIndexOfIsOffline);
        }
        if (_cursor.isNull(_cursorIndexOfCashTransactionId)) {
          _result.cashTransactionId = null;
        } else {
          _result.cashTransactionId = _cursor.getString(_cursorIndexOfCashTransactionId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _result.orderId = null;
        } else {
          _result.orderId = _cursor.getString(_cursorIndexOfOrderId);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTransactionType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTransactionType);
        }
        _result.transactionType = TransactionEntityTypeConverter.parseEntityType(_tmp);
        _result.status = _cursor.getInt(_cursorIndexOfStatus);
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _result.customerName = null;
        } else {
          _result.customerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerTransactionId)) {
          _result.customerTransactionId = null;
        } else {
          _result.customerTransactionId = _cursor.getString(_cursorIndexOfCustomerTransactionId);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _result.customerId = null;
        } else {
          _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerPhoneNumber)) {
          _result.customerPhoneNumber = null;
        } else {
          _result.customerPhoneNumber = _cursor.getString(_cursorIndexOfCustomerPhoneNumber);
        }
        if (_cursor.isNull(_cursorIndexOfCustomAmount)) {
          _result.customAmount = null;
        } else {
          _result.customAmount = _cursor.getDouble(_cursorIndexOfCustomAmount);
        }
        if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
          _result.paymentMethod = null;
        } else {
          _result.paymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
        }
        _result.brickInstitutionId = _cursor.getInt(_cursorIndexOfBrickInstitutionId);
        if (_cursor.isNull(_cursorIndexOfAttachments)) {
          _result.attachments = null;
        } else {
          _result.attachments = _cursor.getString(_cursorIndexOfAttachments);
        }
        _result.restoreTransactionItems = _cursor.getInt(_cursorIndexOfRestoreTransactionItems);
        if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
          _result.createdByUser = null;
        } else {
          _result.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
          _result.createdByDevice = null;
        } else {
          _result.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _result.createdAt = null;
        } else {
          _result.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
          _result.updatedByUser = null;
        } else {
          _result.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
          _result.updatedByDevice = null;
        } else {
          _result.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _result.updatedAt = null;
        } else {
          _result.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfDirty)) {
          _result.dirty = null;
        } else {
          _result.dirty = _cursor.getInt(_cursorIndexOfDirty);
        }
        if (_cursor.isNull(_cursorIndexOfServerSeq)) {
          _result.serverSeq = null;
        } else {
          _result.serverSeq = _cursor.getLong(_cursorIndexOfServerSeq);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CashTransactionDto> getCashTransactionsForView(final String bookId) {
    final String _sql = "SELECT cash_transactions.*, cash_category.name, cash_category.type FROM cash_transactions LEFT JOIN cash_category ON cash_category.cash_category_id = cash_transactions.cash_category_id WHERE cash_transactions.book_id = ? AND cash_transactions.deleted = 0 ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTransactionAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfBuyingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buying_price");
      final int _cursorIndexOfTransactionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCashCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_category_id");
      final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCashTransactionid = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_transaction_id");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfCustomerMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
      final int _cursorIndexOfBrickInstitutionId = CursorUtil.getColumnIndexOrThrow(_cursor, "brick_institution_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<CashTransactionDto> _result = new ArrayList<CashTransactionDto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CashTransactionDto _item;
        _item = new CashTransactionDto();
        _item.transactionAmount = _cursor.getDouble(_cursorIndexOfTransactionAmount);
        _item.buyingPrice = _cursor.getDouble(_cursorIndexOfBuyingPrice);
        if (_cursor.isNull(_cursorIndexOfTransactionDescription)) {
          _item.transactionDescription = null;
        } else {
          _item.transactionDescription = _cursor.getString(_cursorIndexOfTransactionDescription);
        }
        if (_cursor.isNull(_cursorIndexOfCashCategoryId)) {
          _item.cashCategoryId = null;
        } else {
          _item.cashCategoryId = _cursor.getString(_cursorIndexOfCashCategoryId);
        }
        if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
          _item.transactionDate = null;
        } else {
          _item.transactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
        }
        if (_cursor.isNull(_cursorIndexOfCashTransactionid)) {
          _item.cashTransactionid = null;
        } else {
          _item.cashTransactionid = _cursor.getString(_cursorIndexOfCashTransactionid);
        }
        if (_cursor.isNull(_cursorIndexOfTransactionType)) {
          _item.transactionType = null;
        } else {
          _item.transactionType = _cursor.getString(_cursorIndexOfTransactionType);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getInt(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _item.customerName = null;
        } else {
          _item.customerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _item.customerId = null;
        } else {
          _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerMobilePhone)) {
          _item.customerMobilePhone = null;
        } else {
          _item.customerMobilePhone = _cursor.getString(_cursorIndexOfCustomerMobilePhone);
        }
        if (_cursor.isNull(_cursorIndexOfBrickInstitutionId)) {
          _item.brickInstitutionId = null;
        } else {
          _item.brickInstitutionId = _cursor.getInt(_cursorIndexOfBrickInstitutionId);
        }
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _item.categoryName = null;
        } else {
          _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getInt(_cursorIndexOfType);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, CashTransactionDto> getCashTransactionsForViewPaging(
      final String bookId) {
    final String _sql = "SELECT cash_transactions.*, cash_category.name, cash_category.type FROM cash_transactions LEFT JOIN cash_category ON cash_category.cash_category_id = cash_transactions.cash_category_id WHERE cash_transactions.book_id = ? AND cash_transactions.deleted = 0 ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    return new DataSource.Factory<Integer, CashTransactionDto>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<CashTransactionDto> create() {
        return new LimitOffsetDataSource<CashTransactionDto>(__db, _statement, false, true, "cash_transactions", "cash_category") {
          @Override
          @NonNull
          protected List<CashTransactionDto> convertRows(@NonNull final Cursor cursor) {
            final int _cursorIndexOfTransactionAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            final int _cursorIndexOfBuyingPrice = CursorUtil.getColumnIndexOrThrow(cursor, "buying_price");
            final int _cursorIndexOfTransactionDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfCashCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "cash_category_id");
            final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfCashTransactionid = CursorUtil.getColumnIndexOrThrow(cursor, "cash_transaction_id");
            final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(cursor, "transaction_type");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(cursor, "customer_name");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(cursor, "customer_id");
            final int _cursorIndexOfCustomerMobilePhone = CursorUtil.getColumnIndexOrThrow(cursor, "mobile_number");
            final int _cursorIndexOfBrickInstitutionId = CursorUtil.getColumnIndexOrThrow(cursor, "brick_institution_id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final List<CashTransactionDto> _res = new ArrayList<CashTransactionDto>(cursor.getCount());
            while (cursor.moveToNext()) {
              final CashTransactionDto _item;
              _item = new CashTransactionDto();
              _item.transactionAmount = cursor.getDouble(_cursorIndexOfTransactionAmount);
              _item.buyingPrice = cursor.getDouble(_cursorIndexOfBuyingPrice);
              if (cursor.isNull(_cursorIndexOfTransactionDescription)) {
                _item.transactionDescription = null;
              } else {
                _item.transactionDescription = cursor.getString(_cursorIndexOfTransactionDescription);
              }
              if (cursor.isNull(_cursorIndexOfCashCategoryId)) {
                _item.cashCategoryId = null;
              } else {
                _item.cashCategoryId = cursor.getString(_cursorIndexOfCashCategoryId);
              }
              if (cursor.isNull(_cursorIndexOfTransactionDate)) {
                _item.transactionDate = null;
              } else {
                _item.transactionDate = cursor.getString(_cursorIndexOfTransactionDate);
              }
              if (cursor.isNull(_cursorIndexOfCashTransactionid)) {
                _item.cashTransactionid = null;
              } else {
                _item.cashTransactionid = cursor.getString(_cursorIndexOfCashTransactionid);
              }
              if (cursor.isNull(_cursorIndexOfTransactionType)) {
                _item.transactionType = null;
              } else {
                _item.transactionType = cursor.getString(_cursorIndexOfTransactionType);
              }
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _item.status = null;
              } else {
                _item.status = cursor.getInt(_cursorIndexOfStatus);
              }
              if (cursor.isNull(_cursorIndexOfCustomerName)) {
                _item.customerName = null;
              } else {
                _item.customerName = cursor.getString(_cursorIndexOfCustomerName);
              }
              if (cursor.isNull(_cursorIndexOfCustomerId)) {
                _item.customerId = null;
              } else {
                _item.customerId = cursor.getString(_cursorIndexOfCustomerId);
              }
              if (cursor.isNull(_cursorIndexOfCustomerMobilePhone)) {
                _item.customerMobilePhone = null;
              } else {
                _item.customerMobilePhone = cursor.getString(_cursorIndexOfCustomerMobilePhone);
              }
              if (cursor.isNull(_cursorIndexOfBrickInstitutionId)) {
                _item.brickInstitutionId = null;
              } else {
                _item.brickInstitutionId = cursor.getInt(_cursorIndexOfBrickInstitutionId);
              }
              _item.createdAt = cursor.getLong(_cursorIndexOfCreatedAt);
              _item.updatedAt = cursor.getLong(_cursorIndexOfUpdatedAt);
              if (cursor.isNull(_cursorIndexOfCategoryName)) {
                _item.categoryName = null;
              } else {
                _item.categoryName = cursor.getString(_cursorIndexOfCategoryName);
              }
              if (cursor.isNull(_cursorIndexOfType)) {
                _item.type = null;
              } else {
                _item.type = cursor.getInt(_cursorIndexOfType);
              }
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public List<CashTransactionDto> getCashTransactionsForViewWithRange(final String bookId,
      final String startDate, final String endDate) {
    final String _sql = "SELECT cash_transactions.*, cash_category.name, cash_category.type FROM cash_transactions LEFT JOIN cash_category ON cash_category.cash_category_id = cash_transactions.cash_category_id WHERE cash_transactions.book_id = ? AND date >= ? AND date <= ? AND cash_transactions.deleted = 0 ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTransactionAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfBuyingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buying_price");
      final int _cursorIndexOfTransactionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCashCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_category_id");
      final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCashTransactionid = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_transaction_id");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfCustomerMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
      final int _cursorIndexOfBrickInstitutionId = CursorUtil.getColumnIndexOrThrow(_cursor, "brick_institution_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<CashTransactionDto> _result = new ArrayList<CashTransactionDto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CashTransactionDto _item;
        _item = new CashTransactionDto();
        _item.transactionAmount = _cursor.getDouble(_cursorIndexOfTransactionAmount);
        _item.buyingPrice = _cursor.getDouble(_cursorIndexOfBuyingPrice);
        if (_cursor.isNull(_cursorIndexOfTransactionDescription)) {
          _item.transactionDescription = null;
        } else {
          _item.transactionDescription = _cursor.getString(_cursorIndexOfTransactionDescription);
        }
        if (_cursor.isNull(_cursorIndexOfCashCategoryId)) {
          _item.cashCategoryId = null;
        } else {
          _item.cashCategoryId = _cursor.getString(_cursorIndexOfCashCategoryId);
        }
        if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
          _item.transactionDate = null;
        } else {
          _item.transactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
        }
        if (_cursor.isNull(_cursorIndexOfCashTransactionid)) {
          _item.cashTransactionid = null;
        } else {
          _item.cashTransactionid = _cursor.getString(_cursorIndexOfCashTransactionid);
        }
        if (_cursor.isNull(_cursorIndexOfTransactionType)) {
          _item.transactionType = null;
        } else {
          _item.transactionType = _cursor.getString(_cursorIndexOfTransactionType);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getInt(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _item.customerName = null;
        } else {
          _item.customerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _item.customerId = null;
        } else {
          _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerMobilePhone)) {
          _item.customerMobilePhone = null;
        } else {
          _item.customerMobilePhone = _cursor.getString(_cursorIndexOfCustomerMobilePhone);
        }
        if (_cursor.isNull(_cursorIndexOfBrickInstitutionId)) {
          _item.brickInstitutionId = null;
        } else {
          _item.brickInstitutionId = _cursor.getInt(_cursorIndexOfBrickInstitutionId);
        }
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _item.categoryName = null;
        } else {
          _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getInt(_cursorIndexOfType);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, CashTransactionDto> getCashTransactionsForViewWithRangePaging(
      final String bookId, final String startDate, final String endDate) {
    final String _sql = "SELECT cash_transactions.*, cash_category.name, cash_category.type FROM cash_transactions LEFT JOIN cash_category ON cash_category.cash_category_id = cash_transactions.cash_category_id WHERE cash_transactions.book_id = ? AND date >= ? AND date <= ? AND cash_transactions.deleted = 0 ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    return new DataSource.Factory<Integer, CashTransactionDto>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<CashTransactionDto> create() {
        return new LimitOffsetDataSource<CashTransactionDto>(__db, _statement, false, true, "cash_transactions", "cash_category") {
          @Override
          @NonNull
          protected List<CashTransactionDto> convertRows(@NonNull final Cursor cursor) {
            final int _cursorIndexOfTransactionAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            final int _cursorIndexOfBuyingPrice = CursorUtil.getColumnIndexOrThrow(cursor, "buying_price");
            final int _cursorIndexOfTransactionDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfCashCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "cash_category_id");
            final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfCashTransactionid = CursorUtil.getColumnIndexOrThrow(cursor, "cash_transaction_id");
            final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(cursor, "transaction_type");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(cursor, "customer_name");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(cursor, "customer_id");
            final int _cursorIndexOfCustomerMobilePhone = CursorUtil.getColumnIndexOrThrow(cursor, "mobile_number");
            final int _cursorIndexOfBrickInstitutionId = CursorUtil.getColumnIndexOrThrow(cursor, "brick_institution_id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final List<CashTransactionDto> _res = new ArrayList<CashTransactionDto>(cursor.getCount());
            while (cursor.moveToNext()) {
              final CashTransactionDto _item;
              _item = new CashTransactionDto();
              _item.transactionAmount = cursor.getDouble(_cursorIndexOfTransactionAmount);
              _item.buyingPrice = cursor.getDouble(_cursorIndexOfBuyingPrice);
              if (cursor.isNull(_cursorIndexOfTransactionDescription)) {
                _item.transactionDescription = null;
              } else {
                _item.transactionDescription = cursor.getString(_cursorIndexOfTransactionDescription);
              }
              if (cursor.isNull(_cursorIndexOfCashCategoryId)) {
                _item.cashCategoryId = null;
              } else {
                _item.cashCategoryId = cursor.getString(_cursorIndexOfCashCategoryId);
              }
              if (cursor.isNull(_cursorIndexOfTransactionDate)) {
                _item.transactionDate = null;
              } else {
                _item.transactionDate = cursor.getString(_cursorIndexOfTransactionDate);
              }
              if (cursor.isNull(_cursorIndexOfCashTransactionid)) {
                _item.cashTransactionid = null;
              } else {
                _item.cashTransactionid = cursor.getString(_cursorIndexOfCashTransactionid);
              }
              if (cursor.isNull(_cursorIndexOfTransactionType)) {
                _item.transactionType = null;
              } else {
                _item.transactionType = cursor.getString(_cursorIndexOfTransactionType);
              }
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _item.status = null;
              } else {
                _item.status = cursor.getInt(_cursorIndexOfStatus);
              }
              if (cursor.isNull(_cursorIndexOfCustomerName)) {
                _item.customerName = null;
              } else {
                _item.customerName = cursor.getString(_cursorIndexOfCustomerName);
              }
              if (cursor.isNull(_cursorIndexOfCustomerId)) {
                _item.customerId = null;
              } else {
                _item.customerId = cursor.getString(_cursorIndexOfCustomerId);
              }
              if (cursor.isNull(_cursorIndexOfCustomerMobilePhone)) {
                _item.customerMobilePhone = null;
              } else {
                _item.customerMobilePhone = cursor.getString(_cursorIndexOfCustomerMobilePhone);
              }
              if (cursor.isNull(_cursorIndexOfBrickInstitutionId)) {
                _item.brickInstitutionId = null;
              } else {
                _item.brickInstitutionId = cursor.getInt(_cursorIndexOfBrickInstitutionId);
              }
              _item.createdAt = cursor.getLong(_cursorIndexOfCreatedAt);
              _item.updatedAt = cursor.getLong(_cursorIndexOfUpdatedAt);
              if (cursor.isNull(_cursorIndexOfCategoryName)) {
                _item.categoryName = null;
              } else {
                _item.categoryName = cursor.getString(_cursorIndexOfCategoryName);
              }
              if (cursor.isNull(_cursorIndexOfType)) {
                _item.type = null;
              } else {
                _item.type = cursor.getInt(_cursorIndexOfType);
              }
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public LiveData<List<CashTransactionDto>> getCashTransactionsLiveDataForView(
      final String bookId) {
    final String _sql = "SELECT cash_transactions.*, cash_category.name, cash_category.type FROM cash_transactions LEFT JOIN cash_category ON cash_category.cash_category_id = cash_transactions.cash_category_id WHERE cash_transactions.book_id = ? AND cash_transactions.deleted = 0 ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"cash_transactions",
        "cash_category"}, false, new Callable<List<CashTransactionDto>>() {
      @Override
      @Nullable
      public List<CashTransactionDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTransactionAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfBuyingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buying_price");
          final int _cursorIndexOfTransactionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCashCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_category_id");
          final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfCashTransactionid = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_transaction_id");
          final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfCustomerMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
          final int _cursorIndexOfBrickInstitutionId = CursorUtil.getColumnIndexOrThrow(_cursor, "brick_institution_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<CashTransactionDto> _result = new ArrayList<CashTransactionDto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CashTransactionDto _item;
            _item = new CashTransactionDto();
            _item.transactionAmount = _cursor.getDouble(_cursorIndexOfTransactionAmount);
            _item.buyingPrice = _cursor.getDouble(_cursorIndexOfBuyingPrice);
            if (_cursor.isNull(_cursorIndexOfTransactionDescription)) {
              _item.transactionDescription = null;
            } else {
              _item.transactionDescription = _cursor.getString(_cursorIndexOfTransactionDescription);
            }
            if (_cursor.isNull(_cursorIndexOfCashCategoryId)) {
              _item.cashCategoryId = null;
            } else {
              _item.cashCategoryId = _cursor.getString(_cursorIndexOfCashCategoryId);
            }
            if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
              _item.transactionDate = null;
            } else {
              _item.transactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
            }
            if (_cursor.isNull(_cursorIndexOfCashTransactionid)) {
              _item.cashTransactionid = null;
            } else {
              _item.cashTransactionid = _cursor.getString(_cursorIndexOfCashTransactionid);
            }
            if (_cursor.isNull(_cursorIndexOfTransactionType)) {
              _item.transactionType = null;
            } else {
              _item.transactionType = _cursor.getString(_cursorIndexOfTransactionType);
            }
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _item.status = null;
            } else {
              _item.status = _cursor.getInt(_cursorIndexOfStatus);
            }
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _item.customerName = null;
            } else {
              _item.customerName = _cursor.getString(_cursorIndexOfCustomerName);
            }
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _item.customerId = null;
            } else {
              _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            if (_cursor.isNull(_cursorIndexOfCustomerMobilePhone)) {
              _item.customerMobilePhone = null;
            } else {
              _item.customerMobilePhone = _cursor.getString(_cursorIndexOfCustomerMobilePhone);
            }
            if (_cursor.isNull(_cursorIndexOfBrickInstitutionId)) {
              _item.brickInstitutionId = null;
            } else {
              _item.brickInstitutionId = _cursor.getInt(_cursorIndexOfBrickInstitutionId);
            }
            _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _item.categoryName = null;
            } else {
              _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.type = null;
            } else {
              _item.type = _cursor.getInt(_cursorIndexOfType);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public double getCategoryAmountByDate(final String bookId, final String categoryId,
      final String startDate, final String endDate) {
    final String _sql = "SELECT SUM(amount) FROM cash_transactions WHERE book_id = ? AND cash_category_id = ? AND date >= ? AND date <= ? AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    _argIndex = 3;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 4;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final double _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getCategoryTransactionCreatedDate(final String bookId, final String categoryId) {
    final String _sql = "SELECT MIN(date) FROM cash_transactions WHERE book_id = ? AND cash_category_id = ? AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CashTransactionEntity> getCategoryTransactionsByRange(final String bookId,
      final String categoryId, final String startDate, final String endDate) {
    final String _sql = "SELECT * FROM cash_transactions WHERE book_id = ? AND cash_category_id = ? AND date >= ? AND date <= ? AND deleted = 0 ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    _argIndex = 3;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 4;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfBuyingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buying_price");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCashCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_category_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfAttachmentsUploadPending = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments_upload_pending");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offline");
      final int _cursorIndexOfCashTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_transaction_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfCustomerTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_transaction_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfCustomerPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
      final int _cursorIndexOfCustomAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_amount");
      final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method");
      final int _cursorIndexOfBrickInstitutionId = CursorUtil.getColumnIndexOrThrow(_cursor, "brick_institution_id");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _cursorIndexOfRestoreTransactionItems = CursorUtil.getColumnIndexOrThrow(_cursor, "restore_transaction_items");
      final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
      final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
      final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
      final List<CashTransactionEntity> _result = new ArrayList<CashTransactionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CashTransactionEntity _item;
        _item = new CashTransactionEntity();
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _item.amount = null;
        } else {
          _item.amount = _cursor.getDouble(_cursorIndexOfAmount);
        }
        if (_cursor.isNull(_cursorIndexOfBuyingPrice)) {
          _item.buyingPrice = null;
        } else {
          _item.buyingPrice = _cursor.getDouble(_cursorIndexOfBuyingPrice);
        }
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _item.bookId = null;
        } else {
          _item.bookId = _cursor.getString(_cursorIndexOfBookId);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(_cursorIndexOfDescription);
        }
        if (_cursor.isNull(_cursorIndexOfCashCategoryId)) {
          _item.cashCategoryId = null;
        } else {
          _item.cashCategoryId = _cursor.getString(_cursorIndexOfCashCategoryId);
        }
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item.date = null;
        } else {
          _item.date = _cursor.getString(_cursorIndexOfDate);
        }
        if (_cursor.isNull(_cursorIndexOfAttachmentsUploadPending)) {
          _item.attachmentsUploadPending = null;
        } else {
          _item.attachmentsUploadPending = _cursor.getInt(_cursorIndexOfAttachmentsUploadPending);
        }
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _item.deleted = null;
        } else {
          _item.deleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        if (_cursor.isNull(_cursorIndexOfIsOffline)) {
          _item.isOffline = null;
        } else {
          _item.isOffline = _cursor.getInt(_cursorIndexOfIsOffline);
        }
        if (_cursor.isNull(_cursorIndexOfCashTransactionId)) {
          _item.cashTransactionId = null;
        } else {
          _item.cashTransactionId = _cursor.getString(_cursorIndexOfCashTransactionId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _item.orderId = null;
        } else {
          _item.orderId = _cursor.getString(_cursorIndexOfOrderId);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTransactionType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTransactionType);
        }
        _item.transactionType = TransactionEntityTypeConverter.parseEntityType(_tmp);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _item.customerName = null;
        } else {
          _item.customerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerTransactionId)) {
          _item.customerTransactionId = null;
        } else {
          _item.customerTransactionId = _cursor.getString(_cursorIndexOfCustomerTransactionId);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _item.customerId = null;
        } else {
          _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerPhoneNumber)) {
          _item.customerPhoneNumber = null;
        } else {
          _item.customerPhoneNumber = _cursor.getString(_cursorIndexOfCustomerPhoneNumber);
        }
        if (_cursor.isNull(_cursorIndexOfCustomAmount)) {
          _item.customAmount = null;
        } else {
          _item.customAmount = _cursor.getDouble(_cursorIndexOfCustomAmount);
        }
        if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
          _item.paymentMethod = null;
        } else {
          _item.paymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
        }
        _item.brickInstitutionId = _cursor.getInt(_cursorIndexOfBrickInstitutionId);
        if (_cursor.isNull(_cursorIndexOfAttachments)) {
          _item.attachments = null;
        } else {
          _item.attachments = _cursor.getString(_cursorIndexOfAttachments);
        }
        _item.restoreTransactionItems = _cursor.getInt(_cursorIndexOfRestoreTransactionItems);
        if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
          _item.createdByUser = null;
        } else {
          _item.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
          _item.createdByDevice = null;
        } else {
          _item.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _item.createdAt = null;
        } else {
          _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
          _item.updatedByUser = null;
        } else {
          _item.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
          _item.updatedByDevice = null;
        } else {
          _item.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _item.updatedAt = null;
        } else {
          _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FrequentProductDto> getFrequentProductByDateRange(final String bookId,
      final String startDate, final String endDate) {
    final String _sql = "SELECT transaction_items.product_id, COUNT(transaction_items.product_id) AS frequency FROM transaction_items INNER JOIN cash_transactions ON cash_transactions.cash_transaction_id = transaction_items.transaction_id WHERE cash_transactions.book_id = ? AND cash_transactions.date >= ? AND cash_transactions.date <= ? GROUP BY transaction_items.product_id ORDER BY frequency DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductId = 0;
      final int _cursorIndexOfProductCount = 1;
      final List<FrequentProductDto> _result = new ArrayList<FrequentProductDto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FrequentProductDto _item;
        _item = new FrequentProductDto();
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _item.productId = null;
        } else {
          _item.productId = _cursor.getString(_cursorIndexOfProductId);
        }
        if (_cursor.isNull(_cursorIndexOfProductCount)) {
          _item.productCount = null;
        } else {
          _item.productCount = _cursor.getInt(_cursorIndexOfProductCount);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FrequentProductDto> getFrequentProductId(final String bookId,
      final String filterDate) {
    final String _sql = "SELECT transaction_items.product_id, COUNT(transaction_items.product_id) AS frequency FROM transaction_items INNER JOIN cash_transactions ON cash_transactions.cash_transaction_id = transaction_items.transaction_id WHERE cash_transactions.book_id = ? AND cash_transactions.date >= ? GROUP BY transaction_items.product_id ORDER BY frequency DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (filterDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductId = 0;
      final int _cursorIndexOfProductCount = 1;
      final List<FrequentProductDto> _result = new ArrayList<FrequentProductDto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FrequentProductDto _item;
        _item = new FrequentProductDto();
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _item.productId = null;
        } else {
          _item.productId = _cursor.getString(_cursorIndexOfProductId);
        }
        if (_cursor.isNull(_cursorIndexOfProductCount)) {
          _item.productCount = null;
        } else {
          _item.productCount = _cursor.getInt(_cursorIndexOfProductCount);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FrequentProductDto> getFrequentProductIdInDateRange(final String bookId,
      final String startDate, final String endDate) {
    final String _sql = "SELECT transaction_items.product_id, COUNT(transaction_items.product_id) AS frequency FROM transaction_items INNER JOIN cash_transactions ON cash_transactions.cash_transaction_id = transaction_items.transaction_id WHERE cash_transactions.book_id = ? AND cash_transactions.date >= ? AND cash_transactions.date <= ? GROUP BY transaction_items.product_id ORDER BY frequency DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductId = 0;
      final int _cursorIndexOfProductCount = 1;
      final List<FrequentProductDto> _result = new ArrayList<FrequentProductDto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FrequentProductDto _item;
        _item = new FrequentProductDto();
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _item.productId = null;
        } else {
          _item.productId = _cursor.getString(_cursorIndexOfProductId);
        }
        if (_cursor.isNull(_cursorIndexOfProductCount)) {
          _item.productCount = null;
        } else {
          _item.productCount = _cursor.getInt(_cursorIndexOfProductCount);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getMaxCreditTransacionDate(final String bookId) {
    final String _sql = "SELECT MAX(date) FROM cash_transactions WHERE book_id = ? AND amount >= 0 AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getMaxExpenseTransacionDate(final String bookId) {
    final String _sql = "SELECT MAX(date) FROM cash_transactions WHERE book_id = ? AND amount < 0 AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getMinCreditTransacionDate(final String bookId) {
    final String _sql = "SELECT MIN(date) FROM cash_transactions WHERE book_id = ? AND amount >= 0 AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getMinExpenseTransacionDate(final String bookId) {
    final String _sql = "SELECT MIN(date) FROM cash_transactions WHERE book_id = ? AND amount < 0 AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getMinDebtTransactionDate(final String bookId) {
    final String _sql = "SELECT MIN(date) FROM transactions WHERE book_id = ? AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getMaxDebtTransactionDate(final String bookId) {
    final String _sql = "SELECT MAX(date) FROM transactions WHERE book_id = ? AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CustomerEntity> getMostTransactingCustomers(final String bookId, final int limit) {
    final String _sql = "SELECT customers.* FROM customers INNER JOIN transactions ON customers.customer_id = transactions.customer_id WHERE customers.book_id = ? AND transactions.deleted = 0 GROUP BY customers.customer_id ORDER BY COUNT(transactions.transaction_id) DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAltCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "alt_customer_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfEnableSmsAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_sms_alerts");
      final int _cursorIndexOfEnableTxnDetailSharing = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_txn_detail_sharing");
      final int _cursorIndexOfImageUploadPending = CursorUtil.getColumnIndexOrThrow(_cursor, "image_upload_pending");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfLastModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_at");
      final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
      final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
      final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
      final List<CustomerEntity> _result = new ArrayList<CustomerEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CustomerEntity _item;
        _item = new CustomerEntity();
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _item.address = null;
        } else {
          _item.address = _cursor.getString(_cursorIndexOfAddress);
        }
        if (_cursor.isNull(_cursorIndexOfAltCustomerId)) {
          _item.altCustomerId = null;
        } else {
          _item.altCustomerId = _cursor.getString(_cursorIndexOfAltCustomerId);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _item.customerId = null;
        } else {
          _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _item.countryCode = null;
        } else {
          _item.countryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _item.dueDate = null;
        } else {
          _item.dueDate = _cursor.getString(_cursorIndexOfDueDate);
        }
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _item.image = null;
        } else {
          _item.image = _cursor.getString(_cursorIndexOfImage);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _item.phone = null;
        } else {
          _item.phone = _cursor.getString(_cursorIndexOfPhone);
        }
        if (_cursor.isNull(_cursorIndexOfBalance)) {
          _item.balance = null;
        } else {
          _item.balance = _cursor.getDouble(_cursorIndexOfBalance);
        }
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _item.bookId = null;
        } else {
          _item.bookId = _cursor.getString(_cursorIndexOfBookId);
        }
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _item.deleted = null;
        } else {
          _item.deleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        if (_cursor.isNull(_cursorIndexOfEnableSmsAlerts)) {
          _item.enableSmsAlerts = null;
        } else {
          _item.enableSmsAlerts = _cursor.getInt(_cursorIndexOfEnableSmsAlerts);
        }
        if (_cursor.isNull(_cursorIndexOfEnableTxnDetailSharing)) {
          _item.enableTxnDetailSharing = null;
        } else {
          _item.enableTxnDetailSharing = _cursor.getInt(_cursorIndexOfEnableTxnDetailSharing);
        }
        if (_cursor.isNull(_cursorIndexOfImageUploadPending)) {
          _item.imageUploadPending = null;
        } else {
          _item.imageUploadPending = _cursor.getInt(_cursorIndexOfImageUploadPending);
        }
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _item.language = null;
        } else {
          _item.language = _cursor.getInt(_cursorIndexOfLanguage);
        }
        if (_cursor.isNull(_cursorIndexOfLastModifiedAt)) {
          _item.lastModifiedAt = null;
        } else {
          _item.lastModifiedAt = _cursor.getLong(_cursorIndexOfLastModifiedAt);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
          _item.createdByUser = null;
        } else {
          _item.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
          _item.createdByDevice = null;
        } else {
          _item.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _item.createdAt = null;
        } else {
          _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
          _item.updatedByUser = null;
        } else {
          _item.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
          _item.updatedByDevice = null;
        } else {
          _item.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _item.updatedAt = null;
        } else {
          _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<CashTransactionEntity> getObservableCashTransactionById(final String cashId) {
    final String _sql = "SELECT * FROM cash_transactions WHERE cash_transaction_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cashId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cashId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"cash_transactions"}, false, new Callable<CashTransactionEntity>() {
      @Override
      @Nullable
      public CashTransactionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfBuyingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buying_price");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCashCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_category_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfAttachmentsUploadPending = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments_upload_pending");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offline");
          final int _cursorIndexOfCashTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_transaction_id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
          final int _cursorIndexOfCustomerTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_transaction_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfCustomerPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
          final int _cursorIndexOfCustomAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_amount");
          final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method");
          final int _cursorIndexOfBrickInstitutionId = CursorUtil.getColumnIndexOrThrow(_cursor, "brick_institution_id");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfRestoreTransactionItems = CursorUtil.getColumnIndexOrThrow(_cursor, "restore_transaction_items");
          final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
          final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
          final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
          final CashTransactionEntity _result;
          if (_cursor.moveToFirst()) {
            _result = new CashTransactionEntity();
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _result.amount = null;
            } else {
              _result.amount = _cursor.getDouble(_cursorIndexOfAmount);
            }
            if (_cursor.isNull(_cursorIndexOfBuyingPrice)) {
              _result.buyingPrice = null;
            } else {
              _result.buyingPrice = _cursor.getDouble(_cursorIndexOfBuyingPrice);
            }
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _result.bookId = null;
            } else {
              _result.bookId = _cursor.getString(_cursorIndexOfBookId);
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _result.description = null;
            } else {
              _result.description = _cursor.getString(_cursorIndexOfDescription);
            }
            if (_cursor.isNull(_cursorIndexOfCashCategoryId)) {
              _result.cashCategoryId = null;
            } else {
              _result.cashCategoryId = _cursor.getString(_cursorIndexOfCashCategoryId);
            }
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _result.date = null;
            } else {
              _result.date = _cursor.getString(_cursorIndexOfDate);
            }
            if (_cursor.isNull(_cursorIndexOfAttachmentsUploadPending)) {
              _result.attachmentsUploadPending = null;
            } else {
              _result.attachmentsUploadPending = _cursor.getInt(_cursorIndexOfAttachmentsUploadPending);
            }
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _result.deleted = null;
            } else {
              _result.deleted = _cursor.getInt(_cursorIndexOfDeleted);
            }
            if (_cursor.isNull(_cursorIndexOfIsOffline)) {
              _result.isOffline = null;
            } else {
              _result.isOffline = _cursor.getInt(_cursorIndexOfIsOffline);
            }
            if (_cursor.isNull(_cursorIndexOfCashTransactionId)) {
              _result.cashTransactionId = null;
            } else {
              _result.cashTransactionId = _cursor.getString(_cursorIndexOfCashTransactionId);
            }
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _result.orderId = null;
            } else {
              _result.orderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTransactionType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTransactionType);
            }
            _result.transactionType = TransactionEntityTypeConverter.parseEntityType(_tmp);
            _result.status = _cursor.getInt(_cursorIndexOfStatus);
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _result.customerName = null;
            } else {
              _result.customerName = _cursor.getString(_cursorIndexOfCustomerName);
            }
            if (_cursor.isNull(_cursorIndexOfCustomerTransactionId)) {
              _result.customerTransactionId = null;
            } else {
              _result.customerTransactionId = _cursor.getString(_cursorIndexOfCustomerTransactionId);
            }
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _result.customerId = null;
            } else {
              _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            if (_cursor.isNull(_cursorIndexOfCustomerPhoneNumber)) {
              _result.customerPhoneNumber = null;
            } else {
              _result.customerPhoneNumber = _cursor.getString(_cursorIndexOfCustomerPhoneNumber);
            }
            if (_cursor.isNull(_cursorIndexOfCustomAmount)) {
              _result.customAmount = null;
            } else {
              _result.customAmount = _cursor.getDouble(_cursorIndexOfCustomAmount);
            }
            if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
              _result.paymentMethod = null;
            } else {
              _result.paymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
            }
            _result.brickInstitutionId = _cursor.getInt(_cursorIndexOfBrickInstitutionId);
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _result.attachments = null;
            } else {
              _result.attachments = _cursor.getString(_cursorIndexOfAttachments);
            }
            _result.restoreTransactionItems = _cursor.getInt(_cursorIndexOfRestoreTransactionItems);
            if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
              _result.createdByUser = null;
            } else {
              _result.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
              _result.createdByDevice = null;
            } else {
              _result.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _result.createdAt = null;
            } else {
              _result.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
              _result.updatedByUser = null;
            } else {
              _result.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
              _result.updatedByDevice = null;
            } else {
              _result.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _result.updatedAt = null;
            } else {
              _result.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            if (_cursor.isNull(_cursorIndexOfDirty)) {
              _result.dirty = null;
            } else {
              _result.dirty = _cursor.getInt(_cursorIndexOfDirty);
            }
            if (_cursor.isNull(_cursorIndexOfServerSeq)) {
              _result.serverSeq = null;
            } else {
              _result.serverSeq = _cursor.getLong(_cursorIndexOfServerSeq);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<CashTransactionEntity> getObservableCashTransactionByIdDate(final String cashId,
      final String startDate, final String endDate) {
    final String _sql = "SELECT * FROM cash_transactions WHERE cash_transaction_id = ? AND date >= ? AND date <= ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (cashId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cashId);
    }
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"cash_transactions"}, false, new Callable<CashTransactionEntity>() {
      @Override
      @Nullable
      public CashTransactionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfBuyingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buying_price");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCashCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_category_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfAttachmentsUploadPending = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments_upload_pending");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offline");
          final int _cursorIndexOfCashTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_transaction_id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
          final int _cursorIndexOfCustomerTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_transaction_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfCustomerPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
          final int _cursorIndexOfCustomAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_amount");
          final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method");
          final int _cursorIndexOfBrickInstitutionId = CursorUtil.getColumnIndexOrThrow(_cursor, "brick_institution_id");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfRestoreTransactionItems = CursorUtil.getColumnIndexOrThrow(_cursor, "restore_transaction_items");
          final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
          final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
          final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
          final CashTransactionEntity _result;
          if (_cursor.moveToFirst()) {
            _result = new CashTransactionEntity();
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _result.amount = null;
            } else {
              _result.amount = _cursor.getDouble(_cursorIndexOfAmount);
            }
            if (_cursor.isNull(_cursorIndexOfBuyingPrice)) {
              _result.buyingPrice = null;
            } else {
              _result.buyingPrice = _cursor.getDouble(_cursorIndexOfBuyingPrice);
            }
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _result.bookId = null;
            } else {
              _result.bookId = _cursor.getString(_cursorIndexOfBookId);
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _result.description = null;
            } else {
              _result.description = _cursor.getString(_cursorIndexOfDescription);
            }
            if (_cursor.isNull(_cursorIndexOfCashCategoryId)) {
              _result.cashCategoryId = null;
            } else {
              _result.cashCategoryId = _cursor.getString(_cursorIndexOfCashCategoryId);
            }
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _result.date = null;
            } else {
              _result.date = _cursor.getString(_cursorIndexOfDate);
            }
            if (_cursor.isNull(_cursorIndexOfAttachmentsUploadPending)) {
              _result.attachmentsUploadPending = null;
            } else {
              _result.attachmentsUploadPending = _cursor.getInt(_cursorIndexOfAttachmentsUploadPending);
            }
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _result.deleted = null;
            } else {
              _result.deleted = _cursor.getInt(_cursorIndexOfDeleted);
            }
            if (_cursor.isNull(_cursorIndexOfIsOffline)) {
              _result.isOffline = null;
            } else {
              _result.isOffline = _cursor.getInt(_cursorIndexOfIsOffline);
            }
            if (_cursor.isNull(_cursorIndexOfCashTransactionId)) {
              _result.cashTransactionId = null;
            } else {
              _result.cashTransactionId = _cursor.getString(_cursorIndexOfCashTransactionId);
            }
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _result.orderId = null;
            } else {
              _result.orderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTransactionType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTransactionType);
            }
            _result.transactionType = TransactionEntityTypeConverter.parseEntityType(_tmp);
            _result.status = _cursor.getInt(_cursorIndexOfStatus);
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _result.customerName = null;
            } else {
              _result.customerName = _cursor.getString(_cursorIndexOfCustomerName);
            }
            if (_cursor.isNull(_cursorIndexOfCustomerTransactionId)) {
              _result.customerTransactionId = null;
            } else {
              _result.customerTransactionId = _cursor.getString(_cursorIndexOfCustomerTransactionId);
            }
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _result.customerId = null;
            } else {
              _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            if (_cursor.isNull(_cursorIndexOfCustomerPhoneNumber)) {
              _result.customerPhoneNumber = null;
            } else {
              _result.customerPhoneNumber = _cursor.getString(_cursorIndexOfCustomerPhoneNumber);
            }
            if (_cursor.isNull(_cursorIndexOfCustomAmount)) {
              _result.customAmount = null;
            } else {
              _result.customAmount = _cursor.getDouble(_cursorIndexOfCustomAmount);
            }
            if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
              _result.paymentMethod = null;
            } else {
              _result.paymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
            }
            _result.brickInstitutionId = _cursor.getInt(_cursorIndexOfBrickInstitutionId);
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _result.attachments = null;
            } else {
              _result.attachments = _cursor.getString(_cursorIndexOfAttachments);
            }
            _result.restoreTransactionItems = _cursor.getInt(_cursorIndexOfRestoreTransactionItems);
            if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
              _result.createdByUser = null;
            } else {
              _result.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
              _result.createdByDevice = null;
            } else {
              _result.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _result.createdAt = null;
            } else {
              _result.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
              _result.updatedByUser = null;
            } else {
              _result.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
              _result.updatedByDevice = null;
            } else {
              _result.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _result.updatedAt = null;
            } else {
              _result.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            if (_cursor.isNull(_cursorIndexOfDirty)) {
              _result.dirty = null;
            } else {
              _result.dirty = _cursor.getInt(_cursorIndexOfDirty);
            }
            if (_cursor.isNull(_cursorIndexOfServerSeq)) {
              _result.serverSeq = null;
            } else {
              _result.serverSeq = _cursor.getLong(_cursorIndexOfServerSeq);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<TransactionEntity> getObservableTransactionById(final String transactionId) {
    final String _sql = "SELECT * FROM transactions WHERE transaction_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (transactionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transactionId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"transactions"}, false, new Callable<TransactionEntity>() {
      @Override
      @Nullable
      public TransactionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfAttachmentsUploadPending = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments_upload_pending");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offline");
          final int _cursorIndexOfSmsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sms_status");
          final int _cursorIndexOfPaymentDisbursableId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_disbursable_id");
          final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
          final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
          final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
          final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
          final TransactionEntity _result;
          if (_cursor.moveToFirst()) {
            _result = new TransactionEntity();
            if (_cursor.isNull(_cursorIndexOfTransactionId)) {
              _result.transactionId = null;
            } else {
              _result.transactionId = _cursor.getString(_cursorIndexOfTransactionId);
            }
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _result.attachments = null;
            } else {
              _result.attachments = _cursor.getString(_cursorIndexOfAttachments);
            }
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _result.bookId = null;
            } else {
              _result.bookId = _cursor.getString(_cursorIndexOfBookId);
            }
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _result.customerId = null;
            } else {
              _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _result.date = null;
            } else {
              _result.date = _cursor.getString(_cursorIndexOfDate);
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _result.description = null;
            } else {
              _result.description = _cursor.getString(_cursorIndexOfDescription);
            }
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _result.amount = null;
            } else {
              _result.amount = _cursor.getDouble(_cursorIndexOfAmount);
            }
            if (_cursor.isNull(_cursorIndexOfAttachmentsUploadPending)) {
              _result.attachmentsUploadPending = null;
            } else {
              _result.attachmentsUploadPending = _cursor.getInt(_cursorIndexOfAttachmentsUploadPending);
            }
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _result.deleted = null;
            } else {
              _result.deleted = _cursor.getInt(_cursorIndexOfDeleted);
            }
            if (_cursor.isNull(_cursorIndexOfIsOffline)) {
              _result.isOffline = null;
            } else {
              _result.isOffline = _cursor.getInt(_cursorIndexOfIsOffline);
            }
            if (_cursor.isNull(_cursorIndexOfSmsStatus)) {
              _result.smsStatus = null;
            } else {
              _result.smsStatus = _cursor.getInt(_cursorIndexOfSmsStatus);
            }
            if (_cursor.isNull(_cursorIndexOfPaymentDisbursableId)) {
              _result.paymentDisbursableId = null;
            } else {
              _result.paymentDisbursableId = _cursor.getString(_cursorIndexOfPaymentDisbursableId);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTransactionType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTransactionType);
            }
            _result.transactionType = TransactionEntityTypeConverter.parseEntityType(_tmp);
            if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
              _result.createdByUser = null;
            } else {
              _result.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
              _result.createdByDevice = null;
            } else {
              _result.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _result.createdAt = null;
            } else {
              _result.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
              _result.updatedByUser = null;
            } else {
              _result.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
              _result.updatedByDevice = null;
            } else {
              _result.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _result.updatedAt = null;
            } else {
              _result.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            if (_cursor.isNull(_cursorIndexOfDirty)) {
              _result.dirty = null;
            } else {
              _result.dirty = _cursor.getInt(_cursorIndexOfDirty);
            }
            if (_cursor.isNull(_cursorIndexOfServerSeq)) {
              _result.serverSeq = null;
            } else {
              _result.serverSeq = _cursor.getLong(_cursorIndexOfServerSeq);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Double getTotalBuyingPrice(final String bookId) {
    final String _sql = "SELECT SUM(buying_price) FROM cash_transactions WHERE book_id = ? AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Double _result;
      if (_cursor.moveToFirst()) {
        final Double _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getDouble(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Double getBuyingPriceForCategory(final String bookId, final String categoryId) {
    final String _sql = "SELECT SUM(buying_price) FROM cash_transactions WHERE book_id = ? AND cash_category_id = ? AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Double _result;
      if (_cursor.moveToFirst()) {
        final Double _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getDouble(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Double getTotalBuyingPriceForAllCategoriesWithProduct(final String bookId,
      final String startDate, final String endDate) {
    final String _sql = "SELECT SUM(cash_transactions.buying_price) FROM cash_transactions WHERE cash_transactions.book_id = ? AND cash_transactions.date >= ? AND cash_transactions.date <= ? AND cash_transactions.deleted = 0 AND cash_transactions.cash_transaction_id IN (SELECT transaction_id FROM transaction_items)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Double _result;
      if (_cursor.moveToFirst()) {
        final Double _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getDouble(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Double getTotalSellingPrice(final String bookId) {
    final String _sql = "SELECT SUM(amount) FROM cash_transactions WHERE book_id = ? AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Double _result;
      if (_cursor.moveToFirst()) {
        final Double _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getDouble(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Double getTotalSellingPriceForAllCategories(final String bookId, final String startDate,
      final String endDate) {
    final String _sql = "SELECT SUM(amount) FROM cash_transactions WHERE book_id = ? AND date >= ? AND date <= ? AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Double _result;
      if (_cursor.moveToFirst()) {
        final Double _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getDouble(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Double getTotalSellingPriceForAllCategoriesWithProduct(final String bookId,
      final String startDate, final String endDate) {
    final String _sql = "SELECT SUM(cash_transactions.amount) FROM cash_transactions WHERE cash_transactions.book_id = ? AND cash_transactions.date >= ? AND cash_transactions.date <= ? AND cash_transactions.deleted = 0 AND cash_transactions.cash_transaction_id IN (SELECT transaction_id FROM transaction_items)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Double _result;
      if (_cursor.moveToFirst()) {
        final Double _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getDouble(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer getTotalTransactionsWithProducts(final String bookId, final String startDate,
      final String endDate) {
    final String _sql = "SELECT COUNT(*) FROM cash_transactions WHERE book_id = ? AND date >= ? AND date <= ? AND deleted = 0 AND cash_transaction_id IN (SELECT transaction_id FROM transaction_items)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ReportTranasctionModel> getTransactionByBusiness(final String bookId,
      final String startDate, final String endDate) {
    final String _sql = "SELECT transactions.*, customers.name AS customer_name, 0 AS buying_price FROM transactions LEFT JOIN customers ON customers.customer_id = transactions.customer_id WHERE transactions.book_id = ? AND transactions.date >= ? AND transactions.date <= ? AND transactions.deleted = 0 ORDER BY transactions.date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfBuyingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buying_price");
      final List<ReportTranasctionModel> _result = new ArrayList<ReportTranasctionModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ReportTranasctionModel _item;
        _item = new ReportTranasctionModel();
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _item.transactionId = null;
        } else {
          _item.transactionId = _cursor.getString(_cursorIndexOfTransactionId);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _item.customerId = null;
        } else {
          _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item.date = null;
        } else {
          _item.date = _cursor.getString(_cursorIndexOfDate);
        }
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _item.notes = null;
        } else {
          _item.notes = _cursor.getString(_cursorIndexOfNotes);
        }
        _item.amount = _cursor.getDouble(_cursorIndexOfAmount);
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _item.customerName = null;
        } else {
          _item.customerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _item.buyingPrice = _cursor.getDouble(_cursorIndexOfBuyingPrice);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TransactionEntity getTransactionById(final String transactionId) {
    final String _sql = "SELECT * FROM transactions WHERE transaction_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (transactionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transactionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfAttachmentsUploadPending = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments_upload_pending");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offline");
      final int _cursorIndexOfSmsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sms_status");
      final int _cursorIndexOfPaymentDisbursableId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_disbursable_id");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
      final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
      final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
      final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
      final TransactionEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new TransactionEntity();
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _result.transactionId = null;
        } else {
          _result.transactionId = _cursor.getString(_cursorIndexOfTransactionId);
        }
        if (_cursor.isNull(_cursorIndexOfAttachments)) {
          _result.attachments = null;
        } else {
          _result.attachments = _cursor.getString(_cursorIndexOfAttachments);
        }
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _result.bookId = null;
        } else {
          _result.bookId = _cursor.getString(_cursorIndexOfBookId);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _result.customerId = null;
        } else {
          _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _result.date = null;
        } else {
          _result.date = _cursor.getString(_cursorIndexOfDate);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _result.description = null;
        } else {
          _result.description = _cursor.getString(_cursorIndexOfDescription);
        }
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _result.amount = null;
        } else {
          _result.amount = _cursor.getDouble(_cursorIndexOfAmount);
        }
        if (_cursor.isNull(_cursorIndexOfAttachmentsUploadPending)) {
          _result.attachmentsUploadPending = null;
        } else {
          _result.attachmentsUploadPending = _cursor.getInt(_cursorIndexOfAttachmentsUploadPending);
        }
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _result.deleted = null;
        } else {
          _result.deleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        if (_cursor.isNull(_cursorIndexOfIsOffline)) {
          _result.isOffline = null;
        } else {
          _result.isOffline = _cursor.getInt(_cursorIndexOfIsOffline);
        }
        if (_cursor.isNull(_cursorIndexOfSmsStatus)) {
          _result.smsStatus = null;
        } else {
          _result.smsStatus = _cursor.getInt(_cursorIndexOfSmsStatus);
        }
        if (_cursor.isNull(_cursorIndexOfPaymentDisbursableId)) {
          _result.paymentDisbursableId = null;
        } else {
          _result.paymentDisbursableId = _cursor.getString(_cursorIndexOfPaymentDisbursableId);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTransactionType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTransactionType);
        }
        _result.transactionType = TransactionEntityTypeConverter.parseEntityType(_tmp);
        if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
          _result.createdByUser = null;
        } else {
          _result.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
          _result.createdByDevice = null;
        } else {
          _result.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _result.createdAt = null;
        } else {
          _result.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
          _result.updatedByUser = null;
        } else {
          _result.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
          _result.updatedByDevice = null;
        } else {
          _result.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _result.updatedAt = null;
        } else {
          _result.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfDirty)) {
          _result.dirty = null;
        } else {
          _result.dirty = _cursor.getInt(_cursorIndexOfDirty);
        }
        if (_cursor.isNull(_cursorIndexOfServerSeq)) {
          _result.serverSeq = null;
        } else {
          _result.serverSeq = _cursor.getLong(_cursorIndexOfServerSeq);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TransactionItemsEntity> getTransactionItems(final String transactionId) {
    final String _sql = "SELECT * FROM transaction_items WHERE transaction_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (transactionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transactionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfInventoryHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "inventory_history_id");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBuyingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buying_price");
      final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "selling_price");
      final int _cursorIndexOfMeasurementName = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
      final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
      final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
      final List<TransactionItemsEntity> _result = new ArrayList<TransactionItemsEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransactionItemsEntity _item;
        final String _tmpTransactionId;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        }
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        final Double _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Double _tmpBuyingPrice;
        if (_cursor.isNull(_cursorIndexOfBuyingPrice)) {
          _tmpBuyingPrice = null;
        } else {
          _tmpBuyingPrice = _cursor.getDouble(_cursorIndexOfBuyingPrice);
        }
        final Double _tmpSellingPrice;
        if (_cursor.isNull(_cursorIndexOfSellingPrice)) {
          _tmpSellingPrice = null;
        } else {
          _tmpSellingPrice = _cursor.getDouble(_cursorIndexOfSellingPrice);
        }
        final String _tmpMeasurementName;
        if (_cursor.isNull(_cursorIndexOfMeasurementName)) {
          _tmpMeasurementName = null;
        } else {
          _tmpMeasurementName = _cursor.getString(_cursorIndexOfMeasurementName);
        }
        _item = new TransactionItemsEntity(_tmpName,_tmpBuyingPrice,_tmpSellingPrice,_tmpMeasurementName,_tmpTransactionId,_tmpProductId,_tmpQuantity);
        if (_cursor.isNull(_cursorIndexOfInventoryHistoryId)) {
          _item.inventoryHistoryId = null;
        } else {
          _item.inventoryHistoryId = _cursor.getString(_cursorIndexOfInventoryHistoryId);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getInt(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
          _item.createdByUser = null;
        } else {
          _item.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
          _item.createdByDevice = null;
        } else {
          _item.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _item.createdAt = null;
        } else {
          _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
          _item.updatedByUser = null;
        } else {
          _item.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
          _item.updatedByDevice = null;
        } else {
          _item.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _item.updatedAt = null;
        } else {
          _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<CashTransactionEntity>> getTransactionListByBrickInstitutionIdWithDate(
      final String bookId, final String institutionId, final String startDate,
      final String endDate) {
    final String _sql = "SELECT * FROM cash_transactions WHERE book_id = ? AND brick_institution_id = ? AND date >= ? AND date <= ? AND deleted = 0 ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (institutionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, institutionId);
    }
    _argIndex = 3;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 4;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"cash_transactions"}, false, new Callable<List<CashTransactionEntity>>() {
      @Override
      @Nullable
      public List<CashTransactionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfBuyingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buying_price");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCashCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_category_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfAttachmentsUploadPending = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments_upload_pending");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offline");
          final int _cursorIndexOfCashTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_transaction_id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
          final int _cursorIndexOfCustomerTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_transaction_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfCustomerPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
          final int _cursorIndexOfCustomAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_amount");
          final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method");
          final int _cursorIndexOfBrickInstitutionId = CursorUtil.getColumnIndexOrThrow(_cursor, "brick_institution_id");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfRestoreTransactionItems = CursorUtil.getColumnIndexOrThrow(_cursor, "restore_transaction_items");
          final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
          final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
          final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
          final List<CashTransactionEntity> _result = new ArrayList<CashTransactionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CashTransactionEntity _item;
            _item = new CashTransactionEntity();
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _item.amount = null;
            } else {
              _item.amount = _cursor.getDouble(_cursorIndexOfAmount);
            }
            if (_cursor.isNull(_cursorIndexOfBuyingPrice)) {
              _item.buyingPrice = null;
            } else {
              _item.buyingPrice = _cursor.getDouble(_cursorIndexOfBuyingPrice);
            }
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _item.bookId = null;
            } else {
              _item.bookId = _cursor.getString(_cursorIndexOfBookId);
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item.description = null;
            } else {
              _item.description = _cursor.getString(_cursorIndexOfDescription);
            }
            if (_cursor.isNull(_cursorIndexOfCashCategoryId)) {
              _item.cashCategoryId = null;
            } else {
              _item.cashCategoryId = _cursor.getString(_cursorIndexOfCashCategoryId);
            }
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _item.date = null;
            } else {
              _item.date = _cursor.getString(_cursorIndexOfDate);
            }
            if (_cursor.isNull(_cursorIndexOfAttachmentsUploadPending)) {
              _item.attachmentsUploadPending = null;
            } else {
              _item.attachmentsUploadPending = _cursor.getInt(_cursorIndexOfAttachmentsUploadPending);
            }
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _item.deleted = null;
            } else {
              _item.deleted = _cursor.getInt(_cursorIndexOfDeleted);
            }
            if (_cursor.isNull(_cursorIndexOfIsOffline)) {
              _item.isOffline = null;
            } else {
              _item.isOffline = _cursor.getInt(_cursorIndexOfIsOffline);
            }
            if (_cursor.isNull(_cursorIndexOfCashTransactionId)) {
              _item.cashTransactionId = null;
            } else {
              _item.cashTransactionId = _cursor.getString(_cursorIndexOfCashTransactionId);
            }
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _item.orderId = null;
            } else {
              _item.orderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTransactionType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTransactionType);
            }
            _item.transactionType = TransactionEntityTypeConverter.parseEntityType(_tmp);
            _item.status = _cursor.getInt(_cursorIndexOfStatus);
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _item.customerName = null;
            } else {
              _item.customerName = _cursor.getString(_cursorIndexOfCustomerName);
            }
            if (_cursor.isNull(_cursorIndexOfCustomerTransactionId)) {
              _item.customerTransactionId = null;
            } else {
              _item.customerTransactionId = _cursor.getString(_cursorIndexOfCustomerTransactionId);
            }
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _item.customerId = null;
            } else {
              _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            if (_cursor.isNull(_cursorIndexOfCustomerPhoneNumber)) {
              _item.customerPhoneNumber = null;
            } else {
              _item.customerPhoneNumber = _cursor.getString(_cursorIndexOfCustomerPhoneNumber);
            }
            if (_cursor.isNull(_cursorIndexOfCustomAmount)) {
              _item.customAmount = null;
            } else {
              _item.customAmount = _cursor.getDouble(_cursorIndexOfCustomAmount);
            }
            if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
              _item.paymentMethod = null;
            } else {
              _item.paymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
            }
            _item.brickInstitutionId = _cursor.getInt(_cursorIndexOfBrickInstitutionId);
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _item.attachments = null;
            } else {
              _item.attachments = _cursor.getString(_cursorIndexOfAttachments);
            }
            _item.restoreTransactionItems = _cursor.getInt(_cursorIndexOfRestoreTransactionItems);
            if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
              _item.createdByUser = null;
            } else {
              _item.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
              _item.createdByDevice = null;
            } else {
              _item.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _item.createdAt = null;
            } else {
              _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
              _item.updatedByUser = null;
            } else {
              _item.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
              _item.updatedByDevice = null;
            } else {
              _item.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _item.updatedAt = null;
            } else {
              _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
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
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<CashTransactionEntity>> getTransactionListByCategoryId(
      final String categoryId) {
    final String _sql = "SELECT * FROM cash_transactions WHERE cash_category_id = ? AND deleted = 0 ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"cash_transactions"}, false, new Callable<List<CashTransactionEntity>>() {
      @Override
      @Nullable
      public List<CashTransactionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfBuyingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buying_price");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCashCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_category_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfAttachmentsUploadPending = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments_upload_pending");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offline");
          final int _cursorIndexOfCashTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_transaction_id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
          final int _cursorIndexOfCustomerTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_transaction_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfCustomerPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
          final int _cursorIndexOfCustomAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_amount");
          final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method");
          final int _cursorIndexOfBrickInstitutionId = CursorUtil.getColumnIndexOrThrow(_cursor, "brick_institution_id");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfRestoreTransactionItems = CursorUtil.getColumnIndexOrThrow(_cursor, "restore_transaction_items");
          final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
          final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
          final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
          final List<CashTransactionEntity> _result = new ArrayList<CashTransactionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CashTransactionEntity _item;
            _item = new CashTransactionEntity();
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _item.amount = null;
            } else {
              _item.amount = _cursor.getDouble(_cursorIndexOfAmount);
            }
            if (_cursor.isNull(_cursorIndexOfBuyingPrice)) {
              _item.buyingPrice = null;
            } else {
              _item.buyingPrice = _cursor.getDouble(_cursorIndexOfBuyingPrice);
            }
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _item.bookId = null;
            } else {
              _item.bookId = _cursor.getString(_cursorIndexOfBookId);
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item.description = null;
            } else {
              _item.description = _cursor.getString(_cursorIndexOfDescription);
            }
            if (_cursor.isNull(_cursorIndexOfCashCategoryId)) {
              _item.cashCategoryId = null;
            } else {
              _item.cashCategoryId = _cursor.getString(_cursorIndexOfCashCategoryId);
            }
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _item.date = null;
            } else {
              _item.date = _cursor.getString(_cursorIndexOfDate);
            }
            if (_cursor.isNull(_cursorIndexOfAttachmentsUploadPending)) {
              _item.attachmentsUploadPending = null;
            } else {
              _item.attachmentsUploadPending = _cursor.getInt(_cursorIndexOfAttachmentsUploadPending);
            }
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _item.deleted = null;
            } else {
              _item.deleted = _cursor.getInt(_cursorIndexOfDeleted);
            }
            if (_cursor.isNull(_cursorIndexOfIsOffline)) {
              _item.isOffline = null;
            } else {
              _item.isOffline = _cursor.getInt(_cursorIndexOfIsOffline);
            }
            if (_cursor.isNull(_cursorIndexOfCashTransactionId)) {
              _item.cashTransactionId = null;
            } else {
              _item.cashTransactionId = _cursor.getString(_cursorIndexOfCashTransactionId);
            }
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _item.orderId = null;
            } else {
              _item.orderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTransactionType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTransactionType);
            }
            _item.transactionType = TransactionEntityTypeConverter.parseEntityType(_tmp);
            _item.status = _cursor.getInt(_cursorIndexOfStatus);
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _item.customerName = null;
            } else {
              _item.customerName = _cursor.getString(_cursorIndexOfCustomerName);
            }
            if (_cursor.isNull(_cursorIndexOfCustomerTransactionId)) {
              _item.customerTransactionId = null;
            } else {
              _item.customerTransactionId = _cursor.getString(_cursorIndexOfCustomerTransactionId);
            }
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _item.customerId = null;
            } else {
              _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            if (_cursor.isNull(_cursorIndexOfCustomerPhoneNumber)) {
              _item.customerPhoneNumber = null;
            } else {
              _item.customerPhoneNumber = _cursor.getString(_cursorIndexOfCustomerPhoneNumber);
            }
            if (_cursor.isNull(_cursorIndexOfCustomAmount)) {
              _item.customAmount = null;
            } else {
              _item.customAmount = _cursor.getDouble(_cursorIndexOfCustomAmount);
            }
            if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
              _item.paymentMethod = null;
            } else {
              _item.paymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
            }
            _item.brickInstitutionId = _cursor.getInt(_cursorIndexOfBrickInstitutionId);
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _item.attachments = null;
            } else {
              _item.attachments = _cursor.getString(_cursorIndexOfAttachments);
            }
            _item.restoreTransactionItems = _cursor.getInt(_cursorIndexOfRestoreTransactionItems);
            if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
              _item.createdByUser = null;
            } else {
              _item.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
              _item.createdByDevice = null;
            } else {
              _item.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _item.createdAt = null;
            } else {
              _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
              _item.updatedByUser = null;
            } else {
              _item.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
              _item.updatedByDevice = null;
            } else {
              _item.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _item.updatedAt = null;
            } else {
              _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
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
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<CashTransactionEntity>> getTransactionListByCategoryIdWithDate(
      final String categoryId, final String startDate, final String endDate) {
    final String _sql = "SELECT * FROM cash_transactions WHERE cash_category_id = ? AND date >= ? AND date <= ? AND deleted = 0 ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"cash_transactions"}, false, new Callable<List<CashTransactionEntity>>() {
      @Override
      @Nullable
      public List<CashTransactionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfBuyingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buying_price");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCashCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_category_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfAttachmentsUploadPending = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments_upload_pending");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offline");
          final int _cursorIndexOfCashTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_transaction_id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
          final int _cursorIndexOfCustomerTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_transaction_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfCustomerPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
          final int _cursorIndexOfCustomAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_amount");
          final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method");
          final int _cursorIndexOfBrickInstitutionId = CursorUtil.getColumnIndexOrThrow(_cursor, "brick_institution_id");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfRestoreTransactionItems = CursorUtil.getColumnIndexOrThrow(_cursor, "restore_transaction_items");
          final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
          final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
          final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
          final List<CashTransactionEntity> _result = new ArrayList<CashTransactionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CashTransactionEntity _item;
            _item = new CashTransactionEntity();
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _item.amount = null;
            } else {
              _item.amount = _cursor.getDouble(_cursorIndexOfAmount);
            }
            if (_cursor.isNull(_cursorIndexOfBuyingPrice)) {
              _item.buyingPrice = null;
            } else {
              _item.buyingPrice = _cursor.getDouble(_cursorIndexOfBuyingPrice);
            }
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _item.bookId = null;
            } else {
              _item.bookId = _cursor.getString(_cursorIndexOfBookId);
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item.description = null;
            } else {
              _item.description = _cursor.getString(_cursorIndexOfDescription);
            }
            if (_cursor.isNull(_cursorIndexOfCashCategoryId)) {
              _item.cashCategoryId = null;
            } else {
              _item.cashCategoryId = _cursor.getString(_cursorIndexOfCashCategoryId);
            }
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _item.date = null;
            } else {
              _item.date = _cursor.getString(_cursorIndexOfDate);
            }
            if (_cursor.isNull(_cursorIndexOfAttachmentsUploadPending)) {
              _item.attachmentsUploadPending = null;
            } else {
              _item.attachmentsUploadPending = _cursor.getInt(_cursorIndexOfAttachmentsUploadPending);
            }
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _item.deleted = null;
            } else {
              _item.deleted = _cursor.getInt(_cursorIndexOfDeleted);
            }
            if (_cursor.isNull(_cursorIndexOfIsOffline)) {
              _item.isOffline = null;
            } else {
              _item.isOffline = _cursor.getInt(_cursorIndexOfIsOffline);
            }
            if (_cursor.isNull(_cursorIndexOfCashTransactionId)) {
              _item.cashTransactionId = null;
            } else {
              _item.cashTransactionId = _cursor.getString(_cursorIndexOfCashTransactionId);
            }
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _item.orderId = null;
            } else {
              _item.orderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTransactionType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTransactionType);
            }
            _item.transactionType = TransactionEntityTypeConverter.parseEntityType(_tmp);
            _item.status = _cursor.getInt(_cursorIndexOfStatus);
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _item.customerName = null;
            } else {
              _item.customerName = _cursor.getString(_cursorIndexOfCustomerName);
            }
            if (_cursor.isNull(_cursorIndexOfCustomerTransactionId)) {
              _item.customerTransactionId = null;
            } else {
              _item.customerTransactionId = _cursor.getString(_cursorIndexOfCustomerTransactionId);
            }
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _item.customerId = null;
            } else {
              _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            if (_cursor.isNull(_cursorIndexOfCustomerPhoneNumber)) {
              _item.customerPhoneNumber = null;
            } else {
              _item.customerPhoneNumber = _cursor.getString(_cursorIndexOfCustomerPhoneNumber);
            }
            if (_cursor.isNull(_cursorIndexOfCustomAmount)) {
              _item.customAmount = null;
            } else {
              _item.customAmount = _cursor.getDouble(_cursorIndexOfCustomAmount);
            }
            if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
              _item.paymentMethod = null;
            } else {
              _item.paymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
            }
            _item.brickInstitutionId = _cursor.getInt(_cursorIndexOfBrickInstitutionId);
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _item.attachments = null;
            } else {
              _item.attachments = _cursor.getString(_cursorIndexOfAttachments);
            }
            _item.restoreTransactionItems = _cursor.getInt(_cursorIndexOfRestoreTransactionItems);
            if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
              _item.createdByUser = null;
            } else {
              _item.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
              _item.createdByDevice = null;
            } else {
              _item.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _item.createdAt = null;
            } else {
              _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
              _item.updatedByUser = null;
            } else {
              _item.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
              _item.updatedByDevice = null;
            } else {
              _item.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _item.updatedAt = null;
            } else {
              _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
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
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<TransactionEntity>> getTransactionListByCustomerId(final String customerId) {
    final String _sql = "SELECT * FROM transactions WHERE customer_id = ? AND deleted = 0 ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"transactions"}, false, new Callable<List<TransactionEntity>>() {
      @Override
      @Nullable
      public List<TransactionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfAttachmentsUploadPending = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments_upload_pending");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offline");
          final int _cursorIndexOfSmsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sms_status");
          final int _cursorIndexOfPaymentDisbursableId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_disbursable_id");
          final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
          final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
          final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
          final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
          final List<TransactionEntity> _result = new ArrayList<TransactionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TransactionEntity _item;
            _item = new TransactionEntity();
            if (_cursor.isNull(_cursorIndexOfTransactionId)) {
              _item.transactionId = null;
            } else {
              _item.transactionId = _cursor.getString(_cursorIndexOfTransactionId);
            }
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _item.attachments = null;
            } else {
              _item.attachments = _cursor.getString(_cursorIndexOfAttachments);
            }
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _item.bookId = null;
            } else {
              _item.bookId = _cursor.getString(_cursorIndexOfBookId);
            }
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _item.customerId = null;
            } else {
              _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _item.date = null;
            } else {
              _item.date = _cursor.getString(_cursorIndexOfDate);
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item.description = null;
            } else {
              _item.description = _cursor.getString(_cursorIndexOfDescription);
            }
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _item.amount = null;
            } else {
              _item.amount = _cursor.getDouble(_cursorIndexOfAmount);
            }
            if (_cursor.isNull(_cursorIndexOfAttachmentsUploadPending)) {
              _item.attachmentsUploadPending = null;
            } else {
              _item.attachmentsUploadPending = _cursor.getInt(_cursorIndexOfAttachmentsUploadPending);
            }
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _item.deleted = null;
            } else {
              _item.deleted = _cursor.getInt(_cursorIndexOfDeleted);
            }
            if (_cursor.isNull(_cursorIndexOfIsOffline)) {
              _item.isOffline = null;
            } else {
              _item.isOffline = _cursor.getInt(_cursorIndexOfIsOffline);
            }
            if (_cursor.isNull(_cursorIndexOfSmsStatus)) {
              _item.smsStatus = null;
            } else {
              _item.smsStatus = _cursor.getInt(_cursorIndexOfSmsStatus);
            }
            if (_cursor.isNull(_cursorIndexOfPaymentDisbursableId)) {
              _item.paymentDisbursableId = null;
            } else {
              _item.paymentDisbursableId = _cursor.getString(_cursorIndexOfPaymentDisbursableId);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTransactionType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTransactionType);
            }
            _item.transactionType = TransactionEntityTypeConverter.parseEntityType(_tmp);
            if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
              _item.createdByUser = null;
            } else {
              _item.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
              _item.createdByDevice = null;
            } else {
              _item.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _item.createdAt = null;
            } else {
              _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
              _item.updatedByUser = null;
            } else {
              _item.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
              _item.updatedByDevice = null;
            } else {
              _item.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _item.updatedAt = null;
            } else {
              _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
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
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<InventoryHistoryEntity> selectTransactionHistoryItems(final String transactionId) {
    final String _sql = "SELECT * FROM inventory_history WHERE history_id IN (SELECT inventory_history_id FROM transaction_items WHERE transaction_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (transactionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transactionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "history_id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfCurrentStock = CursorUtil.getColumnIndexOrThrow(_cursor, "current_stock");
      final int _cursorIndexOfMinimumStock = CursorUtil.getColumnIndexOrThrow(_cursor, "minimum_stock");
      final int _cursorIndexOfQuantityChange = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity_change");
      final int _cursorIndexOfOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "operation_type");
      final int _cursorIndexOfBuyingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buying_price");
      final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "selling_price");
      final int _cursorIndexOfMeasurementName = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_name");
      final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
      final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
      final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
      final List<InventoryHistoryEntity> _result = new ArrayList<InventoryHistoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final InventoryHistoryEntity _item;
        _item = new InventoryHistoryEntity();
        if (_cursor.isNull(_cursorIndexOfHistoryId)) {
          _item.historyId = null;
        } else {
          _item.historyId = _cursor.getString(_cursorIndexOfHistoryId);
        }
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _item.productId = null;
        } else {
          _item.productId = _cursor.getString(_cursorIndexOfProductId);
        }
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _item.bookId = null;
        } else {
          _item.bookId = _cursor.getString(_cursorIndexOfBookId);
        }
        if (_cursor.isNull(_cursorIndexOfCurrentStock)) {
          _item.currentStock = null;
        } else {
          _item.currentStock = _cursor.getDouble(_cursorIndexOfCurrentStock);
        }
        if (_cursor.isNull(_cursorIndexOfMinimumStock)) {
          _item.minimumStock = null;
        } else {
          _item.minimumStock = _cursor.getInt(_cursorIndexOfMinimumStock);
        }
        if (_cursor.isNull(_cursorIndexOfQuantityChange)) {
          _item.quantityChange = null;
        } else {
          _item.quantityChange = _cursor.getDouble(_cursorIndexOfQuantityChange);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOperationType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOperationType);
        }
        _item.operationType = InventoryOperationTypeConverter.parseOperationType(_tmp);
        if (_cursor.isNull(_cursorIndexOfBuyingPrice)) {
          _item.buyingPrice = null;
        } else {
          _item.buyingPrice = _cursor.getDouble(_cursorIndexOfBuyingPrice);
        }
        if (_cursor.isNull(_cursorIndexOfSellingPrice)) {
          _item.sellingPrice = null;
        } else {
          _item.sellingPrice = _cursor.getDouble(_cursorIndexOfSellingPrice);
        }
        if (_cursor.isNull(_cursorIndexOfMeasurementName)) {
          _item.measurementName = null;
        } else {
          _item.measurementName = _cursor.getString(_cursorIndexOfMeasurementName);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
          _item.createdByUser = null;
        } else {
          _item.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
          _item.createdByDevice = null;
        } else {
          _item.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _item.createdAt = null;
        } else {
          _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
          _item.updatedByUser = null;
        } else {
          _item.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
          _item.updatedByDevice = null;
        } else {
          _item.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _item.updatedAt = null;
        } else {
          _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int updateCashTransactions(final Integer status, final Long updatedAt,
      final String updatedByUser, final String updatedByDevice, final List<String> cashIds,
      final String categoryId) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE cash_transactions SET status = ");
    _stringBuilder.append("?");
    _stringBuilder.append(", updated_at = ");
    _stringBuilder.append("?");
    _stringBuilder.append(", updated_by_user = ");
    _stringBuilder.append("?");
    _stringBuilder.append(", updated_by_device = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE cash_transaction_id IN (");
    final int _inputSize = cashIds == null ? 1 : cashIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND cash_category_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, status);
    }
    _argIndex = 2;
    if (updatedAt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, updatedAt);
    }
    _argIndex = 3;
    if (updatedByUser == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, updatedByUser);
    }
    _argIndex = 4;
    if (updatedByDevice == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, updatedByDevice);
    }
    _argIndex = 5;
    if (cashIds == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (String _item : cashIds) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    _argIndex = 5 + _inputSize;
    if (categoryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, categoryId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
