/*
 * Stores and reads customer rows and runs the totals and counts built on them. Reads and writes
 * touch four tables: customers, transactions, cash_transactions and cash_category. Each call goes
 * through the AppDatabase_Impl given to the constructor. The constructor prepares two insert
 * adapters: one skips rows that clash with existing ones, the other overwrites them. It also
 * prepares one reusable statement for each UPDATE or DELETE. Write methods acquire a statement,
 * bind arguments in placeholder order, execute it inside a transaction and release it. Blocking
 * reads bind a pooled query and copy the cursor into entities or a single number before closing
 * it, while LiveData readers keep their bound query and re-run it each time the customers table
 * changes.
 */
package com.garlazo.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garlazo.database.AppDatabase_Impl;
import com.garlazo.database.entity.CustomerEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All fields are final and set once in the constructor. Each shared statement is handed out by
 * acquire and must be given back by release, which every write method does in its finally block,
 * even when execution throws.
 */
public final class CustomerDao_Impl extends CustomerDao {
  /**
   * Database that every transaction, statement and cursor in this class uses. The LiveData readers
   * also take its invalidation tracker from here to learn when the customers table has changed.
   */
  public final AppDatabase_Impl __db;

  /**
   * Used only by the two insert overloads. It writes with INSERT OR IGNORE, so a row whose key
   * clashes with an existing row is skipped, and that entity's row id comes back as -1.
   */
  public final EntityInsertionAdapter __insertionAdapterOfCustomerEntity;

  /**
   * Used by insertList and insertRetry. INSERT OR REPLACE removes any existing row that clashes on
   * a unique key and then writes all 24 columns from the entity. Fields that are null in the
   * entity therefore overwrite stored values with NULL.
   */
  public final EntityInsertionAdapter __retryInsertionAdapterOfCustomerEntity;

  /**
   * Recomputes one customer's balance from its transactions and stamps the sync columns. Only
   * updateCustomerBalance acquires it.
   */
  public final SharedSQLiteStatement __updateBalanceStmtOfCustomerEntity;

  /**
   * Changes phone, last_modified_at and server_seq for one customer_id. Only updateCustomerPhone
   * acquires it.
   */
  public final SharedSQLiteStatement __updatePhoneStmtOfCustomerEntity;

  /**
   * Blanks due_date for customers of one book whose due date falls strictly between two bounds.
   * The customer row itself is kept. Only deleteCustomerDueDate acquires it.
   */
  public final SharedSQLiteStatement __deleteDueDateStatement;

  /**
   * Writes due_date together with both sync columns and the updating device and user. Only
   * setReminderDate acquires it.
   */
  public final SharedSQLiteStatement __setReminderDateStmtOfCustomerEntity;

  /**
   * Rewrites the editable profile columns of one customer but not image. Only updateCustomerById
   * acquires it.
   */
  public final SharedSQLiteStatement __updateByIdStmtOfCustomerEntity;

  /**
   * Same columns as the statement above plus image. Only updateCustomerWithImageById acquires it.
   */
  public final SharedSQLiteStatement __updateWithImageStmtOfCustomerEntity;

  /**
   * Writes image and image_upload_pending and nothing else, so the sync columns keep their old
   * values. Only updateImageInfo acquires it.
   */
  public final SharedSQLiteStatement __updateImageInfoOfCustomerEntity;

  /**
   * Writes enable_sms_alerts, phone and country_code for one customer. Only updateSMSFlag acquires
   * it.
   */
  public final SharedSQLiteStatement __updateSmsFlagOfCustomerEntity;

  /**
   * Writes language, country_code and phone for one customer. Only updateLanguage acquires it.
   */
  public final SharedSQLiteStatement __updateLanguageOfCustomerEntity;

  /**
   * Moves customers rows from one creator id to another, across all books. Only
   * mergeGuestCustomerData acquires it.
   */
  public final SharedSQLiteStatement __mergeGuestDataOfCustomerEntity;

  /**
   * Physically removes one customers row by customer_id, unlike the flagging statement at the end
   * of this list.
   */
  public final SharedSQLiteStatement __deleteGuestDataOfCustomerEntity;

  /**
   * Held by this customers DAO but targets the cash_category table. It removes every category
   * created by one user id.
   */
  public final SharedSQLiteStatement __deleteCashCategoryGuestDataOfCustomerEntity;

  /**
   * Physically removes every transactions row of one customer, including rows already flagged as
   * deleted.
   */
  public final SharedSQLiteStatement __deleteTransactionsOfCustomerEntity;

  /**
   * Soft delete: the row stays in the table with deleted set to 1.
   */
  public final SharedSQLiteStatement __deleteByIdStmtOfCustomerEntity;

