/*
 * Stores and reads bank accounts for the app's Room database. The constructor builds one insertion
 * adapter and two shared delete statements, all bound to the same database. The write methods pass
 * small callables to CoroutinesRoom.execute, so inserts and deletes run as suspend calls inside a
 * transaction. The three read methods block: each binds its filter to a pooled query, looks up
 * column positions once, and walks the cursor, turning each row into a BankAccount. Stored
 * integers become Booleans and owner text goes through toBankAccountOwner. Once a query has run,
 * its cursor and pooled query are given back in a finally block.
 */
package com.garlazo.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.garlazo.constants.PaymentConst;
import com.garlazo.database.AppDatabase_Impl;
import com.garlazo.database.entity.BankAccount;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BankAccountDao_Impl extends BankAccountDao {
   public static final int ZERO = 0;
   /**
    * This is the database that every adapter, statement and query here is bound to. The callable
    * classes reach it through this field to open and end transactions.
    */
   public final AppDatabase_Impl __db;
   /**
    * One adapter serves every insert. It compiles the INSERT OR REPLACE once and rebinds it for
    * each row.
    */
   public final EntityInsertionAdapter<BankAccount> __insertionAdapterOfBankAccount;
   /**
    * Shared delete for an account's rows with no customer id. The deleteMerchantBankAccounts
    * callable acquires it for each call and releases it afterwards.
    */
   public final SharedSQLiteStatement __preparedStmtOfDeleteByCustomer;
   /**
    * Shared delete matched on account, customer and bank account id, acquired and released by the
    * deleteCustomerBankAccount callable.
    */
   public final SharedSQLiteStatement __preparedStmtOfDeleteByCustomerBankAccount;

   /**
    * Builds the adapter and both delete statements once, so later calls reuse them. Each one is
    * handed this same database instance, the one the read queries also use.
    */
   public BankAccountDao_Impl(AppDatabase_Impl __db) {
      this.__db = __db;
      this.__insertionAdapterOfBankAccount = new BankAccountDao_Impl$1(this, __db);
      this.__preparedStmtOfDeleteByCustomer = new BankAccountDao_Impl$2(__db);
      this.__preparedStmtOfDeleteByCustomerBankAccount = new BankAccountDao_Impl$3(__db);
   }

   // Maps the stored account_relation text back to its enum value
   public static PaymentConst.BankAccountOwner toBankAccountOwner(String value) {
      // A null input returns null before the switch, because switching on a null String would
      // throw NullPointerException.
      if (value == null) {
         return null;
      }
      // Matching is exact and case-sensitive. Text written by the insertion adapter therefore
      // round-trips, while something like "self" or "SELF " falls through to the default branch.
      switch (value) {
      case "BUSINESS_PARTNER":
         return PaymentConst.BankAccountOwner.BUSINESS_PARTNER;
      case "OTHERS":
         return PaymentConst.BankAccountOwner.OTHERS;
      case "BUSINESS_SELF":
         return PaymentConst.BankAccountOwner.BUSINESS_SELF;
      case "SELF":
         return PaymentConst.BankAccountOwner.SELF;
      case "RELATIVE":
         return PaymentConst.BankAccountOwner.RELATIVE;
      default:
         // An unknown value throws instead of returning null, so a single bad row makes the whole
         // read fail rather than yield an account with no owner.
         throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
      }
   }

   /**
    * Suspends the caller while the whole batch is inserted in one transaction; an empty list
    * writes nothing.
    */
   @Override
   public final Object insert(final List<BankAccount> rows, Continuation<? super Unit> $completion) {
      BankAccountDao_Impl$4 _callable = new BankAccountDao_Impl$4(this, rows);
      // The true flag asks Room to run the callable inside a transaction. The caller resumes with
      // Unit once that transaction has ended, or with the exception if it rolled back.
      return CoroutinesRoom.execute(this.__db, true, _callable, $completion);
   }

   /**
    * Removes every row for accountId whose customer_id is NULL; rows tied to a customer survive.
    * It runs as a suspend call in its own transaction.
    */
   @Override
   public final Object deleteMerchantBankAccounts(final String accountId, Continuation<? super Unit> $completion) {
      BankAccountDao_Impl$5 _callable = new BankAccountDao_Impl$5(this, accountId);
      return CoroutinesRoom.execute(this.__db, true, _callable, $completion);
   }

   /**
    * Removes the rows that match all three ids at once. A null for any id deletes nothing, because
    * the statement compares each one with =.
    */
   @Override
   public final Object deleteCustomerBankAccount(final String accountId, final String customerId, final String bankAccountId, Continuation<? super Unit> $completion) {
      BankAccountDao_Impl$6 _callable = new BankAccountDao_Impl$6(this, accountId, customerId, bankAccountId);
      return CoroutinesRoom.execute(this.__db, true, _callable, $completion);
   }

   /**
    * Blocking read of every row for accountId. The SQL has no ORDER BY, so the order of the list
    * is whatever SQLite returns. A null accountId yields an empty list, because account_id=NULL
    * never matches.
    */
   @Override
   public final List<BankAccount> getBankAccounts(String accountId) {
      final String _sql = "SELECT * FROM bank_account WHERE account_id=?";
      // Takes a query object from Room's shared pool, sized for one argument. The finally block
      // below releases it once the cursor has been closed.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      if (accountId == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, accountId);
      }

      // Room throws here if this thread is inside a suspending transaction, where a blocking query
      // is not allowed.
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false);

      List<BankAccount> _result;
      try {
         // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
         // throws if a column is missing from the result, so a schema lacking any of the 22
         // columns fails here and not partway through a row.
         int _cursorIndexOfBankAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_account_id");
         int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
         int _cursorIndexOfBankCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_code");
         int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_name");
         int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
         int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
         int _cursorIndexOfAccountHolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_holder_name");
         int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
         int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
         int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
         int _cursorIndexOfIsQrisBank = CursorUtil.getColumnIndexOrThrow(_cursor, "is_qris_bank");
         int _cursorIndexOfMatchingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "matching_status");
         int _cursorIndexOfIsDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_disabled");
         int _cursorIndexOfAccountRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "account_relation");
         int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
         int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
         int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
         int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
         int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
         int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
         int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
         int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
         // The list is sized to the row count. An account with no rows gives an empty list, never
         // null.
         _result = new ArrayList<>(_cursor.getCount());

         while (_cursor.moveToNext()) {
            String _tmpBankAccountId;
            if (_cursor.isNull(_cursorIndexOfBankAccountId)) {
               _tmpBankAccountId = null;
            } else {
               _tmpBankAccountId = _cursor.getString(_cursorIndexOfBankAccountId);
            }

            String _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
               _tmpAccountId = null;
            } else {
               _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            }

            String _tmpBankCode;
            if (_cursor.isNull(_cursorIndexOfBankCode)) {
               _tmpBankCode = null;
            } else {
               _tmpBankCode = _cursor.getString(_cursorIndexOfBankCode);
            }

            String _tmpBankName;
            if (_cursor.isNull(_cursorIndexOfBankName)) {
               _tmpBankName = null;
            } else {
               _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
            }

            String _tmpAccountNumber;
            if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
               _tmpAccountNumber = null;
            } else {
               _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
            }

            String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
               _tmpCustomerId = null;
            } else {
               _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }

            String _tmpAccountHolderName;
            if (_cursor.isNull(_cursorIndexOfAccountHolderName)) {
               _tmpAccountHolderName = null;
            } else {
               _tmpAccountHolderName = _cursor.getString(_cursorIndexOfAccountHolderName);
            }

            // is_selected is read as a plain int with no NULL check, matching the adapter, which
            // binds it with bindLong.
            int _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
            String _tmpFlag;
            if (_cursor.isNull(_cursorIndexOfFlag)) {
               _tmpFlag = null;
            } else {
               _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
            }

            String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
               _tmpMessage = null;
            } else {
               _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }

            // Each Boolean column is decoded in two steps. SQL NULL stays null, and any stored
            // integer other than 0 becomes true: 1 gives true, 0 gives false, and 2 would also
            // give true.
            Integer _tmp;
            Boolean _tmpIsQrisBank;
            if (_cursor.isNull(_cursorIndexOfIsQrisBank)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getInt(_cursorIndexOfIsQrisBank);
            }

            if (_tmp == null) {
               _tmpIsQrisBank = null;
            } else {
               boolean _tmpBool;
               if (_tmp != 0) {
                  _tmpBool = true;
               } else {
                  _tmpBool = false;
               }

               _tmpIsQrisBank = _tmpBool;
            }

            // _tmp is reused for each Boolean column and reassigned on both branches, so no value
            // carries over from is_qris_bank.
            if (_cursor.isNull(_cursorIndexOfMatchingStatus)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getInt(_cursorIndexOfMatchingStatus);
            }

            Boolean _tmpMatchingStatus;
            if (_tmp == null) {
               _tmpMatchingStatus = null;
            } else {
               _tmpMatchingStatus = _tmp != 0;
            }

            if (_cursor.isNull(_cursorIndexOfIsDisabled)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getInt(_cursorIndexOfIsDisabled);
            }

            Boolean _tmpIsDisabled;
            if (_tmp == null) {
               _tmpIsDisabled = null;
            } else {
               _tmpIsDisabled = _tmp != 0;
            }

            // If getString yields null, toBankAccountOwner returns null. Any unrecognised text
            // throws, and after the finally block cleans up, the exception aborts the whole read.
            PaymentConst.BankAccountOwner _tmpAccountRelation = toBankAccountOwner(_cursor.getString(_cursorIndexOfAccountRelation));
            // The constructor takes the first 14 columns in table order. The eight audit and sync
            // columns after them are set as public fields once the object exists.
            BankAccount _item = new BankAccount(_tmpBankAccountId, _tmpAccountId, _tmpBankCode, _tmpBankName, _tmpAccountNumber, _tmpCustomerId, _tmpAccountHolderName, _tmpIsSelected, _tmpFlag, _tmpMessage, _tmpIsQrisBank, _tmpMatchingStatus, _tmpIsDisabled, _tmpAccountRelation);
            // created_at, server_seq and updated_at are read with getLong, so values beyond the
            // int range survive unchanged; NULL becomes a null Long.
            Long _tmpLong;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
               _tmpLong = null;
            } else {
               _tmpLong = _cursor.getLong(_cursorIndexOfCreatedAt);
            }

            _item.createdAt = _tmpLong;
            String _tmpString;
            if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
               _tmpString = null;
            } else {
               _tmpString = _cursor.getString(_cursorIndexOfCreatedByDevice);
            }

            _item.createdByDevice = _tmpString;
            if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
               _tmpString = null;
            } else {
               _tmpString = _cursor.getString(_cursorIndexOfCreatedByUser);
            }

            _item.createdByUser = _tmpString;
            // dirty is kept as an Integer, so a NULL column stays null instead of turning into 0.
            Integer _tmpDirty;
            if (_cursor.isNull(_cursorIndexOfDirty)) {
               _tmpDirty = null;
            } else {
               _tmpDirty = _cursor.getInt(_cursorIndexOfDirty);
            }

            _item.dirty = _tmpDirty;
            if (_cursor.isNull(_cursorIndexOfServerSeq)) {
               _tmpLong = null;
            } else {
               _tmpLong = _cursor.getLong(_cursorIndexOfServerSeq);
            }

            _item.serverSeq = _tmpLong;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
               _tmpLong = null;
            } else {
               _tmpLong = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }

            _item.updatedAt = _tmpLong;
            if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
               _tmpString = null;
            } else {
               _tmpString = _cursor.getString(_cursorIndexOfUpdatedByDevice);
            }

            _item.updatedByDevice = _tmpString;
            if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
               _tmpString = null;
            } else {
               _tmpString = _cursor.getString(_cursorIndexOfUpdatedByUser);
            }

            _item.updatedByUser = _tmpString;
            // Rows are appended in cursor order, so the list keeps whatever order the query
            // produced.
            _result.add(_item);
         }
      } finally {
         // Runs both on success and when mapping throws, for example on unknown owner text. It
         // closes the cursor and returns the query to the pool, the exception then propagates, and
         // no partial list is returned.
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   /**
    * Blocking read of one customer's accounts under accountId, newest created_at first. Both
    * arguments are tested with =, so a null for either one returns an empty list.
    */
   @Override
   public final List<BankAccount> getCustomerBankAccounts(String accountId, String customerId) {
      // SQLite sorts NULL below every other value, so under DESC the rows with no created_at come
      // last. Stored created_at values 300, NULL and 500 come back as 500, 300, NULL. Rows with
      // equal created_at have no fixed order between them.
      final String _sql = "SELECT * FROM bank_account WHERE account_id=? AND customer_id=? ORDER BY created_at DESC";
      // The pooled query is sized for the two placeholders: index 1 receives accountId and index 2
      // receives customerId.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      if (accountId == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, accountId);
      }

      if (customerId == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, customerId);
      }

      // This method blocks, so calling it from a thread that holds a suspending transaction makes
      // Room throw here.
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false);

      List<BankAccount> _result;
      try {
         int _cursorIndexOfBankAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_account_id");
         int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
         int _cursorIndexOfBankCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_code");
         int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_name");
         int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
         int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
         int _cursorIndexOfAccountHolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_holder_name");
         int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
         int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
         int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
         int _cursorIndexOfIsQrisBank = CursorUtil.getColumnIndexOrThrow(_cursor, "is_qris_bank");
         int _cursorIndexOfMatchingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "matching_status");
         int _cursorIndexOfIsDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_disabled");
         int _cursorIndexOfAccountRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "account_relation");
         int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
         int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
         int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
         int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
         int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
         int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
         int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
         int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
         // Presizing to getCount means a customer with no matching rows gets an empty, non-null
         // list.
         _result = new ArrayList<>(_cursor.getCount());

         while (_cursor.moveToNext()) {
            String _tmpBankAccountId;
            if (_cursor.isNull(_cursorIndexOfBankAccountId)) {
               _tmpBankAccountId = null;
            } else {
               _tmpBankAccountId = _cursor.getString(_cursorIndexOfBankAccountId);
            }

            String _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
               _tmpAccountId = null;
            } else {
               _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            }

            String _tmpBankCode;
            if (_cursor.isNull(_cursorIndexOfBankCode)) {
               _tmpBankCode = null;
            } else {
               _tmpBankCode = _cursor.getString(_cursorIndexOfBankCode);
            }

            String _tmpBankName;
            if (_cursor.isNull(_cursorIndexOfBankName)) {
               _tmpBankName = null;
            } else {
               _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
            }

            String _tmpAccountNumber;
            if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
               _tmpAccountNumber = null;
            } else {
               _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
            }

            String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
               _tmpCustomerId = null;
            } else {
               _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }

            String _tmpAccountHolderName;
            if (_cursor.isNull(_cursorIndexOfAccountHolderName)) {
               _tmpAccountHolderName = null;
            } else {
               _tmpAccountHolderName = _cursor.getString(_cursorIndexOfAccountHolderName);
            }

            int _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
            String _tmpFlag;
            if (_cursor.isNull(_cursorIndexOfFlag)) {
               _tmpFlag = null;
            } else {
               _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
            }

            String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
               _tmpMessage = null;
            } else {
               _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }

            Integer _tmp;
            Boolean _tmpIsQrisBank;
            if (_cursor.isNull(_cursorIndexOfIsQrisBank)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getInt(_cursorIndexOfIsQrisBank);
            }

            // A stored 0 in is_qris_bank reads back as false, not null; only SQL NULL produces
            // null here.
            if (_tmp == null) {
               _tmpIsQrisBank = null;
            } else {
               boolean _tmpBool;
               if (_tmp != 0) {
                  _tmpBool = true;
               } else {
                  _tmpBool = false;
               }

               _tmpIsQrisBank = _tmpBool;
            }

            if (_cursor.isNull(_cursorIndexOfMatchingStatus)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getInt(_cursorIndexOfMatchingStatus);
            }

            Boolean _tmpMatchingStatus;
            if (_tmp == null) {
               _tmpMatchingStatus = null;
            } else {
               _tmpMatchingStatus = _tmp != 0;
            }

            if (_cursor.isNull(_cursorIndexOfIsDisabled)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getInt(_cursorIndexOfIsDisabled);
            }

            Boolean _tmpIsDisabled;
            if (_tmp == null) {
               _tmpIsDisabled = null;
            } else {
               _tmpIsDisabled = _tmp != 0;
            }

            // This is the same owner decoding as in getBankAccounts: text the switch does not know
            // stops the read with IllegalArgumentException.
            PaymentConst.BankAccountOwner _tmpAccountRelation = toBankAccountOwner(_cursor.getString(_cursorIndexOfAccountRelation));
            // Argument order must match the BankAccount constructor exactly. The owner comes last,
            // after the three nullable Booleans.
            BankAccount _item = new BankAccount(_tmpBankAccountId, _tmpAccountId, _tmpBankCode, _tmpBankName, _tmpAccountNumber, _tmpCustomerId, _tmpAccountHolderName, _tmpIsSelected, _tmpFlag, _tmpMessage, _tmpIsQrisBank, _tmpMatchingStatus, _tmpIsDisabled, _tmpAccountRelation);
            Long _tmpLong;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
               _tmpLong = null;
            } else {
               _tmpLong = _cursor.getLong(_cursorIndexOfCreatedAt);
            }

            _item.createdAt = _tmpLong;
            String _tmpString;
            if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
               _tmpString = null;
            } else {
               _tmpString = _cursor.getString(_cursorIndexOfCreatedByDevice);
            }

            _item.createdByDevice = _tmpString;
            if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
               _tmpString = null;
            } else {
               _tmpString = _cursor.getString(_cursorIndexOfCreatedByUser);
            }

            _item.createdByUser = _tmpString;
            Integer _tmpDirty;
            if (_cursor.isNull(_cursorIndexOfDirty)) {
               _tmpDirty = null;
            } else {
               _tmpDirty = _cursor.getInt(_cursorIndexOfDirty);
            }

            _item.dirty = _tmpDirty;
            if (_cursor.isNull(_cursorIndexOfServerSeq)) {
               _tmpLong = null;
            } else {
               _tmpLong = _cursor.getLong(_cursorIndexOfServerSeq);
            }

            _item.serverSeq = _tmpLong;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
               _tmpLong = null;
            } else {
               _tmpLong = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }

            _item.updatedAt = _tmpLong;
            if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
               _tmpString = null;
            } else {
               _tmpString = _cursor.getString(_cursorIndexOfUpdatedByDevice);
            }

            _item.updatedByDevice = _tmpString;
            if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
               _tmpString = null;
            } else {
               _tmpString = _cursor.getString(_cursorIndexOfUpdatedByUser);
            }

            _item.updatedByUser = _tmpString;
            // Because of ORDER BY created_at DESC, the first element added is the newest row that
            // has a created_at.
            _result.add(_item);
         }
      } finally {
         // Releases the cursor and the pooled two-argument query, whether the loop finished or
         // threw.
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   /**
    * Blocking read of every row under accountId whose account_number equals the given value,
    * across all customers. The query sets no limit, so any number of matches is returned.
    */
   @Override
   public final List<BankAccount> getCustomerBankAccountsByAccountNumber(String accountId, String accountNumber) {
      // Uses the same newest-first ordering as getCustomerBankAccounts, with rows lacking
      // created_at placed last.
      final String _sql = "SELECT * FROM bank_account WHERE account_id=? AND account_number=? ORDER BY created_at DESC";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      if (accountId == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, accountId);
      }

      // A null accountNumber is bound as NULL, and account_number=NULL never matches, so the
      // result is empty.
      if (accountNumber == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, accountNumber);
      }

      // Like the other read methods, this one blocks, so Room rejects it inside a suspending
      // transaction.
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false);

      List<BankAccount> _result;
      try {
         int _cursorIndexOfBankAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_account_id");
         int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
         int _cursorIndexOfBankCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_code");
         int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_name");
         int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
         int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
         int _cursorIndexOfAccountHolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_holder_name");
         int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
         int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
         int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
         int _cursorIndexOfIsQrisBank = CursorUtil.getColumnIndexOrThrow(_cursor, "is_qris_bank");
         int _cursorIndexOfMatchingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "matching_status");
         int _cursorIndexOfIsDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_disabled");
         int _cursorIndexOfAccountRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "account_relation");
         int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
         int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
         int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
         int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
         int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
         int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
         int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
         int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
         // No rows for this number gives an empty list, which callers can test with isEmpty
         // instead of a null check.
         _result = new ArrayList<>(_cursor.getCount());

         while (_cursor.moveToNext()) {
            String _tmpBankAccountId;
            if (_cursor.isNull(_cursorIndexOfBankAccountId)) {
               _tmpBankAccountId = null;
            } else {
               _tmpBankAccountId = _cursor.getString(_cursorIndexOfBankAccountId);
            }

            String _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
               _tmpAccountId = null;
            } else {
               _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            }

            String _tmpBankCode;
            if (_cursor.isNull(_cursorIndexOfBankCode)) {
               _tmpBankCode = null;
            } else {
               _tmpBankCode = _cursor.getString(_cursorIndexOfBankCode);
            }

            String _tmpBankName;
            if (_cursor.isNull(_cursorIndexOfBankName)) {
               _tmpBankName = null;
            } else {
               _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
            }

            String _tmpAccountNumber;
            if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
               _tmpAccountNumber = null;
            } else {
               _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
            }

            String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
               _tmpCustomerId = null;
            } else {
               _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }

            String _tmpAccountHolderName;
            if (_cursor.isNull(_cursorIndexOfAccountHolderName)) {
               _tmpAccountHolderName = null;
            } else {
               _tmpAccountHolderName = _cursor.getString(_cursorIndexOfAccountHolderName);
            }

            // is_selected goes into the constructor as the raw stored int, with no conversion to a
            // Boolean.
            int _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
            String _tmpFlag;
            if (_cursor.isNull(_cursorIndexOfFlag)) {
               _tmpFlag = null;
            } else {
               _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
            }

            String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
               _tmpMessage = null;
            } else {
               _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }

            // is_qris_bank, matching_status and is_disabled all follow one rule: NULL gives null,
            // 0 gives false, and any other integer gives true.
            Integer _tmp;
            Boolean _tmpIsQrisBank;
            if (_cursor.isNull(_cursorIndexOfIsQrisBank)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getInt(_cursorIndexOfIsQrisBank);
            }

            if (_tmp == null) {
               _tmpIsQrisBank = null;
            } else {
               boolean _tmpBool;
               if (_tmp != 0) {
                  _tmpBool = true;
               } else {
                  _tmpBool = false;
               }

               _tmpIsQrisBank = _tmpBool;
            }

            if (_cursor.isNull(_cursorIndexOfMatchingStatus)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getInt(_cursorIndexOfMatchingStatus);
            }

            Boolean _tmpMatchingStatus;
            if (_tmp == null) {
               _tmpMatchingStatus = null;
            } else {
               _tmpMatchingStatus = _tmp != 0;
            }

            if (_cursor.isNull(_cursorIndexOfIsDisabled)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getInt(_cursorIndexOfIsDisabled);
            }

            Boolean _tmpIsDisabled;
            if (_tmp == null) {
               _tmpIsDisabled = null;
            } else {
               _tmpIsDisabled = _tmp != 0;
            }

            // Owner text is converted per row, so one bad value among many rows still fails the
            // whole call.
            PaymentConst.BankAccountOwner _tmpAccountRelation = toBankAccountOwner(_cursor.getString(_cursorIndexOfAccountRelation));
            // The account_number passed in is not reused here; each item takes its values from its
            // own row.
            BankAccount _item = new BankAccount(_tmpBankAccountId, _tmpAccountId, _tmpBankCode, _tmpBankName, _tmpAccountNumber, _tmpCustomerId, _tmpAccountHolderName, _tmpIsSelected, _tmpFlag, _tmpMessage, _tmpIsQrisBank, _tmpMatchingStatus, _tmpIsDisabled, _tmpAccountRelation);
            Long _tmpLong;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
               _tmpLong = null;
            } else {
               _tmpLong = _cursor.getLong(_cursorIndexOfCreatedAt);
            }

            _item.createdAt = _tmpLong;
            String _tmpString;
            if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
               _tmpString = null;
            } else {
               _tmpString = _cursor.getString(_cursorIndexOfCreatedByDevice);
            }

            _item.createdByDevice = _tmpString;
            if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
               _tmpString = null;
            } else {
               _tmpString = _cursor.getString(_cursorIndexOfCreatedByUser);
            }

            _item.createdByUser = _tmpString;
            // dirty stays boxed, so a NULL column comes back as null and not as 0.
            Integer _tmpDirty;
            if (_cursor.isNull(_cursorIndexOfDirty)) {
               _tmpDirty = null;
            } else {
               _tmpDirty = _cursor.getInt(_cursorIndexOfDirty);
            }

            _item.dirty = _tmpDirty;
            if (_cursor.isNull(_cursorIndexOfServerSeq)) {
               _tmpLong = null;
            } else {
               _tmpLong = _cursor.getLong(_cursorIndexOfServerSeq);
            }

            _item.serverSeq = _tmpLong;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
               _tmpLong = null;
            } else {
               _tmpLong = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }

            _item.updatedAt = _tmpLong;
            if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
               _tmpString = null;
            } else {
               _tmpString = _cursor.getString(_cursorIndexOfUpdatedByDevice);
            }

            _item.updatedByDevice = _tmpString;
            if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
               _tmpString = null;
            } else {
               _tmpString = _cursor.getString(_cursorIndexOfUpdatedByUser);
            }

            _item.updatedByUser = _tmpString;
            // Each row is added as soon as its fields are set, in the order the cursor returns
            // them.
            _result.add(_item);
         }
      } finally {
         // Frees the cursor and returns the query to Room's pool, whether mapping finished or
         // threw.
         _cursor.close();
         _statement.release();
      }

      // Holds every matching row, newest first; it is empty when nothing matched.
      return _result;
   }

  /**
   * Returns an empty list, because this DAO converts Booleans and the owner enum inline and needs
   * no type converter classes.
   */
  public static java.util.List<Class<?>> getRequiredConverters() {
    return java.util.Collections.emptyList();
  }
}
