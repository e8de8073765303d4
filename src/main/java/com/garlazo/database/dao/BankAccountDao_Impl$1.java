/*
 * Turns a BankAccount into one row of the bank_account table for Room's insertion adapter.
 * createQuery supplies an INSERT OR REPLACE statement with 22 placeholders, and bind fills them
 * from the entity in the same column order, writing NULL for absent values. Nullable Booleans
 * become 1, 0 or NULL, the owner enum becomes its constant name as text, and the audit and sync
 * values come straight from the entity's public fields. The owning DAO builds one instance and
 * reuses it for every insert.
 */
package com.garlazo.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garlazo.constants.PaymentConst;
import com.garlazo.database.AppDatabase_Impl;
import com.garlazo.database.entity.BankAccount;

class BankAccountDao_Impl$1 extends EntityInsertionAdapter<BankAccount> {
   public final BankAccountDao_Impl daoImpl;

   /**
    * Hands the database to the adapter base, which compiles the insert statement once and reuses
    * it for later rows.
    */
   public BankAccountDao_Impl$1(BankAccountDao_Impl daoImpl, AppDatabase_Impl database) {
      super(database);
      this.daoImpl = daoImpl;
   }

   @Override
   public final String createQuery() {
      // With OR REPLACE, a row that clashes with an existing one on its primary or a unique key
      // replaces the old row instead of failing the insert. Placeholders 1 to 22 follow the column
      // list from left to right.
      return "INSERT OR REPLACE INTO `bank_account` (`bank_account_id`,`account_id`,`bank_code`,`bank_name`,`account_number`,`customer_id`,`account_holder_name`,`is_selected`,`flag`,`message`,`is_qris_bank`,`matching_status`,`is_disabled`,`account_relation`,`created_at`,`created_by_device`,`created_by_user`,`dirty`,`server_seq`,`updated_at`,`updated_by_device`,`updated_by_user`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   /**
    * Runs once per entity. Every index below must stay in step with the column list in
    * createQuery, because a shifted index silently writes a value into the wrong column.
    */
   @Override
   public final void bind(SupportSQLiteStatement stmt, BankAccount value) {
      if (value.getBankAccountId() == null) {
         stmt.bindNull(1);
      } else {
         stmt.bindString(1, value.getBankAccountId());
      }

      if (value.getAccountId() == null) {
         stmt.bindNull(2);
      } else {
         stmt.bindString(2, value.getAccountId());
      }

      if (value.getBankCode() == null) {
         stmt.bindNull(3);
      } else {
         stmt.bindString(3, value.getBankCode());
      }

      if (value.getBankName() == null) {
         stmt.bindNull(4);
      } else {
         stmt.bindString(4, value.getBankName());
      }

      if (value.getAccountNumber() == null) {
         stmt.bindNull(5);
      } else {
         stmt.bindString(5, value.getAccountNumber());
      }

      if (value.getCustomerId() == null) {
         stmt.bindNull(6);
      } else {
         stmt.bindString(6, value.getCustomerId());
      }

      if (value.getAccountHolderName() == null) {
         stmt.bindNull(7);
      } else {
         stmt.bindString(7, value.getAccountHolderName());
      }

      // is_selected is an int that is never null, so it is bound directly with no NULL branch.
      stmt.bindLong(8, value.isSelected());
      if (value.getFlag() == null) {
         stmt.bindNull(9);
      } else {
         stmt.bindString(9, value.getFlag());
      }

      if (value.getMessage() == null) {
         stmt.bindNull(10);
      } else {
         stmt.bindString(10, value.getMessage());
      }

      // The three nullable Booleans share these temporaries. TRUE is stored as 1, FALSE as 0 and
      // null as NULL, so a stored row keeps false and unknown apart.
      boolean _tmpBool;
      Integer _tmpInt;
      if (value.isQrisBank() == null) {
         _tmpInt = null;
      } else {
         _tmpBool = value.isQrisBank();
         _tmpInt = _tmpBool ? 1 : 0;
      }

      if (_tmpInt == null) {
         stmt.bindNull(11);
      } else {
         stmt.bindLong(11, _tmpInt.intValue());
      }

      // _tmpInt is reassigned on both branches, so no value from is_qris_bank carries over into
      // matching_status.
      if (value.getMatchingStatus() == null) {
         _tmpInt = null;
      } else {
         _tmpBool = value.getMatchingStatus();
         _tmpInt = _tmpBool ? 1 : 0;
      }

      if (_tmpInt == null) {
         stmt.bindNull(12);
      } else {
         stmt.bindLong(12, _tmpInt.intValue());
      }

      if (value.isDisabled() == null) {
         _tmpInt = null;
      } else {
         _tmpBool = value.isDisabled();
         _tmpInt = _tmpBool ? 1 : 0;
      }

      if (_tmpInt == null) {
         stmt.bindNull(13);
      } else {
         stmt.bindLong(13, _tmpInt.intValue());
      }

      // The owner is stored as its constant's name: BUSINESS_PARTNER is written as the text
      // BUSINESS_PARTNER, and toBankAccountOwner turns it back on read. A constant outside these
      // five cases throws IllegalArgumentException, which aborts the insert.
      String _tmpRelation = null;
      if (value.getAccountRelation() == null) {
         stmt.bindNull(14);
      } else {
         PaymentConst.BankAccountOwner _tmpOwner = value.getAccountRelation();
         if (_tmpOwner != null) {
            switch(_tmpOwner) {
            case SELF:
               _tmpRelation = "SELF";
               break;
            case BUSINESS_SELF:
               _tmpRelation = "BUSINESS_SELF";
               break;
            case BUSINESS_PARTNER:
               _tmpRelation = "BUSINESS_PARTNER";
               break;
            case RELATIVE:
               _tmpRelation = "RELATIVE";
               break;
            case OTHERS:
               _tmpRelation = "OTHERS";
               break;
            default:
               throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _tmpOwner);
            }
         }

         stmt.bindString(14, _tmpRelation);
      }

      // The audit and sync values are boxed fields, so each missing one is bound as NULL and each
      // present one as a number or text.
      Long _tmpCreatedAt = value.createdAt;
      if (_tmpCreatedAt == null) {
         stmt.bindNull(15);
      } else {
         stmt.bindLong(15, _tmpCreatedAt);
      }

      String _tmpString = value.createdByDevice;
      if (_tmpString == null) {
         stmt.bindNull(16);
      } else {
         stmt.bindString(16, _tmpString);
      }

      _tmpString = value.createdByUser;
      if (_tmpString == null) {
         stmt.bindNull(17);
      } else {
         stmt.bindString(17, _tmpString);
      }

      Integer _tmpDirty = value.dirty;
      if (_tmpDirty == null) {
         stmt.bindNull(18);
      } else {
         stmt.bindLong(18, _tmpDirty.intValue());
      }

      Long _tmpLong = value.serverSeq;
      if (_tmpLong == null) {
         stmt.bindNull(19);
      } else {
         stmt.bindLong(19, _tmpLong);
      }

      _tmpLong = value.updatedAt;
      if (_tmpLong == null) {
         stmt.bindNull(20);
      } else {
         stmt.bindLong(20, _tmpLong);
      }

      _tmpString = value.updatedByDevice;
      if (_tmpString == null) {
         stmt.bindNull(21);
      } else {
         stmt.bindString(21, _tmpString);
      }

      _tmpString = value.updatedByUser;
      if (_tmpString == null) {
         stmt.bindNull(22);
      } else {
         stmt.bindString(22, _tmpString);
      }
   }
}