  /**
   * Builds every adapter and statement against the given database. No SQL runs here; each
   * anonymous class only supplies its SQL text and, for the adapters, how an entity fills the
   * placeholders.
   */
  public CustomerDao_Impl(final AppDatabase_Impl __db) {
    // Kept so that every method below opens transactions and cursors on the same database the
    // adapters and statements were built for.
    this.__db = __db;
    // Room asks this adapter for its SQL once and calls bind once per entity. When a whole list is
    // passed, one compiled statement is reused and 24 values are bound and executed for each
    // element.
    this.__insertionAdapterOfCustomerEntity = new EntityInsertionAdapter<CustomerEntity>(__db) {
      @Override
      public String createQuery() {
        // The 24 column names, the 24 placeholders and the bind indexes 1 to 24 in bind must
        // stay in the same order. Adding a column means changing all three. OR IGNORE keeps an
        // existing conflicting row untouched and writes nothing from the entity.
        return "INSERT OR IGNORE INTO `customers` (`address`,`alt_customer_id`,`balance`,`book_id`,`country_code`,`customer_id`,`deleted`,`due_date`,`enable_sms_alerts`,`enable_txn_detail_sharing`,`image`,`image_upload_pending`,`language`,`last_modified_at`,`name`,`phone`,`created_at`,`created_by_device`,`created_by_user`,`dirty`,`server_seq`,`updated_at`,`updated_by_device`,`updated_by_user`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Every entity field is a boxed type, so each one is tested for null and bound as SQL NULL.
      // Unboxing a null Integer, Long or Double into bindLong or bindDouble would throw a
      // NullPointerException.
      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerEntity value) {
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
        // balance is the only value written with bindDouble; a field holding 12.5 is stored as
        // 12.5. The Integer and Long fields go through bindLong instead.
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
        // customer_id is placeholder 6, in the middle of the list rather than first. A new column
        // has to be inserted at the same position in the column list, the placeholders and these
        // indexes.
        if (value.customerId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.customerId);
        }
        // deleted, the two enable flags, image_upload_pending, language and dirty are Integer
        // fields widened to long by bindLong, so 1 is stored as 1.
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
        // The Long timestamps last_modified_at, created_at and updated_at are bound as 64-bit
        // integers with no conversion.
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
        // dirty and server_seq are written exactly as the entity carries them. With OR IGNORE they
        // reach the table only when no conflicting row already exists.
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
    };
    // Same column list and binding as the OR IGNORE adapter, but with OR REPLACE. The two
    // createQuery strings and the two bind methods must change together, or the two insert paths
    // would write different columns.
    this.__retryInsertionAdapterOfCustomerEntity = new EntityInsertionAdapter<CustomerEntity>(__db) {
      @Override
      public String createQuery() {
        // REPLACE deletes the clashing row before inserting, so any stored column is lost if the
        // entity's field is null; nothing here merges old and new values.
        return "INSERT OR REPLACE INTO `customers` (`address`,`alt_customer_id`,`balance`,`book_id`,`country_code`,`customer_id`,`deleted`,`due_date`,`enable_sms_alerts`,`enable_txn_detail_sharing`,`image`,`image_upload_pending`,`language`,`last_modified_at`,`name`,`phone`,`created_at`,`created_by_device`,`created_by_user`,`dirty`,`server_seq`,`updated_at`,`updated_by_device`,`updated_by_user`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds index for index like the adapter above. customer_id is again slot 6 and balance
      // again slot 3.
      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerEntity value) {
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
        // The balance from the entity replaces the stored one as it is. It is not recomputed from
        // transactions here; updateCustomerBalance does that.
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
        // dirty, server_seq and the timestamps from the entity overwrite whatever sync state the
        // replaced row had, including with NULL.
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
    };
    this.__updateBalanceStmtOfCustomerEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders are, in order, last_modified_at, server_seq, the customer_id inside the
        // sub-select and the customer_id of the row being updated. The sub-select sums amount over
        // that customer's transactions that are not deleted, and COALESCE turns the NULL of an
        // empty SUM into 0. Example: amounts 100, -30 and a deleted -20 give a balance of 70.
        final String _query = "UPDATE customers SET last_modified_at = ?, server_seq = ?, balance = (SELECT COALESCE(SUM(amount), 0) FROM transactions WHERE customer_id = ? AND NOT deleted) WHERE customer_id = ?";
        return _query;
      }
    };
    this.__updatePhoneStmtOfCustomerEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Four placeholders: phone, last_modified_at, server_seq, then the customer_id that picks
        // the row.
        final String _query = "UPDATE customers SET phone = ?, last_modified_at = ?, server_seq = ? WHERE customer_id = ?";
        return _query;
      }
    };
    this.__deleteDueDateStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both bounds are exclusive, so a due_date equal to either bound is kept. Rows with a NULL
        // due_date or a true deleted flag never match. Only due_date changes; last_modified_at and
        // server_seq are left alone.
        final String _query = "UPDATE customers SET due_date = null WHERE due_date > ? AND due_date < ? AND book_id=? AND NOT deleted";
        return _query;
      }
    };
    this.__setReminderDateStmtOfCustomerEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Six placeholders: due_date, last_modified_at, server_seq, updated_by_device,
        // updated_by_user and finally customer_id.
        final String _query = "UPDATE customers SET due_date = ?, last_modified_at = ?, server_seq = ?, updated_by_device = ?, updated_by_user = ? WHERE customer_id = ?";
        return _query;
      }
    };
    this.__updateByIdStmtOfCustomerEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders ending with customer_id. image is not in the SET list, so a stored
        // picture survives this update.
        final String _query = "UPDATE customers SET name = ?, phone = ?, address = ?, country_code = ?, language = ?, last_modified_at = ?, server_seq = ?, updated_by_device = ?, updated_by_user = ? WHERE customer_id = ?";
        return _query;
      }
    };
    this.__updateWithImageStmtOfCustomerEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders. image is tenth and customer_id eleventh, so any new column must be
        // added before the WHERE value.
        final String _query = "UPDATE customers SET name = ?, phone = ?, address = ?, country_code = ?, language = ?, last_modified_at = ?, server_seq = ?, updated_by_device = ?, updated_by_user = ?, image=? WHERE customer_id = ?";
        return _query;
      }
    };
    this.__updateImageInfoOfCustomerEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Three placeholders: image, image_upload_pending, customer_id. No timestamp or server_seq
        // is stamped.
        final String _query = "UPDATE customers SET image = ? ,image_upload_pending = ? WHERE customer_id = ?";
        return _query;
      }
    };
    this.__updateSmsFlagOfCustomerEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Four placeholders in the order enable_sms_alerts, phone, country_code, customer_id.
        // updateSMSFlag receives its arguments in a different order and rearranges them when
        // binding.
        final String _query = "UPDATE customers SET enable_sms_alerts = ?, phone = ?, country_code=? WHERE customer_id = ?";
        return _query;
      }
    };
    this.__updateLanguageOfCustomerEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same three data columns as the SMS statement, but in the order language,
        // country_code, phone; the binding in updateLanguage follows this order.
        final String _query = "UPDATE customers SET language = ?, country_code = ?, phone=? WHERE customer_id = ?";
        return _query;
      }
    };
    this.__mergeGuestDataOfCustomerEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders: the new creator id, the new updater id, then the old creator id that
        // selects the rows. book_id is not part of the filter.
        final String _query = "UPDATE customers SET created_by_user = ?, updated_by_user = ? WHERE created_by_user = ?";
        return _query;
      }
    };
    this.__deleteGuestDataOfCustomerEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes the row outright, so it disappears from every query, including those without a
        // deleted filter.
        final String _query = "DELETE FROM customers WHERE customer_id = ?";
        return _query;
      }
    };
    this.__deleteCashCategoryGuestDataOfCustomerEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on created_by_user alone, so one call removes that user's categories in every
        // book.
        final String _query = "DELETE FROM cash_category WHERE created_by_user = ?";
        return _query;
      }
    };
    this.__deleteTransactionsOfCustomerEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The filter is customer_id only, so transactions of every book and every deleted state
        // that carry this id are removed.
        final String _query = "DELETE FROM transactions WHERE customer_id = ?";
        return _query;
      }
    };
    this.__deleteByIdStmtOfCustomerEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the flag changes. The customer's transactions stay, and the summary sums skip them
        // through their customers sub-select with deleted = 0.
        final String _query = "UPDATE customers SET deleted = 1 WHERE customer_id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list with OR IGNORE in one transaction, so if one insert throws, none of the
   * rows stay. The returned ids follow the list by position, with -1 at each skipped entity.
   */
  @Override
  public List<Long> insert(final List<CustomerEntity> entities) {
    // Room's check that throws if this blocking call happens while a coroutine-based transaction
    // is running on the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One compiled statement is rebound and executed per entity inside the open transaction.
      List<Long> _result = __insertionAdapterOfCustomerEntity.insertAndReturnIdsList(entities);
      // Reached only when every insert succeeded. Without this mark, endTransaction rolls the
      // writes back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and on failure, so the transaction is never left open.
      __db.endTransaction();
    }
  }

  /**
   * Inserts one entity with OR IGNORE and returns its new row id, or -1 when an existing
   * conflicting row caused it to be skipped.
   */
  @Override
  public Long insert(final CustomerEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives a primitive long that is boxed on return, so the Long this method
      // returns is never null.
      long _result = __insertionAdapterOfCustomerEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the list with OR REPLACE in one transaction. Clashing rows are overwritten, and since
   * nothing is returned, callers learn no row ids.
   */
  @Override
  public void insertList(final List<CustomerEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert, not insertAndReturnIdsList, so the per-row ids are dropped.
      __retryInsertionAdapterOfCustomerEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-entity OR REPLACE. Unlike insert(entity), a clash never yields -1, because the old row
   * is removed and the entity written in its place.
   */
  @Override
  public Long insertRetry(final CustomerEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id is that of the row just written, which after a replace can differ from the removed
      // row's id.
      long _result = __retryInsertionAdapterOfCustomerEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Recomputes one customer's stored balance from its transactions and stamps it with
   * lastModifiedAt. Returns how many customers rows changed: 1 when the id exists, 0 otherwise.
   */
  @Override
  public int updateCustomerBalance(final String customerId, final Long lastModifiedAt) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement, or a freshly compiled one if another caller holds it. It must be
    // returned through release in the finally block.
    final SupportSQLiteStatement _stmt = __updateBalanceStmtOfCustomerEntity.acquire();
    int _argIndex = 1;
    // Slot 1 is last_modified_at; a null argument binds NULL.
    if (lastModifiedAt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, lastModifiedAt);
    }
    _argIndex = 2;
    // Slot 2 is server_seq, and it receives the same lastModifiedAt value. A call with 1000 leaves
    // both last_modified_at and server_seq at 1000.
    if (lastModifiedAt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, lastModifiedAt);
    }
    _argIndex = 3;
    // Slot 3 is the customer_id inside the transactions sub-select.
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    _argIndex = 4;
    // Slot 4 is the customer_id of the row to update. With a null id, both comparisons are
    // unknown, so nothing changes and 0 is returned.
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    // Binding happens before the transaction starts; only execution runs inside it.
    __db.beginTransaction();
    try {
      // Returns how many rows the UPDATE changed, not the new balance.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // The transaction is ended before the statement is released, and both steps run even when
      // execution throws.
      __db.endTransaction();
      __updateBalanceStmtOfCustomerEntity.release(_stmt);
    }
  }

  /**
   * Changes one customer's phone and stamps last_modified_at and server_seq. Unlike the balance
   * update, server_seq comes from its own argument. Returns how many rows changed.
   */
  @Override
  public int updateCustomerPhone(final String phone, final Long lastModified,
      final Long serverSeq, final String customerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updatePhoneStmtOfCustomerEntity.acquire();
    int _argIndex = 1;
    if (phone == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phone);
    }
    _argIndex = 2;
    // Slot 2 is last_modified_at. A null lastModified binds NULL instead of keeping the old value.
    if (lastModified == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, lastModified);
    }
    _argIndex = 3;
    // Slot 3 is server_seq and takes serverSeq as given.
    if (serverSeq == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, serverSeq);
    }
    _argIndex = 4;
    // customerId is bound last to match the WHERE clause. A null id updates nothing.
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __updatePhoneStmtOfCustomerEntity.release(_stmt);
    }
  }

  /**
   * Blanks due_date for one book's customers whose date lies strictly between fromDate and toDate,
   * and returns how many customers were changed.
   */
  @Override
  public int deleteCustomerDueDate(final Long fromDate, final Long toDate, final String bookId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteDueDateStatement.acquire();
    int _argIndex = 1;
    // If either bound is null, its comparison is unknown, so no row qualifies and 0 comes back.
    if (fromDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, fromDate);
    }
    _argIndex = 2;
    if (toDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, toDate);
    }
    _argIndex = 3;
    // bookId restricts the change to one book. A null bookId matches no row.
    if (bookId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bookId);
    }
    __db.beginTransaction();
    try {
      // The count is of rows whose due_date was set to NULL.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __deleteDueDateStatement.release(_stmt);
    }
  }

  /**
   * Sets or, with a null dueDate, clears one customer's due date, recording the device and user
   * that made the change. Returns how many rows changed.
   */
  @Override
  public int setReminderDate(final String customerId, final String dueDate,
      final long lastModifiedAt, final String updatedByDevice, final String updatedByUser) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __setReminderDateStmtOfCustomerEntity.acquire();
    int _argIndex = 1;
    // A null dueDate binds NULL, which removes the reminder for this customer.
    if (dueDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dueDate);
    }
    _argIndex = 2;
    // lastModifiedAt is a primitive long, so there is no null branch. It fills both slot 2
    // (last_modified_at) and slot 3 (server_seq).
    _stmt.bindLong(_argIndex, lastModifiedAt);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, lastModifiedAt);
    _argIndex = 4;
    // Device and user ids are written as given; nulls become NULL.
    if (updatedByDevice == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, updatedByDevice);
    }
    _argIndex = 5;
    if (updatedByUser == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, updatedByUser);
    }
    _argIndex = 6;
    // Slot 6 selects the row. An unknown or null id gives a result of 0.
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __setReminderDateStmtOfCustomerEntity.release(_stmt);
    }
  }

  /**
   * Overwrites the editable profile fields of one customer and leaves image alone. Nulls for name,
   * phone, address or country code are stored as NULL, not skipped.
   */
  @Override
  public int updateCustomerById(final String customerId, final String name, final String phone,
      final String address, final String countryCode, final int language,
      final long lastModifiedAtInMillis, final String updatedByDevice, final String updatedByUser) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateByIdStmtOfCustomerEntity.acquire();
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (phone == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phone);
    }
    _argIndex = 3;
    if (address == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, address);
    }
    _argIndex = 4;
    if (countryCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, countryCode);
    }
    _argIndex = 5;
    // language is a primitive int, so a value is always written; this method cannot leave the
    // stored language as it was.
    _stmt.bindLong(_argIndex, language);
    _argIndex = 6;
    // The same millisecond value fills slot 6 (last_modified_at) and slot 7 (server_seq).
    _stmt.bindLong(_argIndex, lastModifiedAtInMillis);
    _argIndex = 7;
    _stmt.bindLong(_argIndex, lastModifiedAtInMillis);
    _argIndex = 8;
    // Slots 8 and 9 record who changed the row.
    if (updatedByDevice == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, updatedByDevice);
    }
    _argIndex = 9;
    if (updatedByUser == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, updatedByUser);
    }
    _argIndex = 10;
    // Slot 10 is the customer_id in the WHERE clause.
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __updateByIdStmtOfCustomerEntity.release(_stmt);
    }
  }

  /**
   * Does the same as updateCustomerById and also writes image. A null imageUrl clears any stored
   * image.
   */
  @Override
  public int updateCustomerWithImageById(final String customerId, final String name,
      final String phone, final String address, final String countryCode, final int language,
      final long lastModifiedAtInMillis, final String updatedByDevice, final String updatedByUser,
      final String imageUrl) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateWithImageStmtOfCustomerEntity.acquire();
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (phone == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phone);
    }
    _argIndex = 3;
    if (address == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, address);
    }
    _argIndex = 4;
    if (countryCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, countryCode);
    }
    _argIndex = 5;
    // language is always written because it is a primitive int.
    _stmt.bindLong(_argIndex, language);
    _argIndex = 6;
    // Slots 6 and 7 both get lastModifiedAtInMillis, so server_seq ends up equal to
    // last_modified_at.
    _stmt.bindLong(_argIndex, lastModifiedAtInMillis);
    _argIndex = 7;
    _stmt.bindLong(_argIndex, lastModifiedAtInMillis);
    _argIndex = 8;
    if (updatedByDevice == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, updatedByDevice);
    }
    _argIndex = 9;
    if (updatedByUser == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, updatedByUser);
    }
    _argIndex = 10;
    // imageUrl goes to slot 10 and customerId to slot 11, the reverse of their order in the
    // parameter list.
    if (imageUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imageUrl);
    }
    _argIndex = 11;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __updateWithImageStmtOfCustomerEntity.release(_stmt);
    }
  }

  /**
   * Sets image and image_upload_pending together for one customer. last_modified_at and server_seq
   * are not changed.
   */
  @Override
  public int updateImageInfo(final String customerId, final String image,
      final int imageUploadPending) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateImageInfoOfCustomerEntity.acquire();
    int _argIndex = 1;
    // A null image binds NULL and clears the stored value.
    if (image == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, image);
    }
    _argIndex = 2;
    // imageUploadPending is a primitive int, so the flag is always written.
    _stmt.bindLong(_argIndex, imageUploadPending);
    _argIndex = 3;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __updateImageInfoOfCustomerEntity.release(_stmt);
    }
  }

  /**
   * Writes the SMS alert flag together with phone and country code. The parameters arrive as
   * countryCode then phone, but the SQL takes phone in slot 2 and country_code in slot 3, and the
   * binding below follows the SQL.
   */
  @Override
  public int updateSMSFlag(final String customerId, final Integer enabled, final String countryCode,
      final String phone) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateSmsFlagOfCustomerEntity.acquire();
    int _argIndex = 1;
    // A null enabled is stored as NULL rather than 0.
    if (enabled == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, enabled);
    }
    _argIndex = 2;
    // Slot 2 takes phone even though it is the last parameter.
    if (phone == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phone);
    }
    _argIndex = 3;
    // Slot 3 takes countryCode.
    if (countryCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, countryCode);
    }
    _argIndex = 4;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    __db.beginTransaction();
    try {
      // Only these three columns change; the sync timestamps stay as they were.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __updateSmsFlagOfCustomerEntity.release(_stmt);
    }
  }

  /**
   * Writes language, country code and phone for one customer. Here countryCode goes to slot 2 and
   * phone to slot 3, the reverse of the SMS statement's column order.
   */
  @Override
  public int updateLanguage(final String customerId, final Integer language,
      final String countryCode, final String phone) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateLanguageOfCustomerEntity.acquire();
    int _argIndex = 1;
    // A null language binds NULL; the Integer parameter lets callers clear it.
    if (language == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, language);
    }
    _argIndex = 2;
    if (countryCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, countryCode);
    }
    _argIndex = 3;
    // phone fills slot 3, matching "phone=?" as the last SET column.
    if (phone == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phone);
    }
    _argIndex = 4;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    __db.beginTransaction();
    try {
      // Returns how many rows changed; no timestamps are stamped.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __updateLanguageOfCustomerEntity.release(_stmt);
    }
  }

  /**
   * Reassigns every customers row created under guestUserId to userId, setting both creator and
   * updater. The count of changed rows is not returned.
   */
  @Override
  public void mergeGuestCustomerData(final String userId, final String guestUserId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __mergeGuestDataOfCustomerEntity.acquire();
    int _argIndex = 1;
    // userId is bound twice: slot 1 for created_by_user and slot 2 for updated_by_user.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // Because slot 2 also takes userId, updated_by_user changes even on rows that were last
    // updated by someone other than the guest.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 3;
    // A null guestUserId makes "created_by_user = NULL" unknown, so no row changes.
    if (guestUserId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, guestUserId);
    }
    __db.beginTransaction();
    try {
      // The result count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __mergeGuestDataOfCustomerEntity.release(_stmt);
    }
  }

  /**
   * Removes one customers row outright. The customer's transactions are left in place;
   * deleteCustomerTransactions removes them in its own, separate transaction.
   */
  @Override
  public void deleteCustomerGuestData(final String guestCustomerUid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteGuestDataOfCustomerEntity.acquire();
    int _argIndex = 1;
    // A null id matches nothing, so the call does nothing.
    if (guestCustomerUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, guestCustomerUid);
    }
    __db.beginTransaction();
    try {
      // Whether a row was found is not reported.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteGuestDataOfCustomerEntity.release(_stmt);
    }
  }

  /**
   * Removes every cash_category row created by uid, across books, in one transaction. The count is
   * not returned.
   */
  @Override
  public void deleteCashCategoryGuestData(final String uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteCashCategoryGuestDataOfCustomerEntity.acquire();
    int _argIndex = 1;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    __db.beginTransaction();
    try {
      // Rows in cash_transactions that point at the removed categories are not touched here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteCashCategoryGuestDataOfCustomerEntity.release(_stmt);
    }
  }

  /**
   * Removes all transactions of one customer in a single statement and transaction. The stored
   * balance on the customers row is not recomputed; updateCustomerBalance does that.
   */
  @Override
  public void deleteCustomerTransactions(final String customerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteTransactionsOfCustomerEntity.acquire();
    int _argIndex = 1;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    __db.beginTransaction();
    try {
      // Deletes rows whether or not they are already flagged as deleted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteTransactionsOfCustomerEntity.release(_stmt);
    }
  }

  /**
   * Soft-deletes one customer by setting deleted to 1 and returns how many rows were flagged.
   * Readers filtered by NOT deleted or deleted = 0 stop returning the row. getCustomerById,
   * getObservableCustomerById, getCustomerByIdLive and getCustomerByMobileNumber still return it.
   */
  @Override
  public int deleteCustomerById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteByIdStmtOfCustomerEntity.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // A repeat call on an already flagged customer still counts as 1 changed row, because the
      // UPDATE matches by id only.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __deleteByIdStmtOfCustomerEntity.release(_stmt);
    }
  }

  /**
   * Returns live customers whose due_date equals the given text exactly, most recently modified
   * first. The list is empty, not null, when nothing matches.
   */
  @Override
  public List<CustomerEntity> getCustomerWithTodaysDueDate(final String due_date) {
    // In SQLite, == means the same as =. A null argument therefore matches no row, and rows with a
    // NULL due_date never match.
    final String _sql = "SELECT * FROM customers WHERE NOT deleted AND due_date == ? order by last_modified_at DESC";
    // Takes a pooled query object with one argument slot. The slot count must equal the number of
    // placeholders, and the object goes back to the pool through release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (due_date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, due_date);
    }
    // The guard runs after binding and just before the database is touched.
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread; the cursor covers every matching row.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop. A column missing from SELECT
      // * throws IllegalArgumentException rather than reading the wrong position.
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAltCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "alt_customer_id");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
      final int _cursorIndexOfEnableSmsAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_sms_alerts");
      final int _cursorIndexOfEnableTxnDetailSharing = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_txn_detail_sharing");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfImageUploadPending = CursorUtil.getColumnIndexOrThrow(_cursor, "image_upload_pending");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfLastModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_at");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
      final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
      final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
      // Sized from the cursor's row count, so the list does not grow while it is filled.
      final List<CustomerEntity> _result = new ArrayList<CustomerEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomerEntity _item;
        _item = new CustomerEntity();
        // Each column is tested with isNull first because the entity fields are boxed. getInt or
        // getDouble on a NULL would return 0 and hide the difference between no value and zero.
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
        // balance is read as a double, so a stored 70 comes back as 70.0.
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
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _item.countryCode = null;
        } else {
          _item.countryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _item.customerId = null;
        } else {
          _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        // The WHERE clause keeps only rows where NOT deleted is true, so this field is always 0 in
        // this method's results. A NULL deleted fails that test as well.
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _item.deleted = null;
        } else {
          _item.deleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _item.dueDate = null;
        } else {
          _item.dueDate = _cursor.getString(_cursorIndexOfDueDate);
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
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _item.image = null;
        } else {
          _item.image = _cursor.getString(_cursorIndexOfImage);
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
        // This is the sort key, so across the returned list it never increases, and NULLs come
        // last because SQLite sorts NULL lowest.
        if (_cursor.isNull(_cursorIndexOfLastModifiedAt)) {
          _item.lastModifiedAt = null;
        } else {
          _item.lastModifiedAt = _cursor.getLong(_cursorIndexOfLastModifiedAt);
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
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _item.createdAt = null;
        } else {
          _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
          _item.createdByDevice = null;
        } else {
          _item.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
          _item.createdByUser = null;
        } else {
          _item.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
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
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _item.updatedAt = null;
        } else {
          _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
          _item.updatedByDevice = null;
        } else {
          _item.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
          _item.updatedByUser = null;
        } else {
          _item.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
        }
        // Rows are added in cursor order, which is the ORDER BY order.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object returned to the pool in finally, so both happen
      // even if a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all live customers of one book, most recently modified first. Unlike the two-argument
   * overload, the number of rows is not limited.
   */
  @Override
  public List<CustomerEntity> getCustomersListForContacts(final String bookId) {
    // A null bookId matches no row, so the result is an empty list.
    final String _sql = "SELECT * FROM customers WHERE book_id=? AND NOT deleted order by last_modified_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAltCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "alt_customer_id");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
      final int _cursorIndexOfEnableSmsAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_sms_alerts");
      final int _cursorIndexOfEnableTxnDetailSharing = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_txn_detail_sharing");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfImageUploadPending = CursorUtil.getColumnIndexOrThrow(_cursor, "image_upload_pending");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfLastModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_at");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
      final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
      final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
      // An empty book gives an empty list with capacity 0.
      final List<CustomerEntity> _result = new ArrayList<CustomerEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _item.countryCode = null;
        } else {
          _item.countryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _item.customerId = null;
        } else {
          _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        // Always 0 here, since NOT deleted drops rows flagged 1 and rows with NULL.
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _item.deleted = null;
        } else {
          _item.deleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _item.dueDate = null;
        } else {
          _item.dueDate = _cursor.getString(_cursorIndexOfDueDate);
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
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _item.image = null;
        } else {
          _item.image = _cursor.getString(_cursorIndexOfImage);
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
        // The ORDER BY column. NULL last_modified_at values sort after all others in this
        // descending order.
        if (_cursor.isNull(_cursorIndexOfLastModifiedAt)) {
          _item.lastModifiedAt = null;
        } else {
          _item.lastModifiedAt = _cursor.getLong(_cursorIndexOfLastModifiedAt);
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
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _item.createdAt = null;
        } else {
          _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
          _item.createdByDevice = null;
        } else {
          _item.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
          _item.createdByUser = null;
        } else {
          _item.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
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
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _item.updatedAt = null;
        } else {
          _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
          _item.updatedByDevice = null;
        } else {
          _item.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
          _item.updatedByUser = null;
        } else {
          _item.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The result list is built by this point; the finally block only frees the cursor and the
      // pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same as the one-argument overload, but keeps only the first limit rows. For a book with 35
   * live customers and limit 20, the 20 most recently modified come back.
   */
  @Override
  public List<CustomerEntity> getCustomersListForContacts(final String bookId, final int limit) {
    final String _sql = "SELECT * FROM customers WHERE book_id=? AND NOT deleted order by last_modified_at DESC LIMIT ?";
    // Two argument slots: bookId, then the LIMIT value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    // limit is bound as an integer. SQLite treats a negative LIMIT as no limit and LIMIT 0 as an
    // empty result.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAltCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "alt_customer_id");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
      final int _cursorIndexOfEnableSmsAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_sms_alerts");
      final int _cursorIndexOfEnableTxnDetailSharing = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_txn_detail_sharing");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfImageUploadPending = CursorUtil.getColumnIndexOrThrow(_cursor, "image_upload_pending");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfLastModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_at");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
      final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
      final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
      // Capacity is at most limit, since the cursor never holds more rows than the LIMIT.
      final List<CustomerEntity> _result = new ArrayList<CustomerEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _item.countryCode = null;
        } else {
          _item.countryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _item.customerId = null;
        } else {
          _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        // Always 0, because soft-deleted rows are filtered out before the limit is applied.
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _item.deleted = null;
        } else {
          _item.deleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _item.dueDate = null;
        } else {
          _item.dueDate = _cursor.getString(_cursorIndexOfDueDate);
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
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _item.image = null;
        } else {
          _item.image = _cursor.getString(_cursorIndexOfImage);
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
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _item.createdAt = null;
        } else {
          _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
          _item.createdByDevice = null;
        } else {
          _item.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
          _item.createdByUser = null;
        } else {
          _item.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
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
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _item.updatedAt = null;
        } else {
          _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
          _item.updatedByDevice = null;
        } else {
          _item.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
          _item.updatedByUser = null;
        } else {
          _item.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The pooled query is released right after use; this is not an observable query.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns live customers of one book with exactly this country code and phone. The query does
   * not restrict the result to one row, so a list comes back.
   */
  @Override
  public List<CustomerEntity> getCustomerWithPhone(final String business, final String countryCode,
      final String phone) {
    // Text equality is exact, so a phone stored with a leading 0 does not match the same number
    // without it. A NULL in any of the three arguments matches nothing.
    final String _sql = "SELECT * FROM customers WHERE book_id=? AND NOT deleted AND country_code=? AND phone=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // business fills the book_id slot.
    if (business == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, business);
    }
    _argIndex = 2;
    // countryCode comes before phone, matching the order of the two comparisons in the SQL.
    if (countryCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryCode);
    }
    _argIndex = 3;
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAltCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "alt_customer_id");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
      final int _cursorIndexOfEnableSmsAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_sms_alerts");
      final int _cursorIndexOfEnableTxnDetailSharing = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_txn_detail_sharing");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfImageUploadPending = CursorUtil.getColumnIndexOrThrow(_cursor, "image_upload_pending");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfLastModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_at");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
      final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
      final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
      // Usually small, given three equality filters, but duplicates are kept.
      final List<CustomerEntity> _result = new ArrayList<CustomerEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _item.countryCode = null;
        } else {
          _item.countryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _item.customerId = null;
        } else {
          _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        // Always 0, since NOT deleted is part of the filter.
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _item.deleted = null;
        } else {
          _item.deleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _item.dueDate = null;
        } else {
          _item.dueDate = _cursor.getString(_cursorIndexOfDueDate);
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
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _item.image = null;
        } else {
          _item.image = _cursor.getString(_cursorIndexOfImage);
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
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _item.createdAt = null;
        } else {
          _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
          _item.createdByDevice = null;
        } else {
          _item.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
          _item.createdByUser = null;
        } else {
          _item.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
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
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _item.updatedAt = null;
        } else {
          _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
          _item.updatedByDevice = null;
        } else {
          _item.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
          _item.updatedByUser = null;
        } else {
          _item.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object returned to the pool whether or not mapping
      // succeeded.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same SQL as getCustomerWithPhone with the same argument order; only the parameter
   * names differ.
   */
  @Override
  public List<CustomerEntity> getCustomerByNumber(final String bookId, final String countryCode,
      final String number) {
    // Identical text to the query in getCustomerWithPhone, so a change to either one has to be
    // made in both to keep them alike.
    final String _sql = "SELECT * FROM customers WHERE book_id=? AND NOT deleted AND country_code=? AND phone=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (countryCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryCode);
    }
    _argIndex = 3;
    // number fills the phone slot.
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    // The guard runs after binding, as in the other blocking reads.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAltCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "alt_customer_id");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
      final int _cursorIndexOfEnableSmsAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_sms_alerts");
      final int _cursorIndexOfEnableTxnDetailSharing = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_txn_detail_sharing");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfImageUploadPending = CursorUtil.getColumnIndexOrThrow(_cursor, "image_upload_pending");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfLastModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_at");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
      final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
      final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
      // Duplicates are kept, as in getCustomerWithPhone.
      final List<CustomerEntity> _result = new ArrayList<CustomerEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _item.countryCode = null;
        } else {
          _item.countryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _item.customerId = null;
        } else {
          _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        // Always 0 here, since NOT deleted is part of the filter.
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _item.deleted = null;
        } else {
          _item.deleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _item.dueDate = null;
        } else {
          _item.dueDate = _cursor.getString(_cursorIndexOfDueDate);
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
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _item.image = null;
        } else {
          _item.image = _cursor.getString(_cursorIndexOfImage);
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
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _item.createdAt = null;
        } else {
          _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
          _item.createdByDevice = null;
        } else {
          _item.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
          _item.createdByUser = null;
        } else {
          _item.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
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
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _item.updatedAt = null;
        } else {
          _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
          _item.updatedByDevice = null;
        } else {
          _item.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
          _item.updatedByUser = null;
        } else {
          _item.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The pooled query object goes back to the pool here, after the cursor is closed.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Delegates to countAllVisibleSync, so both always give the same answer for the same book.
   */
  @Override
  public Integer getCustomerCountForBusiness(final String businessId) {
    return countAllVisibleSync(businessId);
  }

  /**
   * Counts customers of one book whose deleted column equals 0. Rows with a NULL deleted are left
   * out, as under the NOT deleted filters elsewhere.
   */
  @Override
  public Integer countAllVisibleSync(final String businessId) {
    // deleted=0 rather than NOT deleted; the two agree on 0, 1 and NULL, but NOT deleted would
    // also exclude a value such as 2.
    final String _sql = "SELECT COUNT(*) FROM customers WHERE book_id=? AND deleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (businessId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, businessId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final Integer _result;
      // COUNT(*) without GROUP BY always yields one non-NULL row, so with this SQL the result is a
      // number, 0 for an unknown book.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        // COUNT never produces NULL, so this branch is not taken with this SQL.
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
      // The cursor is closed and the query released before the boxed count is returned.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable list of one book's live customers, in no defined order because the SQL has no ORDER
   * BY.
   */
  @Override
  public LiveData<List<CustomerEntity>> getCustomersByBusiness(final String bid) {
    final String _sql = "SELECT * FROM customers WHERE book_id=? AND NOT deleted";
    // The query is bound once here and kept for the life of the LiveData, since the callable
    // re-runs it on every refresh.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bid);
    }
    // Registers the callable with the invalidation tracker for the customers table only. It runs
    // when the LiveData becomes active and again after any write to that table; false means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"customers"}, false, new Callable<List<CustomerEntity>>() {
      @Override
      public List<CustomerEntity> call() throws Exception {
        // Runs on the LiveData's refresh thread, not the caller's, and this path does not call
        // assertNotSuspendingTransaction.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAltCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "alt_customer_id");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
          final int _cursorIndexOfEnableSmsAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_sms_alerts");
          final int _cursorIndexOfEnableTxnDetailSharing = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_txn_detail_sharing");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfImageUploadPending = CursorUtil.getColumnIndexOrThrow(_cursor, "image_upload_pending");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfLastModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_at");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
          final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
          final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
          // Each refresh builds a new list, so observers never see a list that is later changed in
          // place.
          final List<CustomerEntity> _result = new ArrayList<CustomerEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _item.countryCode = null;
            } else {
              _item.countryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _item.customerId = null;
            } else {
              _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            // Always 0, because NOT deleted is part of the query.
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _item.deleted = null;
            } else {
              _item.deleted = _cursor.getInt(_cursorIndexOfDeleted);
            }
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _item.dueDate = null;
            } else {
              _item.dueDate = _cursor.getString(_cursorIndexOfDueDate);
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
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _item.image = null;
            } else {
              _item.image = _cursor.getString(_cursorIndexOfImage);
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
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _item.createdAt = null;
            } else {
              _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
              _item.createdByDevice = null;
            } else {
              _item.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
              _item.createdByUser = null;
            } else {
              _item.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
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
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _item.updatedAt = null;
            } else {
              _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
              _item.updatedByDevice = null;
            } else {
              _item.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
              _item.updatedByUser = null;
            } else {
              _item.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
            }
            // Rows are appended in cursor order, which the SQL leaves unspecified.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the query must survive for the next refresh.
          _cursor.close();
        }
      }

      // The pooled query is returned only when this callable is garbage collected, because every
      // refresh reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable single customer by id. It emits null when no row matches. It does not skip
   * soft-deleted rows, so a flagged customer is still emitted with deleted = 1.
   */
  @Override
  public LiveData<CustomerEntity> getObservableCustomerById(final String customerId) {
    final String _sql = "SELECT * FROM customers WHERE customer_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    // Any write to customers re-runs the lookup, even one that changes other customers, so
    // observers can receive an equal entity again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"customers"}, false, new Callable<CustomerEntity>() {
      @Override
      public CustomerEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAltCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "alt_customer_id");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
          final int _cursorIndexOfEnableSmsAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_sms_alerts");
          final int _cursorIndexOfEnableTxnDetailSharing = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_txn_detail_sharing");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfImageUploadPending = CursorUtil.getColumnIndexOrThrow(_cursor, "image_upload_pending");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfLastModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_at");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
          final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
          final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
          final CustomerEntity _result;
          // Only the first row is mapped; any further rows with the same id are ignored.
          if(_cursor.moveToFirst()) {
            _result = new CustomerEntity();
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _result.address = null;
            } else {
              _result.address = _cursor.getString(_cursorIndexOfAddress);
            }
            if (_cursor.isNull(_cursorIndexOfAltCustomerId)) {
              _result.altCustomerId = null;
            } else {
              _result.altCustomerId = _cursor.getString(_cursorIndexOfAltCustomerId);
            }
            if (_cursor.isNull(_cursorIndexOfBalance)) {
              _result.balance = null;
            } else {
              _result.balance = _cursor.getDouble(_cursorIndexOfBalance);
            }
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _result.bookId = null;
            } else {
              _result.bookId = _cursor.getString(_cursorIndexOfBookId);
            }
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _result.countryCode = null;
            } else {
              _result.countryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _result.customerId = null;
            } else {
              _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            // No deleted filter here, so this can be 1.
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _result.deleted = null;
            } else {
              _result.deleted = _cursor.getInt(_cursorIndexOfDeleted);
            }
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _result.dueDate = null;
            } else {
              _result.dueDate = _cursor.getString(_cursorIndexOfDueDate);
            }
            if (_cursor.isNull(_cursorIndexOfEnableSmsAlerts)) {
              _result.enableSmsAlerts = null;
            } else {
              _result.enableSmsAlerts = _cursor.getInt(_cursorIndexOfEnableSmsAlerts);
            }
            if (_cursor.isNull(_cursorIndexOfEnableTxnDetailSharing)) {
              _result.enableTxnDetailSharing = null;
            } else {
              _result.enableTxnDetailSharing = _cursor.getInt(_cursorIndexOfEnableTxnDetailSharing);
            }
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _result.image = null;
            } else {
              _result.image = _cursor.getString(_cursorIndexOfImage);
            }
            if (_cursor.isNull(_cursorIndexOfImageUploadPending)) {
              _result.imageUploadPending = null;
            } else {
              _result.imageUploadPending = _cursor.getInt(_cursorIndexOfImageUploadPending);
            }
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _result.language = null;
            } else {
              _result.language = _cursor.getInt(_cursorIndexOfLanguage);
            }
            if (_cursor.isNull(_cursorIndexOfLastModifiedAt)) {
              _result.lastModifiedAt = null;
            } else {
              _result.lastModifiedAt = _cursor.getLong(_cursorIndexOfLastModifiedAt);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.name = null;
            } else {
              _result.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _result.phone = null;
            } else {
              _result.phone = _cursor.getString(_cursorIndexOfPhone);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _result.createdAt = null;
            } else {
              _result.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
              _result.createdByDevice = null;
            } else {
              _result.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
              _result.createdByUser = null;
            } else {
              _result.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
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
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _result.updatedAt = null;
            } else {
              _result.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
              _result.updatedByDevice = null;
            } else {
              _result.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
              _result.updatedByUser = null;
            } else {
              _result.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
            }
          } else {
            // No matching row makes the LiveData emit null.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each run, while the query stays alive for later refreshes.
          _cursor.close();
        }
      }

      // The query goes back to the pool only when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking lookup of one customer by id. Returns null when nothing matches, and returns
   * soft-deleted customers as well.
   */
  @Override
  public CustomerEntity getCustomerById(final String customerId) {
    final String _sql = "SELECT * FROM customers WHERE customer_id=?";
    // One argument slot for customerId; a null id matches no row and yields null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAltCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "alt_customer_id");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
      final int _cursorIndexOfEnableSmsAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_sms_alerts");
      final int _cursorIndexOfEnableTxnDetailSharing = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_txn_detail_sharing");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfImageUploadPending = CursorUtil.getColumnIndexOrThrow(_cursor, "image_upload_pending");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfLastModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_at");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
      final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
      final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
      final CustomerEntity _result;
      // Only the first row is read; any further rows with the same id are ignored.
      if(_cursor.moveToFirst()) {
        _result = new CustomerEntity();
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _result.address = null;
        } else {
          _result.address = _cursor.getString(_cursorIndexOfAddress);
        }
        if (_cursor.isNull(_cursorIndexOfAltCustomerId)) {
          _result.altCustomerId = null;
        } else {
          _result.altCustomerId = _cursor.getString(_cursorIndexOfAltCustomerId);
        }
        if (_cursor.isNull(_cursorIndexOfBalance)) {
          _result.balance = null;
        } else {
          _result.balance = _cursor.getDouble(_cursorIndexOfBalance);
        }
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _result.bookId = null;
        } else {
          _result.bookId = _cursor.getString(_cursorIndexOfBookId);
        }
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _result.countryCode = null;
        } else {
          _result.countryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _result.customerId = null;
        } else {
          _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _result.deleted = null;
        } else {
          // May be 1, because the query has no deleted filter.
          _result.deleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _result.dueDate = null;
        } else {
          _result.dueDate = _cursor.getString(_cursorIndexOfDueDate);
        }
        if (_cursor.isNull(_cursorIndexOfEnableSmsAlerts)) {
          _result.enableSmsAlerts = null;
        } else {
          _result.enableSmsAlerts = _cursor.getInt(_cursorIndexOfEnableSmsAlerts);
        }
        if (_cursor.isNull(_cursorIndexOfEnableTxnDetailSharing)) {
          _result.enableTxnDetailSharing = null;
        } else {
          _result.enableTxnDetailSharing = _cursor.getInt(_cursorIndexOfEnableTxnDetailSharing);
        }
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _result.image = null;
        } else {
          _result.image = _cursor.getString(_cursorIndexOfImage);
        }
        if (_cursor.isNull(_cursorIndexOfImageUploadPending)) {
          _result.imageUploadPending = null;
        } else {
          _result.imageUploadPending = _cursor.getInt(_cursorIndexOfImageUploadPending);
        }
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _result.language = null;
        } else {
          _result.language = _cursor.getInt(_cursorIndexOfLanguage);
        }
        if (_cursor.isNull(_cursorIndexOfLastModifiedAt)) {
          _result.lastModifiedAt = null;
        } else {
          _result.lastModifiedAt = _cursor.getLong(_cursorIndexOfLastModifiedAt);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _result.phone = null;
        } else {
          _result.phone = _cursor.getString(_cursorIndexOfPhone);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _result.createdAt = null;
        } else {
          _result.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
          _result.createdByDevice = null;
        } else {
          _result.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
          _result.createdByUser = null;
        } else {
          _result.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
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
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _result.updatedAt = null;
        } else {
          _result.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
          _result.updatedByDevice = null;
        } else {
          _result.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
          _result.updatedByUser = null;
        } else {
          _result.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
        }
      } else {
        // Callers receive null rather than an empty entity when the id is unknown.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up by phone alone, across all books and including soft-deleted rows, and returns only
   * the first match. With no ORDER BY, the query does not fix which of several matching rows comes
   * first.
   */
  @Override
  public CustomerEntity getCustomerByMobileNumber(final String phone) {
    // country_code plays no part in the match, so the same number stored under two country codes
    // both qualify.
    final String _sql = "SELECT * FROM customers WHERE phone=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAltCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "alt_customer_id");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
      final int _cursorIndexOfEnableSmsAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_sms_alerts");
      final int _cursorIndexOfEnableTxnDetailSharing = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_txn_detail_sharing");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfImageUploadPending = CursorUtil.getColumnIndexOrThrow(_cursor, "image_upload_pending");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfLastModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_at");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
      final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
      final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
      final CustomerEntity _result;
      // Null is returned when no row has this phone, including when phone is null.
      if(_cursor.moveToFirst()) {
        _result = new CustomerEntity();
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _result.address = null;
        } else {
          _result.address = _cursor.getString(_cursorIndexOfAddress);
        }
        if (_cursor.isNull(_cursorIndexOfAltCustomerId)) {
          _result.altCustomerId = null;
        } else {
          _result.altCustomerId = _cursor.getString(_cursorIndexOfAltCustomerId);
        }
        if (_cursor.isNull(_cursorIndexOfBalance)) {
          _result.balance = null;
        } else {
          _result.balance = _cursor.getDouble(_cursorIndexOfBalance);
        }
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _result.bookId = null;
        } else {
          _result.bookId = _cursor.getString(_cursorIndexOfBookId);
        }
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _result.countryCode = null;
        } else {
          _result.countryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _result.customerId = null;
        } else {
          _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _result.deleted = null;
        } else {
          // May be 1, since deleted is not filtered.
          _result.deleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _result.dueDate = null;
        } else {
          _result.dueDate = _cursor.getString(_cursorIndexOfDueDate);
        }
        if (_cursor.isNull(_cursorIndexOfEnableSmsAlerts)) {
          _result.enableSmsAlerts = null;
        } else {
          _result.enableSmsAlerts = _cursor.getInt(_cursorIndexOfEnableSmsAlerts);
        }
        if (_cursor.isNull(_cursorIndexOfEnableTxnDetailSharing)) {
          _result.enableTxnDetailSharing = null;
        } else {
          _result.enableTxnDetailSharing = _cursor.getInt(_cursorIndexOfEnableTxnDetailSharing);
        }
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _result.image = null;
        } else {
          _result.image = _cursor.getString(_cursorIndexOfImage);
        }
        if (_cursor.isNull(_cursorIndexOfImageUploadPending)) {
          _result.imageUploadPending = null;
        } else {
          _result.imageUploadPending = _cursor.getInt(_cursorIndexOfImageUploadPending);
        }
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _result.language = null;
        } else {
          _result.language = _cursor.getInt(_cursorIndexOfLanguage);
        }
        if (_cursor.isNull(_cursorIndexOfLastModifiedAt)) {
          _result.lastModifiedAt = null;
        } else {
          _result.lastModifiedAt = _cursor.getLong(_cursorIndexOfLastModifiedAt);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _result.phone = null;
        } else {
          _result.phone = _cursor.getString(_cursorIndexOfPhone);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _result.createdAt = null;
        } else {
          _result.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
          _result.createdByDevice = null;
        } else {
          _result.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
          _result.createdByUser = null;
        } else {
          _result.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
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
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _result.updatedAt = null;
        } else {
          _result.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
          _result.updatedByDevice = null;
        } else {
          _result.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
          _result.updatedByUser = null;
        } else {
          _result.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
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

  /**
   * Builds the same observable query as getObservableCustomerById. Each call creates its own
   * LiveData and its own pooled query object.
   */
  @Override
  public LiveData<CustomerEntity> getCustomerByIdLive(final String customerId) {
    final String _sql = "SELECT * FROM customers WHERE customer_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    // Observes the customers table alone; writes to transactions refresh it only when they also
    // update the customer row, for example through updateCustomerBalance.
    return __db.getInvalidationTracker().createLiveData(new String[]{"customers"}, false, new Callable<CustomerEntity>() {
      @Override
      public CustomerEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAltCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "alt_customer_id");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
          final int _cursorIndexOfEnableSmsAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_sms_alerts");
          final int _cursorIndexOfEnableTxnDetailSharing = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_txn_detail_sharing");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfImageUploadPending = CursorUtil.getColumnIndexOrThrow(_cursor, "image_upload_pending");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfLastModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_at");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
          final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
          final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
          final CustomerEntity _result;
          // Zero matching rows produce a null emission, as in getObservableCustomerById.
          if(_cursor.moveToFirst()) {
            _result = new CustomerEntity();
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _result.address = null;
            } else {
              _result.address = _cursor.getString(_cursorIndexOfAddress);
            }
            if (_cursor.isNull(_cursorIndexOfAltCustomerId)) {
              _result.altCustomerId = null;
            } else {
              _result.altCustomerId = _cursor.getString(_cursorIndexOfAltCustomerId);
            }
            if (_cursor.isNull(_cursorIndexOfBalance)) {
              _result.balance = null;
            } else {
              _result.balance = _cursor.getDouble(_cursorIndexOfBalance);
            }
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _result.bookId = null;
            } else {
              _result.bookId = _cursor.getString(_cursorIndexOfBookId);
            }
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _result.countryCode = null;
            } else {
              _result.countryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _result.customerId = null;
            } else {
              _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _result.deleted = null;
            } else {
              // May be 1, because no deleted filter is applied.
              _result.deleted = _cursor.getInt(_cursorIndexOfDeleted);
            }
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _result.dueDate = null;
            } else {
              _result.dueDate = _cursor.getString(_cursorIndexOfDueDate);
            }
            if (_cursor.isNull(_cursorIndexOfEnableSmsAlerts)) {
              _result.enableSmsAlerts = null;
            } else {
              _result.enableSmsAlerts = _cursor.getInt(_cursorIndexOfEnableSmsAlerts);
            }
            if (_cursor.isNull(_cursorIndexOfEnableTxnDetailSharing)) {
              _result.enableTxnDetailSharing = null;
            } else {
              _result.enableTxnDetailSharing = _cursor.getInt(_cursorIndexOfEnableTxnDetailSharing);
            }
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _result.image = null;
            } else {
              _result.image = _cursor.getString(_cursorIndexOfImage);
            }
            if (_cursor.isNull(_cursorIndexOfImageUploadPending)) {
              _result.imageUploadPending = null;
            } else {
              _result.imageUploadPending = _cursor.getInt(_cursorIndexOfImageUploadPending);
            }
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _result.language = null;
            } else {
              _result.language = _cursor.getInt(_cursorIndexOfLanguage);
            }
            if (_cursor.isNull(_cursorIndexOfLastModifiedAt)) {
              _result.lastModifiedAt = null;
            } else {
              _result.lastModifiedAt = _cursor.getLong(_cursorIndexOfLastModifiedAt);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.name = null;
            } else {
              _result.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _result.phone = null;
            } else {
              _result.phone = _cursor.getString(_cursorIndexOfPhone);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _result.createdAt = null;
            } else {
              _result.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
              _result.createdByDevice = null;
            } else {
              _result.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
              _result.createdByUser = null;
            } else {
              _result.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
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
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _result.updatedAt = null;
            } else {
              _result.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
              _result.updatedByDevice = null;
            } else {
              _result.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
              _result.updatedByUser = null;
            } else {
              _result.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query once this callable is no longer reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable list of one book's live customers, most recently modified first and capped at
   * fetchLimit rows. Invalidation is per table, so a write to any customer, even one outside the
   * first fetchLimit, re-runs the query.
   */
  @Override
  public LiveData<List<CustomerEntity>> getCustomersByBusiness(final String bid,
      final int fetchLimit) {
    final String _sql = "SELECT * FROM customers WHERE book_id=? AND NOT deleted ORDER BY last_modified_at DESC LIMIT ?";
    // Two argument slots: book id, then the row limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bid);
    }
    _argIndex = 2;
    // fetchLimit is fixed when the LiveData is built; a different limit needs a new call and a new
    // LiveData.
    _statement.bindLong(_argIndex, fetchLimit);
    return __db.getInvalidationTracker().createLiveData(new String[]{"customers"}, false, new Callable<List<CustomerEntity>>() {
      @Override
      public List<CustomerEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAltCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "alt_customer_id");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
          final int _cursorIndexOfEnableSmsAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_sms_alerts");
          final int _cursorIndexOfEnableTxnDetailSharing = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_txn_detail_sharing");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfImageUploadPending = CursorUtil.getColumnIndexOrThrow(_cursor, "image_upload_pending");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfLastModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_at");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
          final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
          final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
          // Never larger than fetchLimit when fetchLimit is positive.
          final List<CustomerEntity> _result = new ArrayList<CustomerEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _item.countryCode = null;
            } else {
              _item.countryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _item.customerId = null;
            } else {
              _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _item.deleted = null;
            } else {
              _item.deleted = _cursor.getInt(_cursorIndexOfDeleted);
            }
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _item.dueDate = null;
            } else {
              _item.dueDate = _cursor.getString(_cursorIndexOfDueDate);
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
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _item.image = null;
            } else {
              _item.image = _cursor.getString(_cursorIndexOfImage);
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
            // The sort key; NULLs fall at the end of the descending order and are the first to be
            // cut by the limit.
            if (_cursor.isNull(_cursorIndexOfLastModifiedAt)) {
              _item.lastModifiedAt = null;
            } else {
              _item.lastModifiedAt = _cursor.getLong(_cursorIndexOfLastModifiedAt);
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
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _item.createdAt = null;
            } else {
              _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
              _item.createdByDevice = null;
            } else {
              _item.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
              _item.createdByUser = null;
            } else {
              _item.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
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
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _item.updatedAt = null;
            } else {
              _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
              _item.updatedByDevice = null;
            } else {
              _item.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
              _item.updatedByUser = null;
            } else {
              _item.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query lives until this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable list of one book's live customers whose due_date sorts before current_date.
   * Customers with no due date are left out because a comparison with NULL is never true, and the
   * SQL gives no ORDER BY.
   */
  @Override
  public LiveData<List<CustomerEntity>> getCustomersByBusinessWithPastDueDate(final String business,
      final String current_date) {
    // due_date and current_date are both compared as the values bound and stored, so the result
    // depends on due dates being stored in a form that sorts in date order.
    final String _sql = "SELECT * FROM customers WHERE book_id=? AND NOT deleted AND due_date < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (business == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, business);
    }
    _argIndex = 2;
    // A null current_date makes the comparison unknown for every row, so the list is empty.
    if (current_date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, current_date);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"customers"}, false, new Callable<List<CustomerEntity>>() {
      @Override
      public List<CustomerEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAltCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "alt_customer_id");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
          final int _cursorIndexOfEnableSmsAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_sms_alerts");
          final int _cursorIndexOfEnableTxnDetailSharing = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_txn_detail_sharing");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfImageUploadPending = CursorUtil.getColumnIndexOrThrow(_cursor, "image_upload_pending");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfLastModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_at");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
          final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
          final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
          // A fresh list is built on every refresh.
          final List<CustomerEntity> _result = new ArrayList<CustomerEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _item.countryCode = null;
            } else {
              _item.countryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _item.customerId = null;
            } else {
              _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _item.deleted = null;
            } else {
              _item.deleted = _cursor.getInt(_cursorIndexOfDeleted);
            }
            // Never null here, since rows with a NULL due_date cannot pass the < test.
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _item.dueDate = null;
            } else {
              _item.dueDate = _cursor.getString(_cursorIndexOfDueDate);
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
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _item.image = null;
            } else {
              _item.image = _cursor.getString(_cursorIndexOfImage);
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
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _item.createdAt = null;
            } else {
              _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
              _item.createdByDevice = null;
            } else {
              _item.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
              _item.createdByUser = null;
            } else {
              _item.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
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
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _item.updatedAt = null;
            } else {
              _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
              _item.updatedByDevice = null;
            } else {
              _item.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
              _item.updatedByUser = null;
            } else {
              _item.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query once this callable is no longer reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Counts live customers of a book with a positive balance. Example: balances 50, 0, -20 and NULL
   * give 1 here and 1 from countDebit; 0 and NULL count in neither.
   */
  @Override
  public int countCredit(final String business) {
    // balance > 0 is false for 0 and unknown for NULL, so those rows are left out.
    final String _sql = "SELECT COUNT(*) FROM customers WHERE book_id=? AND balance > 0 AND NOT deleted";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (business == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, business);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) always returns one row, so moveToFirst succeeds with this SQL; 0 is the fallback
      // for an empty cursor.
      if(_cursor.moveToFirst()) {
        // Read as a primitive int with no null check, since COUNT never yields NULL.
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

  /**
   * Counts live customers of a book whose balance is below 0. Zero and NULL balances are excluded,
   * as in countCredit.
   */
  @Override
  public int countDebit(final String business) {
    // Mirror image of countCredit's SQL with the comparison flipped; the two counts together never
    // include a zero balance.
    final String _sql = "SELECT COUNT(*) FROM customers WHERE book_id=? AND balance < 0 AND NOT deleted";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (business == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, business);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // One row is always present for COUNT(*), so the result is the count itself.
      if(_cursor.moveToFirst()) {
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

  /**
   * Observable list of one book's live customers with a negative balance and a due date, latest
   * due date first.
   */
  @Override
  public LiveData<List<CustomerEntity>> getObservableCustomersWithReminderDate(final String bid) {
    // Three filters on the balance, the due date and the deleted flag, then a descending sort on
    // due_date. A customer whose balance rises to 0 or above drops out on the next refresh.
    final String _sql = "SELECT * FROM customers WHERE book_id=? AND balance < 0 AND due_date IS NOT NULL AND NOT deleted order by due_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bid);
    }
    // Refreshes on any write to customers, including a balance recomputed by
    // updateCustomerBalance.
    return __db.getInvalidationTracker().createLiveData(new String[]{"customers"}, false, new Callable<List<CustomerEntity>>() {
      @Override
      public List<CustomerEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAltCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "alt_customer_id");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
          final int _cursorIndexOfEnableSmsAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_sms_alerts");
          final int _cursorIndexOfEnableTxnDetailSharing = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_txn_detail_sharing");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfImageUploadPending = CursorUtil.getColumnIndexOrThrow(_cursor, "image_upload_pending");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfLastModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_at");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
          final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
          final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
          // Rebuilt on each refresh.
          final List<CustomerEntity> _result = new ArrayList<CustomerEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            // Always negative in this result, since balance < 0 is part of the filter.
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
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _item.countryCode = null;
            } else {
              _item.countryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _item.customerId = null;
            } else {
              _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _item.deleted = null;
            } else {
              _item.deleted = _cursor.getInt(_cursorIndexOfDeleted);
            }
            // Never null in this result, because of due_date IS NOT NULL.
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _item.dueDate = null;
            } else {
              _item.dueDate = _cursor.getString(_cursorIndexOfDueDate);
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
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _item.image = null;
            } else {
              _item.image = _cursor.getString(_cursorIndexOfImage);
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
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _item.createdAt = null;
            } else {
              _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
              _item.createdByDevice = null;
            } else {
              _item.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
              _item.createdByUser = null;
            } else {
              _item.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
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
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _item.updatedAt = null;
            } else {
              _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
              _item.updatedByDevice = null;
            } else {
              _item.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
              _item.updatedByUser = null;
            } else {
              _item.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query once this callable is no longer reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable list of one book's live customers with a negative balance and no due date.
   */
  @Override
  public LiveData<List<CustomerEntity>> getObservableCustomersWithoutReminderDate(
      final String bid) {
    // balance DESC puts the balance closest to zero first: -10 comes before -250.
    final String _sql = "SELECT * FROM customers WHERE book_id=? AND balance < 0 AND due_date IS NULL AND NOT deleted order by balance DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bid);
    }
    // Setting a due date with setReminderDate moves a customer from this list to the one from
    // getObservableCustomersWithReminderDate on the next refresh.
    return __db.getInvalidationTracker().createLiveData(new String[]{"customers"}, false, new Callable<List<CustomerEntity>>() {
      @Override
      public List<CustomerEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAltCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "alt_customer_id");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
          final int _cursorIndexOfEnableSmsAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_sms_alerts");
          final int _cursorIndexOfEnableTxnDetailSharing = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_txn_detail_sharing");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfImageUploadPending = CursorUtil.getColumnIndexOrThrow(_cursor, "image_upload_pending");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfLastModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_at");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
          final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
          final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
          // Rebuilt on each refresh.
          final List<CustomerEntity> _result = new ArrayList<CustomerEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            // Always below 0 here, since the filter requires it.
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
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _item.countryCode = null;
            } else {
              _item.countryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _item.customerId = null;
            } else {
              _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _item.deleted = null;
            } else {
              _item.deleted = _cursor.getInt(_cursorIndexOfDeleted);
            }
            // Always null here, since due_date IS NULL is part of the filter.
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _item.dueDate = null;
            } else {
              _item.dueDate = _cursor.getString(_cursorIndexOfDueDate);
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
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _item.image = null;
            } else {
              _item.image = _cursor.getString(_cursorIndexOfImage);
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
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _item.createdAt = null;
            } else {
              _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
              _item.createdByDevice = null;
            } else {
              _item.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
              _item.createdByUser = null;
            } else {
              _item.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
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
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _item.updatedAt = null;
            } else {
              _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
              _item.updatedByDevice = null;
            } else {
              _item.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
              _item.updatedByUser = null;
            } else {
              _item.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query once this callable is no longer reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Sums non-negative transaction amounts for one book, rounded to two decimals, counting only
   * transactions whose customer_id belongs to a customer row with deleted = 0. Example: amounts
   * 100, 0, 3.333 and 1.111 give 104.44; a soft-deleted customer's transactions add nothing.
   */
  @Override
  public Double getSummaryTotalCredit(final String business) {
    // The sub-select checks customers.deleted = 0 without looking at book_id, so the book filter
    // comes only from the transactions' own book_id. SUM over no rows is NULL, and COALESCE turns
    // that into 0.
    final String _sql = "select COALESCE(ROUND(SUM(amount), 2),0) from transactions AS c WHERE book_id=? AND amount >= 0 AND NOT deleted AND customer_id in (SELECT customer_id FROM customers where deleted =0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (business == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, business);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final Double _result;
      // An aggregate without GROUP BY always returns one row, and COALESCE keeps it non-NULL, so
      // this SQL gives a non-null Double.
      if(_cursor.moveToFirst()) {
        final Double _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          // Rounding happens in SQL before the value is read, so the Double already has at most
          // two decimal places as SQLite rounds them.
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

  /**
   * Does the same as getSummaryTotalCredit, restricted to transactions whose date equals the given
   * string exactly.
   */
  @Override
  public Double getSummaryTotalCreditByDate(final String business, final String date) {
    // date = ? is an exact comparison, so a date stored with a different format or extra time part
    // does not match.
    final String _sql = "select COALESCE(ROUND(SUM(amount), 2),0) from transactions AS c WHERE book_id=? AND amount >= 0 AND date = ? AND NOT deleted AND customer_id in (SELECT customer_id FROM customers where deleted =0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (business == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, business);
    }
    _argIndex = 2;
    // A null date matches nothing, and COALESCE then returns 0.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final Double _result;
      // One row always comes back, so the returned value is 0 when nothing matched.
      if(_cursor.moveToFirst()) {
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

  /**
   * Sums the negative amounts, so the result is 0 or below: amounts -40 and -10.5 give -50.5.
   * Transactions of soft-deleted customers are excluded through the sub-select.
   */
  @Override
  public Double getSummaryTotalDebit(final String business) {
    // amount < 0 leaves 0 amounts to the credit sum, which uses amount >= 0, so no transaction is
    // counted in both.
    final String _sql = "select COALESCE(ROUND(SUM(amount), 2),0) from transactions AS c WHERE book_id=? AND amount < 0 AND NOT deleted AND customer_id in (SELECT customer_id FROM customers where deleted =0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (business == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, business);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final Double _result;
      // The value is negative or 0; callers wanting a positive figure have to negate it
      // themselves.
      if(_cursor.moveToFirst()) {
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

  /**
   * Does the same as getSummaryTotalDebit, restricted to one exact date.
   */
  @Override
  public Double getSummaryTotalDebitByDate(final String business, final String date) {
    // Debit twin of getSummaryTotalCreditByDate; for one book and date the two results add up to
    // the net of that day's counted transactions.
    final String _sql = "select COALESCE(ROUND(SUM(amount), 2),0) from transactions AS c WHERE book_id=? AND amount < 0 AND date = ? AND NOT deleted AND customer_id in (SELECT customer_id FROM customers where deleted =0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (business == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, business);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final Double _result;
      // COALESCE makes the single row 0 when there are no debits on that date.
      if(_cursor.moveToFirst()) {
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

  /**
   * Counts non-deleted transactions of a book on one date, of either sign. Unlike the sums above,
   * it also counts transactions of soft-deleted customers.
   */
  @Override
  public int getUtangTransactionCountByDate(final String business, final String date) {
    // There is no customer sub-select here, which is why deleted customers' transactions are
    // included.
    final String _sql = "select count(*) from transactions AS c WHERE book_id=? AND date = ? AND NOT deleted";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (business == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, business);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) returns one row, so the result is the count, 0 when nothing matches.
      if(_cursor.moveToFirst()) {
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

  /**
   * Counts non-deleted rows in cash_transactions for a book on one date, with no category filter.
   */
  @Override
  public int getCashTransactionCountByDate(final String business, final String date) {
    // Unlike the cash sums below, rows whose category has been deleted still count.
    final String _sql = "select count(*) from cash_transactions AS c WHERE book_id=? AND date = ? AND NOT deleted";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (business == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, business);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // One row always comes back for COUNT(*).
      if(_cursor.moveToFirst()) {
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

  /**
   * Sums non-negative cash_transactions amounts on one date for a book, counting only rows whose
   * cash_category_id appears among cash_category rows with deleted = 0. Example: 50 and 20.25 give
   * 70.25.
   */
  @Override
  public Double getSummaryTotalCashInByDate(final String business, final String date) {
    // The category sub-select ignores book_id, and rows with a NULL cash_category_id never pass
    // the IN test.
    final String _sql = "select COALESCE(ROUND(SUM(amount), 2),0) from cash_transactions AS c WHERE book_id=? AND amount >= 0 AND date = ? AND NOT deleted AND cash_category_id in (SELECT cash_category_id FROM cash_category where deleted =0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (business == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, business);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final Double _result;
      // COALESCE makes the single row 0 when no cash-in matches.
      if(_cursor.moveToFirst()) {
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

  /**
   * Sums the negative cash_transactions amounts on one date with the same category filter, so the
   * result is 0 or below: -15 and -4.5 give -19.5.
   */
  @Override
  public Double getSummaryTotalCashOutByDate(final String business, final String date) {
    // Zero amounts go to the cash-in sum, since that uses >= 0.
    final String _sql = "select COALESCE(ROUND(SUM(amount), 2),0) from cash_transactions AS c WHERE book_id=? AND amount < 0 AND date = ? AND NOT deleted AND cash_category_id in (SELECT cash_category_id FROM cash_category where deleted =0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (business == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, business);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final Double _result;
      // The value is negative or 0.
      if(_cursor.moveToFirst()) {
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

  /**
   * Sums buying_price, not amount, over every live cash transaction of the date whatever the sign
   * of its amount, with the same category filter.
   */
  @Override
  public Double getSummaryTotalBuyingPriceByDate(final String business, final String date) {
    // SUM skips NULL buying_price values; if all are NULL or no row matches, COALESCE returns 0.
    final String _sql = "select COALESCE(ROUND(SUM(buying_price), 2),0) from cash_transactions AS c WHERE book_id=? AND date = ? AND NOT deleted AND cash_category_id in (SELECT cash_category_id FROM cash_category where deleted =0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (business == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, business);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final Double _result;
      // One row always comes back, so the result is a number.
      if(_cursor.moveToFirst()) {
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

  /**
   * Sums non-negative transaction amounts between two dates, inclusive at both ends, with the
   * customers sub-select as in getSummaryTotalCredit.
   */
  @Override
  public Double getSummaryTotalCreditByDateRange(final String business, final String start_date,
      final String end_date) {
    // The dates are compared as the bound values. If start_date sorts after end_date, no row
    // matches and the result is 0.
    final String _sql = "select COALESCE(ROUND(SUM(amount), 2),0) from transactions AS c WHERE book_id=? AND amount >= 0 AND date >= ? AND date <= ? AND NOT deleted AND customer_id in (SELECT customer_id FROM customers where deleted =0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (business == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, business);
    }
    _argIndex = 2;
    // A null start or end makes its comparison unknown for every row, which also gives 0.
    if (start_date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, start_date);
    }
    _argIndex = 3;
    if (end_date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, end_date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final Double _result;
      // COALESCE keeps the single row non-NULL, so 0 is returned for an empty range.
      if(_cursor.moveToFirst()) {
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

  /**
   * Sums negative transaction amounts between two dates, inclusive at both ends, so the result is
   * 0 or below.
   */
  @Override
  public Double getSummaryTotalDebitByDateRange(final String business, final String start_date,
      final String end_date) {
    // Same range and sub-select as the credit range query, with amount < 0 instead of >= 0.
    final String _sql = "select COALESCE(ROUND(SUM(amount), 2),0) from transactions AS c WHERE book_id=? AND amount < 0 AND date >= ? AND date <= ? AND NOT deleted AND customer_id in (SELECT customer_id FROM customers where deleted =0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (business == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, business);
    }
    _argIndex = 2;
    if (start_date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, start_date);
    }
    _argIndex = 3;
    if (end_date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, end_date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final Double _result;
      // The sum is rounded to two decimals in SQL before being read.
      if(_cursor.moveToFirst()) {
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

  /**
   * Reports that this DAO needs no type converters, since every column is read and written
   * directly as a String, Integer, Long or Double field.
   */
  public static java.util.List<Class<?>> getRequiredConverters() {
    return java.util.Collections.emptyList();
  }
}
