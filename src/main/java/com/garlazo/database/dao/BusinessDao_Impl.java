/*
 * Stores and reads business books and a user profile in a Room-backed SQLite database, returning
 * plain values, changed-row counts or LiveData. The constructor hands the shared AppDatabase_Impl
 * to two insert-or-replace adapters, one full-row update adapter and fourteen reusable
 * single-purpose statements, each of which only supplies its SQL text. Each write binds its
 * arguments by position and runs between beginTransaction, setTransactionSuccessful and
 * endTransaction, so a thrown error rolls it back; a borrowed statement goes back in finally.
 * Blocking reads borrow a pooled RoomSQLiteQuery, map every selected column into entities and
 * release it at the end. LiveData reads keep their bound query until the callable is collected and
 * re-run it whenever the watched table changes.
 */
package com.garlazo.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garlazo.database.AppDatabase_Impl;
import com.garlazo.database.entity.BookEntity;
import com.garlazo.database.entity.UserProfileEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Keeps no mutable state of its own beyond the final database reference and the adapters and
 * statements built in the constructor, so its methods can be called in any order. No method leaves
 * a transaction open for the caller to close: each one that begins a transaction also ends it
 * before returning or throwing. Query text, bind positions and column lists are fixed strings
 * here, so any schema change to books or user_profile must be mirrored in every adapter, statement
 * and mapping loop below.
 */
public final class BusinessDao_Impl extends BusinessDao {
  /**
   * All work goes through this instance: transactions, cursor queries and the invalidation tracker
   * that drives the LiveData reads come from it, and every adapter and statement below is created
   * against it, so they all share one database.
   */
  public final AppDatabase_Impl __db;

  /**
   * Writes whole BookEntity rows with INSERT OR REPLACE, so a row that clashes on a unique or
   * primary key replaces the stored one instead of failing. Both insert overloads use it, the list
   * form and the single-row form that returns an id.
   */
  public final EntityInsertionAdapter<BookEntity> __insertionAdapterOfBookEntity;

  /**
   * Same replace-on-conflict insert for user_profile rows. insertUserProfile is the only method
   * that uses it, and it always writes all fifteen columns.
   */
  public final EntityInsertionAdapter<UserProfileEntity> __insertionAdapterOfUserProfileEntity;

  /**
   * Rewrites all 46 book columns of the row whose book_id equals the entity's bookId. update is
   * its only user and returns the changed-row count it reports.
   */
  public final EntityDeletionOrUpdateAdapter<BookEntity> __updateAdapterOfBookEntity;

  /**
   * Soft-delete statement for updateDeleteFlag. acquire() lends the statement out and release()
   * makes it reusable again, which that method does in a finally block after ending its
   * transaction, so an exception cannot leave it checked out.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateDeleteFlag;

  /**
   * Nine-parameter profile update filled by updateBusinessProfile. Its WHERE requires owner_id,
   * updated_by_device and book_id to match all at once, so a mismatch on any one changes nothing.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateBusinessProfile;

  /**
   * Logo-only update for updateBusinessProfileImage, keyed by book_id alone. Unlike the
   * soft-delete and profile statements it does not touch updated_at.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateBusinessProfileImage;

  /**
   * Invoice update that also overwrites business_logo; updateInvoicePref is its only user, and a
   * null logo argument clears the stored logo.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateInvoicePref;

  /**
   * Invoice update with one placeholder fewer than the logo form, used by
   * updateInvoicePrefWithoutLogo, so its bind positions are numbered independently of that
   * statement.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateInvoicePrefWithoutLogo;

  /**
   * Update of both name columns keyed by book_id alone, used by updateBusinessProfileName. No
   * owner or device check guards it.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateBusinessProfileName;

  /**
   * Eleven-parameter profile update for updateBusinessProfileComplete, guarded by book_id,
   * owner_id and updated_by_device together.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateBusinessProfileComplete;

  /**
   * Owner-wide flag update for enablePayments. It has no book filter, so one call can change many
   * rows, every live book of that owner.
   */
  public final SharedSQLiteStatement __preparedStmtOfEnablePayments;

  /**
   * Parameterless delete of guest books. deleteGuestBook still acquires and releases it like the
   * bound statements, since acquire/release is what lets the compiled statement be shared.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteGuestBook;

  /**
   * Four-parameter update for mergeGuestBook that rewrites owner, guest flag and alternate id in
   * one statement.
   */
  public final SharedSQLiteStatement __preparedStmtOfMergeGuestBook;

  /**
   * Image update on user_profile, used by updateUserProfileImage and keyed by user_id.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateUserProfileImage;

  /**
   * Delete of every user_profile row, for deleteUserProfile, which reports how many went.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteUserProfile;

  /**
   * Seven-parameter update of the address columns and business_address, used by
   * updateBusinessAdministrativeData and keyed by book_id.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateBusinessAdministrativeData;

  /**
   * Type and type-name update used by migrateExistingBook, keyed by book_id, returning the
   * changed-row count to its caller.
   */
  public final SharedSQLiteStatement __preparedStmtOfMigrateExistingBook;

  /**
   * Runs no SQL itself: each adapter and statement only receives the database and overrides
   * createQuery and, for adapters, bind. Because every field is final and set here, the SQL text
   * cannot change after construction and all methods can rely on the fields being non-null.
   */
  public BusinessDao_Impl(@NonNull final AppDatabase_Impl __db) {
    this.__db = __db;
    // Bind positions 1 to 46 follow the column list in createQuery one for one; adding, dropping
    // or moving a column means changing both that list and every bind index after it, or values
    // land in the wrong columns.
    this.__insertionAdapterOfBookEntity = new EntityInsertionAdapter<BookEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // 46 columns and 46 placeholders. With OR REPLACE, a clash on a unique key removes the
        // stored row and inserts this one, so any field the caller left null overwrites the stored
        // value with NULL rather than keeping it.
        return "INSERT OR REPLACE INTO `books` (`alt_book_id`,`book_id`,`book_name`,`book_type`,`book_type_name`,`business_address`,`business_email`,`business_image`,`business_image_upload_pending`,`business_name`,`business_owner_name`,`business_phone`,`business_tag_line`,`deleted`,`enable_sms_alerts`,`enable_txn_detail_sharing`,`language`,`owner_id`,`enabled_payment`,`is_guest`,`business_logo`,`business_logo_upload_pending`,`is_daily_business_update_seen`,`operating_hours_start`,`operating_hours_end`,`operating_days`,`emp_count`,`outlet_count`,`establishment_year`,`profile_completion_progress`,`province`,`city`,`district`,`subdistrict`,`postal_code`,`production`,`product_buyer`,`monthly_turnover`,`created_at`,`created_by_device`,`created_by_user`,`dirty`,`server_seq`,`updated_at`,`updated_by_device`,`updated_by_user`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per entity with the same compiled statement, so every slot is bound on every
      // call; a null field binds NULL explicitly instead of being skipped, which keeps a value
      // from the previous entity in a list from carrying over into this row.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final BookEntity value) {
        // Position 1 is alt_book_id. Like most fields here it may be null, and NULL is written in
        // that case.
        if (value.altBookId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.altBookId);
        }
        if (value.bookId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.bookId);
        }
        if (value.bookName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.bookName);
        }
        // bookType is a boxed Integer: the null test must come before bindLong, which would unbox
        // it and throw a NullPointerException on null.
        if (value.bookType == null) {
          stmt.bindNull(4);
        } else {
          // The Integer widens to long for bindLong; reads later bring it back through getInt.
          stmt.bindLong(4, value.bookType);
        }
        if (value.bookTypeName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.bookTypeName);
        }
        if (value.businessAddress == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.businessAddress);
        }
        if (value.businessEmail == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.businessEmail);
        }
        if (value.businessImage == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.businessImage);
        }
        if (value.businessImageUploadPending == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.businessImageUploadPending);
        }
        if (value.businessName == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.businessName);
        }
        if (value.businessOwnerName == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.businessOwnerName);
        }
        if (value.businessPhone == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.businessPhone);
        }
        if (value.businessTagLine == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.businessTagLine);
        }
        // deleted is written exactly as given, null included. The live-book queries below treat
        // both NULL and 0 as not deleted, so either value keeps the book visible.
        if (value.deleted == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.deleted);
        }
        if (value.enableSmsAlerts == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.enableSmsAlerts);
        }
        if (value.enableTxnDetailSharing == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.enableTxnDetailSharing);
        }
        if (value.language == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.language);
        }
        // owner_id is the column every owner-scoped query filters on; a book inserted with a null
        // owner never appears in businessCount, getBusinessListRaw, getBusinessList or
        // getRepresentativeList, since owner_id = ? is never true for NULL.
        if (value.ownerId == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.ownerId);
        }
        if (value.enabledPayment == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.enabledPayment);
        }
        // is_guest decides what deleteGuestBook removes, and only rows stored with exactly 1 are
        // removed there; null or 0 keeps the row.
        if (value.isGuest == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.isGuest);
        }
        if (value.businessLogo == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.businessLogo);
        }
        if (value.businessLogoUploadPending == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.businessLogoUploadPending);
        }
        // isDailyBusinessUpdateSeen is bound with no null check, unlike its neighbours, so
        // position 23 always gets a number; the readers below likewise read it with getInt and no
        // isNull test.
        stmt.bindLong(23, value.isDailyBusinessUpdateSeen);
        if (value.operatingHourStart == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.operatingHourStart);
        }
        if (value.operatingHourEnd == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.operatingHourEnd);
        }
        if (value.operatingDays == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.operatingDays);
        }
        if (value.empCount == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.empCount);
        }
        if (value.outletCount == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.outletCount);
        }
        if (value.establishmentYear == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.establishmentYear);
        }
        if (value.profileCompletionProgress == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.profileCompletionProgress);
        }
        if (value.province == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.province);
        }
        if (value.city == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.city);
        }
        if (value.district == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.district);
        }
        if (value.subdistrict == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.subdistrict);
        }
        if (value.postalCode == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.postalCode);
        }
        if (value.production == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.production);
        }
        if (value.productBuyer == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.productBuyer);
        }
        if (value.monthlyTurnover == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.monthlyTurnover);
        }
        // created_at is stored as a long here; getJoiningDate returns this value and
        // getBusinessList and getRepresentativeList sort on it.
        if (value.createdAt == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, value.createdAt);
        }
        if (value.createdByDevice == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.createdByDevice);
        }
        if (value.createdByUser == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.createdByUser);
        }
        if (value.dirty == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, value.dirty);
        }
        // server_seq, dirty and the updated_* columns are written as the caller set them; nothing
        // in this class computes or bumps them on insert.
        if (value.serverSeq == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, value.serverSeq);
        }
        if (value.updatedAt == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindLong(44, value.updatedAt);
        }
        if (value.updatedByDevice == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.updatedByDevice);
        }
        if (value.updatedByUser == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.updatedByUser);
        }
      }
    };
    // Fifteen positions match the user_profile column list. The entity is read through getters
    // here, where BookEntity is read through public fields.
    this.__insertionAdapterOfUserProfileEntity = new EntityInsertionAdapter<UserProfileEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE again: a row that clashes on a unique key is replaced whole, so
        // writing a profile with fewer fields set wipes the ones left null.
        return "INSERT OR REPLACE INTO `user_profile` (`user_id`,`user_name`,`user_phone`,`user_email`,`dob`,`user_profile_image`,`gender`,`created_at`,`created_by_device`,`created_by_user`,`dirty`,`server_seq`,`updated_at`,`updated_by_device`,`updated_by_user`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Same bind-every-slot rule as the book adapter: each nullable getter result binds NULL
      // rather than leaving the slot.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          final UserProfileEntity value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserName());
        }
        if (value.getUserPhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserPhone());
        }
        if (value.getUserEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserEmail());
        }
        if (value.getDateOfBirth() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDateOfBirth());
        }
        if (value.getUserProfileImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserProfileImageUrl());
        }
        if (value.getGender() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGender());
        }
        // created_at is bound as text in this table, while the books adapter binds its created_at
        // as a long; the two tables keep different types under the same column name, and the
        // readers below match each.
        if (value.getCreatedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreatedAt());
        }
        if (value.getCreatedByDevice() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreatedByDevice());
        }
        if (value.getCreatedByUser() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreatedByUser());
        }
        // dirty and server_seq are bound with no null check, so they always carry numbers; the
        // profile readers likewise use getInt and getLong on them directly.
        stmt.bindLong(11, value.getDirty());
        stmt.bindLong(12, value.getServerSeq());
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUpdatedAt());
        }
        if (value.getUpdatedByDevice() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUpdatedByDevice());
        }
        if (value.getUpdatedByUser() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUpdatedByUser());
        }
      }
    };
    // Binds 47 values: the same 46 new column values as the insert adapter, then bookId once more
    // for the WHERE.
    this.__updateAdapterOfBookEntity = new EntityDeletionOrUpdateAdapter<BookEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR ABORT stops this statement on a constraint violation and undoes its change.
        // The SET list rewrites book_id too, with the same value the WHERE matches, so the key
        // does not move.
        return "UPDATE OR ABORT `books` SET `alt_book_id` = ?,`book_id` = ?,`book_name` = ?,`book_type` = ?,`book_type_name` = ?,`business_address` = ?,`business_email` = ?,`business_image` = ?,`business_image_upload_pending` = ?,`business_name` = ?,`business_owner_name` = ?,`business_phone` = ?,`business_tag_line` = ?,`deleted` = ?,`enable_sms_alerts` = ?,`enable_txn_detail_sharing` = ?,`language` = ?,`owner_id` = ?,`enabled_payment` = ?,`is_guest` = ?,`business_logo` = ?,`business_logo_upload_pending` = ?,`is_daily_business_update_seen` = ?,`operating_hours_start` = ?,`operating_hours_end` = ?,`operating_days` = ?,`emp_count` = ?,`outlet_count` = ?,`establishment_year` = ?,`profile_completion_progress` = ?,`province` = ?,`city` = ?,`district` = ?,`subdistrict` = ?,`postal_code` = ?,`production` = ?,`product_buyer` = ?,`monthly_turnover` = ?,`created_at` = ?,`created_by_device` = ?,`created_by_user` = ?,`dirty` = ?,`server_seq` = ?,`updated_at` = ?,`updated_by_device` = ?,`updated_by_user` = ? WHERE `book_id` = ?";
      }

      // Uses the same statement across calls like the insert adapter, so every slot including the
      // final WHERE key is bound each time.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final BookEntity value) {
        // Positions 1 to 46 are bound identically to the insert adapter; keep the two in step when
        // the entity changes.
        if (value.altBookId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.altBookId);
        }
        if (value.bookId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.bookId);
        }
        if (value.bookName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.bookName);
        }
        if (value.bookType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.bookType);
        }
        if (value.bookTypeName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.bookTypeName);
        }
        if (value.businessAddress == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.businessAddress);
        }
        if (value.businessEmail == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.businessEmail);
        }
        if (value.businessImage == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.businessImage);
        }
        if (value.businessImageUploadPending == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.businessImageUploadPending);
        }
        if (value.businessName == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.businessName);
        }
        if (value.businessOwnerName == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.businessOwnerName);
        }
        if (value.businessPhone == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.businessPhone);
        }
        if (value.businessTagLine == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.businessTagLine);
        }
        // Writing deleted through this full-row update replaces it with no guard; updateDeleteFlag
        // is the narrower path that also checks the stored device and user.
        if (value.deleted == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.deleted);
        }
        if (value.enableSmsAlerts == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.enableSmsAlerts);
        }
        if (value.enableTxnDetailSharing == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.enableTxnDetailSharing);
        }
        if (value.language == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.language);
        }
        if (value.ownerId == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.ownerId);
        }
        if (value.enabledPayment == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.enabledPayment);
        }
        if (value.isGuest == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.isGuest);
        }
        if (value.businessLogo == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.businessLogo);
        }
        if (value.businessLogoUploadPending == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.businessLogoUploadPending);
        }
        // Same unchecked numeric bind for isDailyBusinessUpdateSeen as in the insert adapter.
        stmt.bindLong(23, value.isDailyBusinessUpdateSeen);
        if (value.operatingHourStart == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.operatingHourStart);
        }
        if (value.operatingHourEnd == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.operatingHourEnd);
        }
        if (value.operatingDays == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.operatingDays);
        }
        if (value.empCount == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.empCount);
        }
        if (value.outletCount == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.outletCount);
        }
        if (value.establishmentYear == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.establishmentYear);
        }
        if (value.profileCompletionProgress == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.profileCompletionProgress);
        }
        if (value.province == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.province);
        }
        if (value.city == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.city);
        }
        if (value.district == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.district);
        }
        if (value.subdistrict == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.subdistrict);
        }
        if (value.postalCode == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.postalCode);
        }
        if (value.production == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.production);
        }
        if (value.productBuyer == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.productBuyer);
        }
        if (value.monthlyTurnover == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.monthlyTurnover);
        }
        if (value.createdAt == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, value.createdAt);
        }
        if (value.createdByDevice == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.createdByDevice);
        }
        if (value.createdByUser == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.createdByUser);
        }
        if (value.dirty == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, value.dirty);
        }
        if (value.serverSeq == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, value.serverSeq);
        }
        if (value.updatedAt == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindLong(44, value.updatedAt);
        }
        if (value.updatedByDevice == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.updatedByDevice);
        }
        if (value.updatedByUser == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.updatedByUser);
        }
        // Position 47 is the WHERE key. With a null bookId the test book_id = NULL is never true,
        // so no row changes and the adapter reports 0.
        if (value.bookId == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.bookId);
        }
      }
    };
    // Soft-delete statement: five placeholders, SET first and WHERE after, which is why
    // updateDeleteFlag binds in an order different from its parameter list.
    this.__preparedStmtOfUpdateDeleteFlag = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The row changes only if its stored updated_by_device and updated_by_user equal the given
        // ones; the statement leaves those two columns as they were and writes only deleted and
        // updated_at.
        String _query = "UPDATE books SET deleted=?, updated_at=? WHERE book_id=? AND updated_by_device=? AND updated_by_user=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBusinessProfile = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The columns follow the callers' order: name, type, type name, owner; then user, device and book.
        String _query = "UPDATE books SET book_name=?, business_name=?, book_type=?, book_type_name=?,business_owner_name=?, updated_at=? WHERE owner_id=? AND updated_by_device=? AND book_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBusinessProfileImage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Touches only the logo and its pending flag, keyed by book_id; updated_at is not set
        // here.
        String _query = "UPDATE books SET business_logo=?, business_logo_upload_pending=? WHERE book_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateInvoicePref = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The placeholders follow the SQL order: logo, its pending flag, phone, then address.
        String _query = "UPDATE books SET business_logo=?,business_logo_upload_pending=?,business_phone=?,business_address=? WHERE book_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateInvoicePrefWithoutLogo = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The same as the logo statement without business_logo, so the stored logo is kept.
        String _query = "UPDATE books SET business_logo_upload_pending=?,business_phone=?,business_address=? WHERE book_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBusinessProfileName = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // One name fills both book_name and business_name, so the two columns stay equal after
        // this update.
        String _query = "UPDATE books SET book_name=?, business_name=? WHERE book_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBusinessProfileComplete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Eleven placeholders: eight SET values, then book_id, owner_id and updated_by_device; a
        // row must match all three to change, and updated_at is set from the caller's value.
        String _query = "UPDATE books SET book_name=?, business_name=?, business_address=?,business_email=?, business_tag_line=?, business_phone=?, business_image=?,updated_at=? WHERE book_id=? AND owner_id=? AND updated_by_device=?";
        return _query;
      }
    };
    this.__preparedStmtOfEnablePayments = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The literal 1 needs no parameter, so owner_id is the only binding. The deleted filter
        // treats NULL and 0 as live; a book with any other deleted value keeps its old
        // enabled_payment.
        String _query = "UPDATE books SET enabled_payment = 1 WHERE owner_id=? AND (deleted is NULL or deleted=0)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGuestBook = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No parameters: rows with is_guest NULL or 0 stay, and only the exact value 1 is removed,
        // across all owners.
        String _query = "DELETE FROM books WHERE is_guest = 1";
        return _query;
      }
    };
    this.__preparedStmtOfMergeGuestBook = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // owner_id appears in both SET and WHERE; the WHERE sees the value before the update, so
        // the row must still carry the fourth parameter as its owner when the statement runs.
        String _query = "UPDATE books SET owner_id = ?, is_guest = 0, alt_book_id = ? WHERE book_id = ? AND owner_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserProfileImage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the image column changes; the other profile columns and the audit fields stay as
        // they were.
        String _query = "UPDATE user_profile SET user_profile_image=? WHERE user_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserProfile = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause: every user_profile row is removed whatever its user_id, and the count
        // is returned by deleteUserProfile.
        String _query = "DELETE FROM user_profile";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBusinessAdministrativeData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The address's parts, each in its own column, in the parameter order; book_id is the seventh.
        String _query = "UPDATE books SET province=?, city=?, district=?, subdistrict=?, postal_code=?, business_address=? WHERE book_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfMigrateExistingBook = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholders in order: the new type, the new type name, then the book_id that selects
        // the row.
        String _query = "UPDATE books SET book_type = ?, book_type_name = ? WHERE book_id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction, so either every row is written or, if any insert
   * throws, endTransaction rolls all of them back. An empty list opens and commits an empty
   * transaction. Row ids are not returned; use the single-row overload for those.
   */
  @Override
  public void insert(final List<BookEntity> book) {
    // Throws if the caller is inside a suspending Room transaction, since this method opens its
    // own blocking transaction on the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is bound and executed in turn through the one adapter statement, so a replace
      // on one row does not stop the others.
      __insertionAdapterOfBookEntity.insert(book);
      // Marks the transaction to commit; if insert throws first this line is skipped and
      // endTransaction rolls back everything written so far.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally runs on success and failure alike, committing or rolling back
      // according to the flag set above.
      __db.endTransaction();
    }
  }

  /**
   * Single insert returning the id the adapter reports through insertAndReturnId, which SQLite
   * gives as the rowid of the written row, or -1 when nothing was inserted.
   */
  @Override
  public Long insert(final BookEntity book) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id is held in a local so the commit can be marked and the finally block can end the
      // transaction before the value leaves the method.
      final Long _result = __insertionAdapterOfBookEntity.insertAndReturnId(book);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes one profile with replace-on-conflict inside its own transaction and returns the row id
   * the adapter reports, -1 if SQLite inserted nothing.
   */
  @Override
  public Long insertUserProfile(final UserProfileEntity book) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId binds all fifteen slots through the profile adapter before executing.
      final Long _result = __insertionAdapterOfUserProfileEntity.insertAndReturnId(book);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows the book_id match changed: 0 when no stored book has the entity's
   * bookId, 1 when one does. A missing book is never inserted here, unlike insert.
   */
  @Override
  public int update(final BookEntity book) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // _total starts at 0 and adds the count from handle; with one entity it equals that count,
      // so 0 tells the caller nothing was updated.
      int _total = 0;
      _total += __updateAdapterOfBookEntity.handle(book);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed. Example: a stored row last updated by device D and user U;
   * a call with device D and user V matches nothing and returns 0, leaving deleted and updated_at
   * as they were. A matching call returns 1 and sets both columns.
   */
  @Override
  public int updateDeleteFlag(final String bookId, final String updatedDevice,
      final String updateUser, final Integer deleted, final Long updatedAt) {
    __db.assertNotSuspendingTransaction();
    // acquire() lends the shared compiled statement; it is returned in the finally block below
    // once the transaction has ended.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeleteFlag.acquire();
    // Positions 1 and 2 fill the SET list (deleted, updated_at) and 3 to 5 fill the WHERE (book,
    // device, user), so binding does not follow the parameter order.
    int _argIndex = 1;
    // A null deleted writes SQL NULL, which the live-book filters elsewhere (deleted is NULL or
    // deleted=0) read as not deleted.
    if (deleted == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, deleted);
    }
    _argIndex = 2;
    if (updatedAt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, updatedAt);
    }
    _argIndex = 3;
    if (bookId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bookId);
    }
    _argIndex = 4;
    if (updatedDevice == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, updatedDevice);
    }
    _argIndex = 5;
    if (updateUser == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, updateUser);
    }
    // All values are bound before the transaction opens; only the execute step runs inside it.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the changed-row count, which becomes the method's result after
      // the commit is marked.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement goes back only after endTransaction, on every path, so the next caller can
      // reuse the same compiled statement.
      __preparedStmtOfUpdateDeleteFlag.release(_stmt);
    }
  }

  /**
   * BusinessRepository.updateBusinessProfile passes the user, device and book ids as bookId,
   * businessAddress and businessEmail, and the type name and owner as businessPhone and
   * businessTagLine; the statement's columns take them so.
   */
  @Override
  public void updateBusinessProfile(final String bookId, final String businessAddress,
      final String businessEmail, final String businessName, final Integer bookType,
      final String businessPhone, final String businessTagLine, final Long updatedAt) {
    // Same guard as the other writes: no call from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBusinessProfile.acquire();
    // Bind map as the code does it: businessName to book_name and business_name, bookType to
    // book_type, businessPhone to book_type_name, businessTagLine to business_owner_name and
    // updatedAt to updated_at; positions 7 to 9 are the WHERE keys.
    int _argIndex = 1;
    if (businessName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, businessName);
    }
    _argIndex = 2;
    if (businessName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, businessName);
    }
    _argIndex = 3;
    if (bookType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // bookType.intValue() runs only on the non-null branch, so a null Integer becomes SQL NULL
      // instead of throwing.
      _stmt.bindLong(_argIndex, bookType.intValue());
    }
    _argIndex = 4;
    if (businessPhone == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, businessPhone);
    }
    _argIndex = 5;
    if (businessTagLine == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, businessTagLine);
    }
    // A null updatedAt sets updated_at to NULL; it does not leave the stored value alone.
    _argIndex = 6;
    if (updatedAt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, updatedAt);
    }
    // From here on the values feed the WHERE: position 7 is compared with owner_id.
    _argIndex = 7;
    if (bookId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bookId);
    }
    _argIndex = 8;
    // A null device or book id never matches in SQL, so the update silently does nothing. The void
    // return hides whether any row changed.
    if (businessAddress == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, businessAddress);
    }
    // Position 9 is compared with book_id, the last of the three keys that must all match.
    _argIndex = 9;
    if (businessEmail == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, businessEmail);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBusinessProfile.release(_stmt);
    }
  }

  /**
   * Sets the logo and its pending flag on the row with this book_id. A null bookId matches no row
   * and the call does nothing; the void return gives no sign of it.
   */
  @Override
  public void updateBusinessProfileImage(final String bookId, final String businessLogo,
      final int businessLogoUploadPending) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBusinessProfileImage.acquire();
    int _argIndex = 1;
    if (businessLogo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, businessLogo);
    }
    _argIndex = 2;
    // The pending flag is a primitive int, so position 2 always gets a number; NULL cannot be
    // written into it through this method.
    _stmt.bindLong(_argIndex, businessLogoUploadPending);
    _argIndex = 3;
    if (bookId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bookId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBusinessProfileImage.release(_stmt);
    }
  }

  /**
   * Changes at most the rows with the given book_id, overwriting the logo, its pending flag, phone
   * and address together. A null businessLogo clears the stored logo, and null text arguments
   * clear their columns.
   */
  @Override
  public void updateInvoicePref(final String bookId, final String businessLogo,
      final String invoiceFooter, final String invoiceHeader, final int invoiceTemplate) {
    // bound in the SQL's order: the logo, then invoiceTemplate as its pending flag, invoiceFooter as the
    // phone and invoiceHeader as the address (BusinessRepository.updateInvoicePref passes them so)
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInvoicePref.acquire();
    int _argIndex = 1;
    if (businessLogo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, businessLogo);
    }
    _argIndex = 2;
    // invoiceTemplate is a primitive int, so this slot is always filled with a number.
    _stmt.bindLong(_argIndex, invoiceTemplate);
    _argIndex = 3;
    if (invoiceFooter == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, invoiceFooter);
    }
    _argIndex = 4;
    if (invoiceHeader == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, invoiceHeader);
    }
    // The WHERE key comes last, at position 5, after the four SET values.
    _argIndex = 5;
    if (bookId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bookId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateInvoicePref.release(_stmt);
    }
  }

  /**
   * Binds invoiceTemplate to business_logo_upload_pending, invoiceHeader to business_phone and
   * invoiceFooter to business_address, then bookId to the WHERE; positions run 1 to 4. A null
   * header or footer clears its column.
   */
  @Override
  public void updateInvoicePrefWithoutLogo(final String bookId, final String invoiceHeader,
      final String invoiceFooter, final int invoiceTemplate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInvoicePrefWithoutLogo.acquire();
    int _argIndex = 1;
    // The primitive template takes position 1 unconditionally, since this statement's SET list
    // starts at the pending flag.
    _stmt.bindLong(_argIndex, invoiceTemplate);
    _argIndex = 2;
    if (invoiceHeader == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, invoiceHeader);
    }
    _argIndex = 3;
    if (invoiceFooter == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, invoiceFooter);
    }
    _argIndex = 4;
    if (bookId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bookId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateInvoicePrefWithoutLogo.release(_stmt);
    }
  }

  /**
   * Writes bName into both name columns of the one book; a null bName sets both to NULL. No owner
   * or device check applies.
   */
  @Override
  public void updateBusinessProfileName(final String bookId, final String bName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBusinessProfileName.acquire();
    int _argIndex = 1;
    // The same value is bound twice, at positions 1 and 2, because the SQL names two columns.
    if (bName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bName);
    }
    _argIndex = 2;
    if (bName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bName);
    }
    _argIndex = 3;
    if (bookId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bookId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBusinessProfileName.release(_stmt);
    }
  }

  /**
   * Writes seven profile fields plus updated_at, but only where book_id, owner_id and
   * updated_by_device all match; a row last updated from another device is left untouched, and the
   * void return does not report it.
   */
  @Override
  public void updateBusinessProfileComplete(final String bookId, final String ownerId,
      final String device, final String bName, final String bEmail, final String bAddress,
      final String bPhone, final String bTagline, final String bImage, final long updatedAt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBusinessProfileComplete.acquire();
    // Bind order follows the SQL, not the parameter list: bName twice, then address, email,
    // tagline, phone, image and updatedAt, then the three WHERE keys book, owner and device.
    int _argIndex = 1;
    if (bName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bName);
    }
    _argIndex = 2;
    if (bName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bName);
    }
    _argIndex = 3;
    if (bAddress == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bAddress);
    }
    _argIndex = 4;
    if (bEmail == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bEmail);
    }
    _argIndex = 5;
    if (bTagline == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bTagline);
    }
    _argIndex = 6;
    if (bPhone == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bPhone);
    }
    _argIndex = 7;
    // A null bImage clears business_image; there is no keep-the-stored-image option in this
    // statement.
    if (bImage == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bImage);
    }
    _argIndex = 8;
    // updatedAt is a primitive long, so updated_at is always set, never NULL.
    _stmt.bindLong(_argIndex, updatedAt);
    // Positions 9 to 11 are the WHERE keys; a null among them matches no row.
    _argIndex = 9;
    if (bookId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bookId);
    }
    _argIndex = 10;
    if (ownerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ownerId);
    }
    _argIndex = 11;
    if (device == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, device);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBusinessProfileComplete.release(_stmt);
    }
  }

  /**
   * Sets enabled_payment to 1 on every live book of the owner in one statement. A null ownerId
   * matches nothing, because owner_id = NULL is never true.
   */
  @Override
  public void enablePayments(final String ownerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfEnablePayments.acquire();
    int _argIndex = 1;
    // The only placeholder in this statement is owner_id, at position 1.
    if (ownerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ownerId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEnablePayments.release(_stmt);
    }
  }

  /**
   * Removes every guest book at once, for any owner. It takes no parameter and does not report how
   * many rows went.
   */
  @Override
  public void deleteGuestBook() {
    __db.assertNotSuspendingTransaction();
    // Borrowed even without bindings, so the compiled delete is shared across calls.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGuestBook.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGuestBook.release(_stmt);
    }
  }

  /**
   * Binds altBookId three times: to the new owner_id, to alt_book_id and to the WHERE book_id;
   * ownerId goes only to the WHERE owner_id. Example: a book with book_id B and owner G, called
   * with (B, G), ends with owner_id B, alt_book_id B and is_guest 0.
   */
  @Override
  public void mergeGuestBook(final String altBookId, final String ownerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMergeGuestBook.acquire();
    // Positions 1 to 3 all take altBookId; a null altBookId makes the WHERE book_id test fail, so
    // nothing changes.
    int _argIndex = 1;
    if (altBookId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, altBookId);
    }
    _argIndex = 2;
    if (altBookId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, altBookId);
    }
    _argIndex = 3;
    if (altBookId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, altBookId);
    }
    // Position 4 is the old owner the row must still have.
    _argIndex = 4;
    if (ownerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ownerId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMergeGuestBook.release(_stmt);
    }
  }

  /**
   * Replaces the profile image of one user_id; a null image clears it, and a null userId matches
   * no row.
   */
  @Override
  public void updateUserProfileImage(final String userId, final String userProfileImage) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserProfileImage.acquire();
    int _argIndex = 1;
    if (userProfileImage == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userProfileImage);
    }
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserProfileImage.release(_stmt);
    }
  }

  /**
   * Returns the count of profile rows removed, 0 when the table was already empty.
   */
  @Override
  public int deleteUserProfile() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserProfile.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the rows removed, which is returned after the commit is
      // marked.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUserProfile.release(_stmt);
    }
  }

  /**
   * Returns rows changed. Bind map in order: businessOwnerName to province, businessPhone to city,
   * businessAddress to district, businessEmail to subdistrict, businessTagLine to postal_code,
   * businessName to business_address, then bookId to the WHERE. Nulls clear their columns.
   */
  @Override
  public int updateBusinessAdministrativeData(final String bookId, final String businessOwnerName,
      final String businessPhone, final String businessAddress, final String businessEmail,
      final String businessTagLine, final String businessName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBusinessAdministrativeData.acquire();
    // Each of the seven slots is bound, NULL included, since the shared statement keeps earlier
    // values otherwise.
    int _argIndex = 1;
    if (businessOwnerName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, businessOwnerName);
    }
    _argIndex = 2;
    if (businessPhone == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, businessPhone);
    }
    _argIndex = 3;
    if (businessAddress == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, businessAddress);
    }
    _argIndex = 4;
    if (businessEmail == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, businessEmail);
    }
    _argIndex = 5;
    if (businessTagLine == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, businessTagLine);
    }
    _argIndex = 6;
    if (businessName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, businessName);
    }
    _argIndex = 7;
    if (bookId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bookId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBusinessAdministrativeData.release(_stmt);
    }
  }

  /**
   * Returns 0 or the count of rows with that book_id. bookType is primitive, so book_type is
   * always set, while a null bookTypeName clears book_type_name.
   */
  @Override
  public int migrateExistingBook(final String bookId, final int bookType,
      final String bookTypeName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMigrateExistingBook.acquire();
    int _argIndex = 1;
    // Position 1 takes the primitive type with no null branch.
    _stmt.bindLong(_argIndex, bookType);
    _argIndex = 2;
    if (bookTypeName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bookTypeName);
    }
    _argIndex = 3;
    if (bookId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bookId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfMigrateExistingBook.release(_stmt);
    }
  }

  /**
   * Blocking read of one book by id, returning null when no row matches. All 46 columns are
   * mapped, so the entity carries everything insert wrote.
   */
  @Override
  public BookEntity getBusinessSync(final String bookId) {
    // SELECT * returns every column; the indexes are looked up by name below, so column order in
    // the table does not matter.
    final String _sql = "SELECT * FROM books WHERE book_id=?";
    // RoomSQLiteQuery.acquire borrows a pooled query sized for one argument; release() in finally
    // hands it back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    // Checked after binding and before the cursor opens, so a call from a suspending transaction
    // throws before any database work.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // getColumnIndexOrThrow throws if the result lacks a named column, so a table missing any of
      // these fails the read before any row is touched.
      final int _cursorIndexOfAltBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "alt_book_id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "book_type");
      final int _cursorIndexOfBookTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_type_name");
      final int _cursorIndexOfBusinessAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "business_address");
      final int _cursorIndexOfBusinessEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "business_email");
      final int _cursorIndexOfBusinessImage = CursorUtil.getColumnIndexOrThrow(_cursor, "business_image");
      final int _cursorIndexOfBusinessImageUploadPending = CursorUtil.getColumnIndexOrThrow(_cursor, "business_image_upload_pending");
      final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_name");
      final int _cursorIndexOfBusinessOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_owner_name");
      final int _cursorIndexOfBusinessPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "business_phone");
      final int _cursorIndexOfBusinessTagLine = CursorUtil.getColumnIndexOrThrow(_cursor, "business_tag_line");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfEnableSmsAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_sms_alerts");
      final int _cursorIndexOfEnableTxnDetailSharing = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_txn_detail_sharing");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
      final int _cursorIndexOfEnabledPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_payment");
      final int _cursorIndexOfIsGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "is_guest");
      final int _cursorIndexOfBusinessLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "business_logo");
      final int _cursorIndexOfBusinessLogoUploadPending = CursorUtil.getColumnIndexOrThrow(_cursor, "business_logo_upload_pending");
      final int _cursorIndexOfIsDailyBusinessUpdateSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_daily_business_update_seen");
      final int _cursorIndexOfOperatingHourStart = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_hours_start");
      final int _cursorIndexOfOperatingHourEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_hours_end");
      final int _cursorIndexOfOperatingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_days");
      final int _cursorIndexOfEmpCount = CursorUtil.getColumnIndexOrThrow(_cursor, "emp_count");
      final int _cursorIndexOfOutletCount = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet_count");
      final int _cursorIndexOfEstablishmentYear = CursorUtil.getColumnIndexOrThrow(_cursor, "establishment_year");
      final int _cursorIndexOfProfileCompletionProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_completion_progress");
      final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfSubdistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "subdistrict");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
      final int _cursorIndexOfProduction = CursorUtil.getColumnIndexOrThrow(_cursor, "production");
      final int _cursorIndexOfProductBuyer = CursorUtil.getColumnIndexOrThrow(_cursor, "product_buyer");
      final int _cursorIndexOfMonthlyTurnover = CursorUtil.getColumnIndexOrThrow(_cursor, "monthly_turnover");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
      final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
      final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
      final BookEntity _result;
      // moveToFirst is false for an empty result, which leads to the null return; if several rows
      // matched, only the first is read.
      if (_cursor.moveToFirst()) {
        final String _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        final String _tmpBookName;
        if (_cursor.isNull(_cursorIndexOfBookName)) {
          _tmpBookName = null;
        } else {
          _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
        }
        final Integer _tmpBookType;
        if (_cursor.isNull(_cursorIndexOfBookType)) {
          _tmpBookType = null;
        } else {
          _tmpBookType = _cursor.getInt(_cursorIndexOfBookType);
        }
        final String _tmpBookTypeName;
        if (_cursor.isNull(_cursorIndexOfBookTypeName)) {
          _tmpBookTypeName = null;
        } else {
          _tmpBookTypeName = _cursor.getString(_cursorIndexOfBookTypeName);
        }
        final String _tmpBusinessAddress;
        if (_cursor.isNull(_cursorIndexOfBusinessAddress)) {
          _tmpBusinessAddress = null;
        } else {
          _tmpBusinessAddress = _cursor.getString(_cursorIndexOfBusinessAddress);
        }
        final String _tmpBusinessEmail;
        if (_cursor.isNull(_cursorIndexOfBusinessEmail)) {
          _tmpBusinessEmail = null;
        } else {
          _tmpBusinessEmail = _cursor.getString(_cursorIndexOfBusinessEmail);
        }
        final String _tmpBusinessImage;
        if (_cursor.isNull(_cursorIndexOfBusinessImage)) {
          _tmpBusinessImage = null;
        } else {
          _tmpBusinessImage = _cursor.getString(_cursorIndexOfBusinessImage);
        }
        final String _tmpBusinessName;
        if (_cursor.isNull(_cursorIndexOfBusinessName)) {
          _tmpBusinessName = null;
        } else {
          _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName);
        }
        final String _tmpBusinessOwnerName;
        if (_cursor.isNull(_cursorIndexOfBusinessOwnerName)) {
          _tmpBusinessOwnerName = null;
        } else {
          _tmpBusinessOwnerName = _cursor.getString(_cursorIndexOfBusinessOwnerName);
        }
        final String _tmpBusinessPhone;
        if (_cursor.isNull(_cursorIndexOfBusinessPhone)) {
          _tmpBusinessPhone = null;
        } else {
          _tmpBusinessPhone = _cursor.getString(_cursorIndexOfBusinessPhone);
        }
        final String _tmpBusinessTagLine;
        if (_cursor.isNull(_cursorIndexOfBusinessTagLine)) {
          _tmpBusinessTagLine = null;
        } else {
          _tmpBusinessTagLine = _cursor.getString(_cursorIndexOfBusinessTagLine);
        }
        final Integer _tmpDeleted;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        final Integer _tmpEnableSmsAlerts;
        if (_cursor.isNull(_cursorIndexOfEnableSmsAlerts)) {
          _tmpEnableSmsAlerts = null;
        } else {
          _tmpEnableSmsAlerts = _cursor.getInt(_cursorIndexOfEnableSmsAlerts);
        }
        final Integer _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getInt(_cursorIndexOfLanguage);
        }
        final String _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
        }
        final Integer _tmpEnabledPayment;
        if (_cursor.isNull(_cursorIndexOfEnabledPayment)) {
          _tmpEnabledPayment = null;
        } else {
          _tmpEnabledPayment = _cursor.getInt(_cursorIndexOfEnabledPayment);
        }
        // Positional constructor: owner id, book id, language, book name, type, type name,
        // address, email, image, business name, owner name, phone, tag line, deleted, SMS alerts
        // and payment. Its order differs from the column order, so swapping two same-typed
        // arguments would silently swap values.
        _result = new BookEntity(_tmpOwnerId, _tmpBookId, _tmpLanguage, _tmpBookName, _tmpBookType,
            _tmpBookTypeName, _tmpBusinessAddress, _tmpBusinessEmail, _tmpBusinessImage,
            _tmpBusinessName, _tmpBusinessOwnerName, _tmpBusinessPhone, _tmpBusinessTagLine,
            _tmpDeleted, _tmpEnableSmsAlerts, _tmpEnabledPayment);
        // Columns outside the constructor are then assigned onto the entity's public fields, each
        // null-checked so a NULL column yields a null field.
        if (_cursor.isNull(_cursorIndexOfAltBookId)) {
          _result.altBookId = null;
        } else {
          _result.altBookId = _cursor.getString(_cursorIndexOfAltBookId);
        }
        if (_cursor.isNull(_cursorIndexOfBusinessImageUploadPending)) {
          _result.businessImageUploadPending = null;
        } else {
          _result.businessImageUploadPending = _cursor.getInt(_cursorIndexOfBusinessImageUploadPending);
        }
        if (_cursor.isNull(_cursorIndexOfEnableTxnDetailSharing)) {
          _result.enableTxnDetailSharing = null;
        } else {
          _result.enableTxnDetailSharing = _cursor.getInt(_cursorIndexOfEnableTxnDetailSharing);
        }
        if (_cursor.isNull(_cursorIndexOfIsGuest)) {
          _result.isGuest = null;
        } else {
          _result.isGuest = _cursor.getInt(_cursorIndexOfIsGuest);
        }
        if (_cursor.isNull(_cursorIndexOfBusinessLogo)) {
          _result.businessLogo = null;
        } else {
          _result.businessLogo = _cursor.getString(_cursorIndexOfBusinessLogo);
        }
        if (_cursor.isNull(_cursorIndexOfBusinessLogoUploadPending)) {
          _result.businessLogoUploadPending = null;
        } else {
          _result.businessLogoUploadPending = _cursor.getInt(_cursorIndexOfBusinessLogoUploadPending);
        }
        // No isNull check here; the column is read straight through getInt, matching the unchecked
        // bind in the adapters.
        _result.isDailyBusinessUpdateSeen = _cursor.getInt(_cursorIndexOfIsDailyBusinessUpdateSeen);
        if (_cursor.isNull(_cursorIndexOfOperatingHourStart)) {
          _result.operatingHourStart = null;
        } else {
          _result.operatingHourStart = _cursor.getString(_cursorIndexOfOperatingHourStart);
        }
        if (_cursor.isNull(_cursorIndexOfOperatingHourEnd)) {
          _result.operatingHourEnd = null;
        } else {
          _result.operatingHourEnd = _cursor.getString(_cursorIndexOfOperatingHourEnd);
        }
        if (_cursor.isNull(_cursorIndexOfOperatingDays)) {
          _result.operatingDays = null;
        } else {
          _result.operatingDays = _cursor.getString(_cursorIndexOfOperatingDays);
        }
        if (_cursor.isNull(_cursorIndexOfEmpCount)) {
          _result.empCount = null;
        } else {
          _result.empCount = _cursor.getInt(_cursorIndexOfEmpCount);
        }
        if (_cursor.isNull(_cursorIndexOfOutletCount)) {
          _result.outletCount = null;
        } else {
          _result.outletCount = _cursor.getInt(_cursorIndexOfOutletCount);
        }
        if (_cursor.isNull(_cursorIndexOfEstablishmentYear)) {
          _result.establishmentYear = null;
        } else {
          _result.establishmentYear = _cursor.getString(_cursorIndexOfEstablishmentYear);
        }
        if (_cursor.isNull(_cursorIndexOfProfileCompletionProgress)) {
          _result.profileCompletionProgress = null;
        } else {
          _result.profileCompletionProgress = _cursor.getInt(_cursorIndexOfProfileCompletionProgress);
        }
        if (_cursor.isNull(_cursorIndexOfProvince)) {
          _result.province = null;
        } else {
          _result.province = _cursor.getString(_cursorIndexOfProvince);
        }
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _result.city = null;
        } else {
          _result.city = _cursor.getString(_cursorIndexOfCity);
        }
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _result.district = null;
        } else {
          _result.district = _cursor.getString(_cursorIndexOfDistrict);
        }
        if (_cursor.isNull(_cursorIndexOfSubdistrict)) {
          _result.subdistrict = null;
        } else {
          _result.subdistrict = _cursor.getString(_cursorIndexOfSubdistrict);
        }
        if (_cursor.isNull(_cursorIndexOfPostalCode)) {
          _result.postalCode = null;
        } else {
          _result.postalCode = _cursor.getString(_cursorIndexOfPostalCode);
        }
        if (_cursor.isNull(_cursorIndexOfProduction)) {
          _result.production = null;
        } else {
          _result.production = _cursor.getString(_cursorIndexOfProduction);
        }
        if (_cursor.isNull(_cursorIndexOfProductBuyer)) {
          _result.productBuyer = null;
        } else {
          _result.productBuyer = _cursor.getString(_cursorIndexOfProductBuyer);
        }
        if (_cursor.isNull(_cursorIndexOfMonthlyTurnover)) {
          _result.monthlyTurnover = null;
        } else {
          _result.monthlyTurnover = _cursor.getInt(_cursorIndexOfMonthlyTurnover);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _result.createdAt = null;
        } else {
          // created_at, server_seq and updated_at are read with getLong for their full 64-bit
          // range; the other integer columns use getInt.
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
        // No matching row: the result is null, and the caller must handle it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed, then the query returned to the pool, even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the owner's live books, those with deleted NULL or 0. Example: four rows with deleted
   * NULL, 0, 1 and 2 give 2. A null owner counts nothing.
   */
  @Override
  public int businessCount(final String owner) {
    final String _sql = "SELECT COUNT(*) FROM books WHERE owner_id=? AND (deleted is NULL or deleted=0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, so the 0 branch is only a fallback.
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

  /**
   * Builds the SQL at call time because the IN list grows with list.length; a null list throws
   * before any query. Example: three names give in (?,?,?) and book_type_name <> ? with four
   * arguments, selectedCategory at position 4.
   */
  @Override
  public int getOldBusinessCategoryCount(final String[] list, final String selectedCategory) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("select count(*) from books where book_type_name in (");
    final int _inputSize = list.length;
    // StringUtil.appendPlaceholders receives the element count and the builder, which is all the text it needs to
    // grow the IN (...) list. Each element is bound below as its own parameter, never pasted into
    // the SQL.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // With an empty list the text becomes in (), which SQLite accepts and treats as matching
    // nothing, giving a count of 0.
    _stringBuilder.append(")");
    _stringBuilder.append(" and book_type_name <> ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // One extra argument for selectedCategory after the list items; the pooled query is sized to
    // this count.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : list) {
      // A null element binds NULL, and NULL inside IN never matches a row, so it adds nothing to
      // the count.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The loop already left _argIndex at 1 + _inputSize; resetting it makes the position of the
    // last argument explicit.
    _argIndex = 1 + _inputSize;
    // A null selectedCategory makes the <> test unknown for every row, so the count becomes 0.
    if (selectedCategory == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, selectedCategory);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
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
      // The cursor is closed and release() is called in finally on every path, including when the count
      // read throws.
      _statement.release();
    }
  }

  /**
   * Overload with no exclusion: the argument count equals list.length. Example: two names give in
   * (?,?) and two bindings; an empty list counts 0.
   */
  @Override
  public int getOldBusinessCategoryCount(final String[] list) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("select count(*) from books where book_type_name in (");
    final int _inputSize = list.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No extra slot here, since there is no trailing placeholder.
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : list) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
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

  /**
   * Returns the book's created_at, or 0 when no row has that book_id, so 0 cannot tell a missing
   * book from a stored zero.
   */
  @Override
  public long getJoiningDate(final String bookId) {
    final String _sql = "select created_at from books where book_id = ?";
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
      final long _result;
      // Only the first row is read, as a long from column 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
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
   * Lists the owner names of all the owner's books, deleted ones included, live ones first; the
   * list is never null.
   */
  @NonNull
  @Override
  public List<String> getRepresentativeList(final String ownerId) {
    // COALESCE(deleted,0) ranks NULL like 0. Example: rows (deleted NULL, created 5), (deleted 1,
    // created 1), (deleted 0, created 3) come back in created order 3, 5, then 1.
    final String _sql = "SELECT business_owner_name FROM books WHERE owner_id=? ORDER by COALESCE(deleted,0) ASC, created_at ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ownerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Presized to the cursor's row count before the loop fills it.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // A NULL owner name becomes a null list entry, so the list size equals the row count.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read of the owner's live books; an owner with none gets an empty list, never null.
   */
  @Override
  public List<BookEntity> getBusinessListRaw(final String ownerId) {
    // No ORDER BY, unlike getBusinessList, so row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM books WHERE owner_id=? AND (deleted is NULL or deleted=0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ownerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfAltBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "alt_book_id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "book_type");
      final int _cursorIndexOfBookTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_type_name");
      final int _cursorIndexOfBusinessAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "business_address");
      final int _cursorIndexOfBusinessEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "business_email");
      final int _cursorIndexOfBusinessImage = CursorUtil.getColumnIndexOrThrow(_cursor, "business_image");
      final int _cursorIndexOfBusinessImageUploadPending = CursorUtil.getColumnIndexOrThrow(_cursor, "business_image_upload_pending");
      final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_name");
      final int _cursorIndexOfBusinessOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_owner_name");
      final int _cursorIndexOfBusinessPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "business_phone");
      final int _cursorIndexOfBusinessTagLine = CursorUtil.getColumnIndexOrThrow(_cursor, "business_tag_line");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfEnableSmsAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_sms_alerts");
      final int _cursorIndexOfEnableTxnDetailSharing = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_txn_detail_sharing");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
      final int _cursorIndexOfEnabledPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_payment");
      final int _cursorIndexOfIsGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "is_guest");
      final int _cursorIndexOfBusinessLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "business_logo");
      final int _cursorIndexOfBusinessLogoUploadPending = CursorUtil.getColumnIndexOrThrow(_cursor, "business_logo_upload_pending");
      final int _cursorIndexOfIsDailyBusinessUpdateSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_daily_business_update_seen");
      final int _cursorIndexOfOperatingHourStart = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_hours_start");
      final int _cursorIndexOfOperatingHourEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_hours_end");
      final int _cursorIndexOfOperatingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_days");
      final int _cursorIndexOfEmpCount = CursorUtil.getColumnIndexOrThrow(_cursor, "emp_count");
      final int _cursorIndexOfOutletCount = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet_count");
      final int _cursorIndexOfEstablishmentYear = CursorUtil.getColumnIndexOrThrow(_cursor, "establishment_year");
      final int _cursorIndexOfProfileCompletionProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_completion_progress");
      final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfSubdistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "subdistrict");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
      final int _cursorIndexOfProduction = CursorUtil.getColumnIndexOrThrow(_cursor, "production");
      final int _cursorIndexOfProductBuyer = CursorUtil.getColumnIndexOrThrow(_cursor, "product_buyer");
      final int _cursorIndexOfMonthlyTurnover = CursorUtil.getColumnIndexOrThrow(_cursor, "monthly_turnover");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
      final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
      final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
      // Presized to the row count; the indexes above are resolved once and reused for every row.
      final List<BookEntity> _result = new ArrayList<BookEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and an empty
      // result adds nothing.
      while (_cursor.moveToNext()) {
        final String _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        final String _tmpBookName;
        if (_cursor.isNull(_cursorIndexOfBookName)) {
          _tmpBookName = null;
        } else {
          _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
        }
        final Integer _tmpBookType;
        if (_cursor.isNull(_cursorIndexOfBookType)) {
          _tmpBookType = null;
        } else {
          _tmpBookType = _cursor.getInt(_cursorIndexOfBookType);
        }
        final String _tmpBookTypeName;
        if (_cursor.isNull(_cursorIndexOfBookTypeName)) {
          _tmpBookTypeName = null;
        } else {
          _tmpBookTypeName = _cursor.getString(_cursorIndexOfBookTypeName);
        }
        final String _tmpBusinessAddress;
        if (_cursor.isNull(_cursorIndexOfBusinessAddress)) {
          _tmpBusinessAddress = null;
        } else {
          _tmpBusinessAddress = _cursor.getString(_cursorIndexOfBusinessAddress);
        }
        final String _tmpBusinessEmail;
        if (_cursor.isNull(_cursorIndexOfBusinessEmail)) {
          _tmpBusinessEmail = null;
        } else {
          _tmpBusinessEmail = _cursor.getString(_cursorIndexOfBusinessEmail);
        }
        final String _tmpBusinessImage;
        if (_cursor.isNull(_cursorIndexOfBusinessImage)) {
          _tmpBusinessImage = null;
        } else {
          _tmpBusinessImage = _cursor.getString(_cursorIndexOfBusinessImage);
        }
        final String _tmpBusinessName;
        if (_cursor.isNull(_cursorIndexOfBusinessName)) {
          _tmpBusinessName = null;
        } else {
          _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName);
        }
        final String _tmpBusinessOwnerName;
        if (_cursor.isNull(_cursorIndexOfBusinessOwnerName)) {
          _tmpBusinessOwnerName = null;
        } else {
          _tmpBusinessOwnerName = _cursor.getString(_cursorIndexOfBusinessOwnerName);
        }
        final String _tmpBusinessPhone;
        if (_cursor.isNull(_cursorIndexOfBusinessPhone)) {
          _tmpBusinessPhone = null;
        } else {
          _tmpBusinessPhone = _cursor.getString(_cursorIndexOfBusinessPhone);
        }
        final String _tmpBusinessTagLine;
        if (_cursor.isNull(_cursorIndexOfBusinessTagLine)) {
          _tmpBusinessTagLine = null;
        } else {
          _tmpBusinessTagLine = _cursor.getString(_cursorIndexOfBusinessTagLine);
        }
        final Integer _tmpDeleted;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        final Integer _tmpEnableSmsAlerts;
        if (_cursor.isNull(_cursorIndexOfEnableSmsAlerts)) {
          _tmpEnableSmsAlerts = null;
        } else {
          _tmpEnableSmsAlerts = _cursor.getInt(_cursorIndexOfEnableSmsAlerts);
        }
        final Integer _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getInt(_cursorIndexOfLanguage);
        }
        final String _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
        }
        final Integer _tmpEnabledPayment;
        if (_cursor.isNull(_cursorIndexOfEnabledPayment)) {
          _tmpEnabledPayment = null;
        } else {
          _tmpEnabledPayment = _cursor.getInt(_cursorIndexOfEnabledPayment);
        }
        final BookEntity _item;
        // Same positional constructor and argument order as in getBusinessSync; keep them in step
        // with BookEntity.
        _item = new BookEntity(_tmpOwnerId, _tmpBookId, _tmpLanguage, _tmpBookName, _tmpBookType,
            _tmpBookTypeName, _tmpBusinessAddress, _tmpBusinessEmail, _tmpBusinessImage,
            _tmpBusinessName, _tmpBusinessOwnerName, _tmpBusinessPhone, _tmpBusinessTagLine,
            _tmpDeleted, _tmpEnableSmsAlerts, _tmpEnabledPayment);
        // altBookId is not a constructor argument, so it is filled here after construction, like
        // the columns that follow.
        if (_cursor.isNull(_cursorIndexOfAltBookId)) {
          _item.altBookId = null;
        } else {
          _item.altBookId = _cursor.getString(_cursorIndexOfAltBookId);
        }
        if (_cursor.isNull(_cursorIndexOfBusinessImageUploadPending)) {
          _item.businessImageUploadPending = null;
        } else {
          _item.businessImageUploadPending = _cursor.getInt(_cursorIndexOfBusinessImageUploadPending);
        }
        if (_cursor.isNull(_cursorIndexOfEnableTxnDetailSharing)) {
          _item.enableTxnDetailSharing = null;
        } else {
          _item.enableTxnDetailSharing = _cursor.getInt(_cursorIndexOfEnableTxnDetailSharing);
        }
        if (_cursor.isNull(_cursorIndexOfIsGuest)) {
          _item.isGuest = null;
        } else {
          _item.isGuest = _cursor.getInt(_cursorIndexOfIsGuest);
        }
        if (_cursor.isNull(_cursorIndexOfBusinessLogo)) {
          _item.businessLogo = null;
        } else {
          _item.businessLogo = _cursor.getString(_cursorIndexOfBusinessLogo);
        }
        if (_cursor.isNull(_cursorIndexOfBusinessLogoUploadPending)) {
          _item.businessLogoUploadPending = null;
        } else {
          _item.businessLogoUploadPending = _cursor.getInt(_cursorIndexOfBusinessLogoUploadPending);
        }
        // Read with getInt and no isNull test, as in every mapping here.
        _item.isDailyBusinessUpdateSeen = _cursor.getInt(_cursorIndexOfIsDailyBusinessUpdateSeen);
        if (_cursor.isNull(_cursorIndexOfOperatingHourStart)) {
          _item.operatingHourStart = null;
        } else {
          _item.operatingHourStart = _cursor.getString(_cursorIndexOfOperatingHourStart);
        }
        if (_cursor.isNull(_cursorIndexOfOperatingHourEnd)) {
          _item.operatingHourEnd = null;
        } else {
          _item.operatingHourEnd = _cursor.getString(_cursorIndexOfOperatingHourEnd);
        }
        if (_cursor.isNull(_cursorIndexOfOperatingDays)) {
          _item.operatingDays = null;
        } else {
          _item.operatingDays = _cursor.getString(_cursorIndexOfOperatingDays);
        }
        if (_cursor.isNull(_cursorIndexOfEmpCount)) {
          _item.empCount = null;
        } else {
          _item.empCount = _cursor.getInt(_cursorIndexOfEmpCount);
        }
        if (_cursor.isNull(_cursorIndexOfOutletCount)) {
          _item.outletCount = null;
        } else {
          _item.outletCount = _cursor.getInt(_cursorIndexOfOutletCount);
        }
        if (_cursor.isNull(_cursorIndexOfEstablishmentYear)) {
          _item.establishmentYear = null;
        } else {
          _item.establishmentYear = _cursor.getString(_cursorIndexOfEstablishmentYear);
        }
        if (_cursor.isNull(_cursorIndexOfProfileCompletionProgress)) {
          _item.profileCompletionProgress = null;
        } else {
          _item.profileCompletionProgress = _cursor.getInt(_cursorIndexOfProfileCompletionProgress);
        }
        if (_cursor.isNull(_cursorIndexOfProvince)) {
          _item.province = null;
        } else {
          _item.province = _cursor.getString(_cursorIndexOfProvince);
        }
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _item.city = null;
        } else {
          _item.city = _cursor.getString(_cursorIndexOfCity);
        }
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _item.district = null;
        } else {
          _item.district = _cursor.getString(_cursorIndexOfDistrict);
        }
        if (_cursor.isNull(_cursorIndexOfSubdistrict)) {
          _item.subdistrict = null;
        } else {
          _item.subdistrict = _cursor.getString(_cursorIndexOfSubdistrict);
        }
        if (_cursor.isNull(_cursorIndexOfPostalCode)) {
          _item.postalCode = null;
        } else {
          _item.postalCode = _cursor.getString(_cursorIndexOfPostalCode);
        }
        if (_cursor.isNull(_cursorIndexOfProduction)) {
          _item.production = null;
        } else {
          _item.production = _cursor.getString(_cursorIndexOfProduction);
        }
        if (_cursor.isNull(_cursorIndexOfProductBuyer)) {
          _item.productBuyer = null;
        } else {
          _item.productBuyer = _cursor.getString(_cursorIndexOfProductBuyer);
        }
        if (_cursor.isNull(_cursorIndexOfMonthlyTurnover)) {
          _item.monthlyTurnover = null;
        } else {
          _item.monthlyTurnover = _cursor.getInt(_cursorIndexOfMonthlyTurnover);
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
      // The filled list is returned; cursor and query are released in finally.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable list of the owner's live books ordered by created_at. The query does not run on
   * this call; it runs when observed and again after every change to the books table.
   */
  @Override
  public LiveData<List<BookEntity>> getBusinessList(final String ownerId) {
    // ORDER by created_at is ascending, oldest first; rows with NULL created_at sort before all
    // others in SQLite.
    final String _sql = "SELECT * FROM books WHERE owner_id=? AND (deleted is NULL or deleted=0) ORDER by created_at";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ownerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerId);
    }
    // createLiveData watches the books table and, with inTransaction false, runs the callable
    // without wrapping it in a transaction each time it refreshes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"books"}, false, new Callable<List<BookEntity>>() {
      @Override
      @Nullable
      public List<BookEntity> call() throws Exception {
        // No assertNotSuspendingTransaction here: the callable runs on Room's query executor on
        // each refresh, not on the thread that called getBusinessList.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfAltBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "alt_book_id");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
          final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "book_type");
          final int _cursorIndexOfBookTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_type_name");
          final int _cursorIndexOfBusinessAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "business_address");
          final int _cursorIndexOfBusinessEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "business_email");
          final int _cursorIndexOfBusinessImage = CursorUtil.getColumnIndexOrThrow(_cursor, "business_image");
          final int _cursorIndexOfBusinessImageUploadPending = CursorUtil.getColumnIndexOrThrow(_cursor, "business_image_upload_pending");
          final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_name");
          final int _cursorIndexOfBusinessOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_owner_name");
          final int _cursorIndexOfBusinessPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "business_phone");
          final int _cursorIndexOfBusinessTagLine = CursorUtil.getColumnIndexOrThrow(_cursor, "business_tag_line");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfEnableSmsAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_sms_alerts");
          final int _cursorIndexOfEnableTxnDetailSharing = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_txn_detail_sharing");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
          final int _cursorIndexOfEnabledPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_payment");
          final int _cursorIndexOfIsGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "is_guest");
          final int _cursorIndexOfBusinessLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "business_logo");
          final int _cursorIndexOfBusinessLogoUploadPending = CursorUtil.getColumnIndexOrThrow(_cursor, "business_logo_upload_pending");
          final int _cursorIndexOfIsDailyBusinessUpdateSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_daily_business_update_seen");
          final int _cursorIndexOfOperatingHourStart = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_hours_start");
          final int _cursorIndexOfOperatingHourEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_hours_end");
          final int _cursorIndexOfOperatingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_days");
          final int _cursorIndexOfEmpCount = CursorUtil.getColumnIndexOrThrow(_cursor, "emp_count");
          final int _cursorIndexOfOutletCount = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet_count");
          final int _cursorIndexOfEstablishmentYear = CursorUtil.getColumnIndexOrThrow(_cursor, "establishment_year");
          final int _cursorIndexOfProfileCompletionProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_completion_progress");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfSubdistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "subdistrict");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
          final int _cursorIndexOfProduction = CursorUtil.getColumnIndexOrThrow(_cursor, "production");
          final int _cursorIndexOfProductBuyer = CursorUtil.getColumnIndexOrThrow(_cursor, "product_buyer");
          final int _cursorIndexOfMonthlyTurnover = CursorUtil.getColumnIndexOrThrow(_cursor, "monthly_turnover");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
          final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
          final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
          // A fresh list is built on every refresh, so observers get a new object each time.
          final List<BookEntity> _result = new ArrayList<BookEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
            }
            final String _tmpBookName;
            if (_cursor.isNull(_cursorIndexOfBookName)) {
              _tmpBookName = null;
            } else {
              _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
            }
            final Integer _tmpBookType;
            if (_cursor.isNull(_cursorIndexOfBookType)) {
              _tmpBookType = null;
            } else {
              _tmpBookType = _cursor.getInt(_cursorIndexOfBookType);
            }
            final String _tmpBookTypeName;
            if (_cursor.isNull(_cursorIndexOfBookTypeName)) {
              _tmpBookTypeName = null;
            } else {
              _tmpBookTypeName = _cursor.getString(_cursorIndexOfBookTypeName);
            }
            final String _tmpBusinessAddress;
            if (_cursor.isNull(_cursorIndexOfBusinessAddress)) {
              _tmpBusinessAddress = null;
            } else {
              _tmpBusinessAddress = _cursor.getString(_cursorIndexOfBusinessAddress);
            }
            final String _tmpBusinessEmail;
            if (_cursor.isNull(_cursorIndexOfBusinessEmail)) {
              _tmpBusinessEmail = null;
            } else {
              _tmpBusinessEmail = _cursor.getString(_cursorIndexOfBusinessEmail);
            }
            final String _tmpBusinessImage;
            if (_cursor.isNull(_cursorIndexOfBusinessImage)) {
              _tmpBusinessImage = null;
            } else {
              _tmpBusinessImage = _cursor.getString(_cursorIndexOfBusinessImage);
            }
            final String _tmpBusinessName;
            if (_cursor.isNull(_cursorIndexOfBusinessName)) {
              _tmpBusinessName = null;
            } else {
              _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName);
            }
            final String _tmpBusinessOwnerName;
            if (_cursor.isNull(_cursorIndexOfBusinessOwnerName)) {
              _tmpBusinessOwnerName = null;
            } else {
              _tmpBusinessOwnerName = _cursor.getString(_cursorIndexOfBusinessOwnerName);
            }
            final String _tmpBusinessPhone;
            if (_cursor.isNull(_cursorIndexOfBusinessPhone)) {
              _tmpBusinessPhone = null;
            } else {
              _tmpBusinessPhone = _cursor.getString(_cursorIndexOfBusinessPhone);
            }
            final String _tmpBusinessTagLine;
            if (_cursor.isNull(_cursorIndexOfBusinessTagLine)) {
              _tmpBusinessTagLine = null;
            } else {
              _tmpBusinessTagLine = _cursor.getString(_cursorIndexOfBusinessTagLine);
            }
            final Integer _tmpDeleted;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmpDeleted = null;
            } else {
              _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
            }
            final Integer _tmpEnableSmsAlerts;
            if (_cursor.isNull(_cursorIndexOfEnableSmsAlerts)) {
              _tmpEnableSmsAlerts = null;
            } else {
              _tmpEnableSmsAlerts = _cursor.getInt(_cursorIndexOfEnableSmsAlerts);
            }
            final Integer _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getInt(_cursorIndexOfLanguage);
            }
            final String _tmpOwnerId;
            if (_cursor.isNull(_cursorIndexOfOwnerId)) {
              _tmpOwnerId = null;
            } else {
              _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
            }
            final Integer _tmpEnabledPayment;
            if (_cursor.isNull(_cursorIndexOfEnabledPayment)) {
              _tmpEnabledPayment = null;
            } else {
              _tmpEnabledPayment = _cursor.getInt(_cursorIndexOfEnabledPayment);
            }
            final BookEntity _item;
            // Same positional constructor as the blocking reads.
            _item = new BookEntity(_tmpOwnerId, _tmpBookId, _tmpLanguage, _tmpBookName, _tmpBookType,
                _tmpBookTypeName, _tmpBusinessAddress, _tmpBusinessEmail, _tmpBusinessImage,
                _tmpBusinessName, _tmpBusinessOwnerName, _tmpBusinessPhone, _tmpBusinessTagLine,
                _tmpDeleted, _tmpEnableSmsAlerts, _tmpEnabledPayment);
            if (_cursor.isNull(_cursorIndexOfAltBookId)) {
              _item.altBookId = null;
            } else {
              _item.altBookId = _cursor.getString(_cursorIndexOfAltBookId);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessImageUploadPending)) {
              _item.businessImageUploadPending = null;
            } else {
              _item.businessImageUploadPending = _cursor.getInt(_cursorIndexOfBusinessImageUploadPending);
            }
            if (_cursor.isNull(_cursorIndexOfEnableTxnDetailSharing)) {
              _item.enableTxnDetailSharing = null;
            } else {
              _item.enableTxnDetailSharing = _cursor.getInt(_cursorIndexOfEnableTxnDetailSharing);
            }
            if (_cursor.isNull(_cursorIndexOfIsGuest)) {
              _item.isGuest = null;
            } else {
              _item.isGuest = _cursor.getInt(_cursorIndexOfIsGuest);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessLogo)) {
              _item.businessLogo = null;
            } else {
              _item.businessLogo = _cursor.getString(_cursorIndexOfBusinessLogo);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessLogoUploadPending)) {
              _item.businessLogoUploadPending = null;
            } else {
              _item.businessLogoUploadPending = _cursor.getInt(_cursorIndexOfBusinessLogoUploadPending);
            }
            _item.isDailyBusinessUpdateSeen = _cursor.getInt(_cursorIndexOfIsDailyBusinessUpdateSeen);
            if (_cursor.isNull(_cursorIndexOfOperatingHourStart)) {
              _item.operatingHourStart = null;
            } else {
              _item.operatingHourStart = _cursor.getString(_cursorIndexOfOperatingHourStart);
            }
            if (_cursor.isNull(_cursorIndexOfOperatingHourEnd)) {
              _item.operatingHourEnd = null;
            } else {
              _item.operatingHourEnd = _cursor.getString(_cursorIndexOfOperatingHourEnd);
            }
            if (_cursor.isNull(_cursorIndexOfOperatingDays)) {
              _item.operatingDays = null;
            } else {
              _item.operatingDays = _cursor.getString(_cursorIndexOfOperatingDays);
            }
            if (_cursor.isNull(_cursorIndexOfEmpCount)) {
              _item.empCount = null;
            } else {
              _item.empCount = _cursor.getInt(_cursorIndexOfEmpCount);
            }
            if (_cursor.isNull(_cursorIndexOfOutletCount)) {
              _item.outletCount = null;
            } else {
              _item.outletCount = _cursor.getInt(_cursorIndexOfOutletCount);
            }
            if (_cursor.isNull(_cursorIndexOfEstablishmentYear)) {
              _item.establishmentYear = null;
            } else {
              _item.establishmentYear = _cursor.getString(_cursorIndexOfEstablishmentYear);
            }
            if (_cursor.isNull(_cursorIndexOfProfileCompletionProgress)) {
              _item.profileCompletionProgress = null;
            } else {
              _item.profileCompletionProgress = _cursor.getInt(_cursorIndexOfProfileCompletionProgress);
            }
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _item.province = null;
            } else {
              _item.province = _cursor.getString(_cursorIndexOfProvince);
            }
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _item.city = null;
            } else {
              _item.city = _cursor.getString(_cursorIndexOfCity);
            }
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _item.district = null;
            } else {
              _item.district = _cursor.getString(_cursorIndexOfDistrict);
            }
            if (_cursor.isNull(_cursorIndexOfSubdistrict)) {
              _item.subdistrict = null;
            } else {
              _item.subdistrict = _cursor.getString(_cursorIndexOfSubdistrict);
            }
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
              _item.postalCode = null;
            } else {
              _item.postalCode = _cursor.getString(_cursorIndexOfPostalCode);
            }
            if (_cursor.isNull(_cursorIndexOfProduction)) {
              _item.production = null;
            } else {
              _item.production = _cursor.getString(_cursorIndexOfProduction);
            }
            if (_cursor.isNull(_cursorIndexOfProductBuyer)) {
              _item.productBuyer = null;
            } else {
              _item.productBuyer = _cursor.getString(_cursorIndexOfProductBuyer);
            }
            if (_cursor.isNull(_cursorIndexOfMonthlyTurnover)) {
              _item.monthlyTurnover = null;
            } else {
              _item.monthlyTurnover = _cursor.getInt(_cursorIndexOfMonthlyTurnover);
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
          // Each refresh returns a complete list; an owner with no live books gets an empty list,
          // not null.
          return _result;
        } finally {
          // Only the cursor is closed per run; the bound query must survive for the next refresh.
          _cursor.close();
        }
      }

      // The bound statement is shared by every re-run of the callable, so it cannot be handed back
      // after one query. Its release() call waits until the callable object itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable single book by id; emits null while no row has the id, and re-queries after any
   * change to books, even one to other rows.
   */
  @Override
  public LiveData<BookEntity> getBusinessById(final String bookId) {
    // Same text as getBusinessSync, bound once and reused on every refresh.
    final String _sql = "SELECT * FROM books WHERE book_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    // Watches only the books table, so changes to user_profile never trigger this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"books"}, false, new Callable<BookEntity>() {
      @Override
      @Nullable
      public BookEntity call() throws Exception {
        // Runs per refresh on Room's executor; each run opens and closes its own cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfAltBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "alt_book_id");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
          final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "book_type");
          final int _cursorIndexOfBookTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_type_name");
          final int _cursorIndexOfBusinessAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "business_address");
          final int _cursorIndexOfBusinessEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "business_email");
          final int _cursorIndexOfBusinessImage = CursorUtil.getColumnIndexOrThrow(_cursor, "business_image");
          final int _cursorIndexOfBusinessImageUploadPending = CursorUtil.getColumnIndexOrThrow(_cursor, "business_image_upload_pending");
          final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_name");
          final int _cursorIndexOfBusinessOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_owner_name");
          final int _cursorIndexOfBusinessPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "business_phone");
          final int _cursorIndexOfBusinessTagLine = CursorUtil.getColumnIndexOrThrow(_cursor, "business_tag_line");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfEnableSmsAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_sms_alerts");
          final int _cursorIndexOfEnableTxnDetailSharing = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_txn_detail_sharing");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
          final int _cursorIndexOfEnabledPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_payment");
          final int _cursorIndexOfIsGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "is_guest");
          final int _cursorIndexOfBusinessLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "business_logo");
          final int _cursorIndexOfBusinessLogoUploadPending = CursorUtil.getColumnIndexOrThrow(_cursor, "business_logo_upload_pending");
          final int _cursorIndexOfIsDailyBusinessUpdateSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_daily_business_update_seen");
          final int _cursorIndexOfOperatingHourStart = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_hours_start");
          final int _cursorIndexOfOperatingHourEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_hours_end");
          final int _cursorIndexOfOperatingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_days");
          final int _cursorIndexOfEmpCount = CursorUtil.getColumnIndexOrThrow(_cursor, "emp_count");
          final int _cursorIndexOfOutletCount = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet_count");
          final int _cursorIndexOfEstablishmentYear = CursorUtil.getColumnIndexOrThrow(_cursor, "establishment_year");
          final int _cursorIndexOfProfileCompletionProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_completion_progress");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfSubdistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "subdistrict");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
          final int _cursorIndexOfProduction = CursorUtil.getColumnIndexOrThrow(_cursor, "production");
          final int _cursorIndexOfProductBuyer = CursorUtil.getColumnIndexOrThrow(_cursor, "product_buyer");
          final int _cursorIndexOfMonthlyTurnover = CursorUtil.getColumnIndexOrThrow(_cursor, "monthly_turnover");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
          final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
          final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
          final BookEntity _result;
          // A missing row yields null, which the LiveData passes on to its observers.
          if (_cursor.moveToFirst()) {
            final String _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
            }
            final String _tmpBookName;
            if (_cursor.isNull(_cursorIndexOfBookName)) {
              _tmpBookName = null;
            } else {
              _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
            }
            final Integer _tmpBookType;
            if (_cursor.isNull(_cursorIndexOfBookType)) {
              _tmpBookType = null;
            } else {
              _tmpBookType = _cursor.getInt(_cursorIndexOfBookType);
            }
            final String _tmpBookTypeName;
            if (_cursor.isNull(_cursorIndexOfBookTypeName)) {
              _tmpBookTypeName = null;
            } else {
              _tmpBookTypeName = _cursor.getString(_cursorIndexOfBookTypeName);
            }
            final String _tmpBusinessAddress;
            if (_cursor.isNull(_cursorIndexOfBusinessAddress)) {
              _tmpBusinessAddress = null;
            } else {
              _tmpBusinessAddress = _cursor.getString(_cursorIndexOfBusinessAddress);
            }
            final String _tmpBusinessEmail;
            if (_cursor.isNull(_cursorIndexOfBusinessEmail)) {
              _tmpBusinessEmail = null;
            } else {
              _tmpBusinessEmail = _cursor.getString(_cursorIndexOfBusinessEmail);
            }
            final String _tmpBusinessImage;
            if (_cursor.isNull(_cursorIndexOfBusinessImage)) {
              _tmpBusinessImage = null;
            } else {
              _tmpBusinessImage = _cursor.getString(_cursorIndexOfBusinessImage);
            }
            final String _tmpBusinessName;
            if (_cursor.isNull(_cursorIndexOfBusinessName)) {
              _tmpBusinessName = null;
            } else {
              _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName);
            }
            final String _tmpBusinessOwnerName;
            if (_cursor.isNull(_cursorIndexOfBusinessOwnerName)) {
              _tmpBusinessOwnerName = null;
            } else {
              _tmpBusinessOwnerName = _cursor.getString(_cursorIndexOfBusinessOwnerName);
            }
            final String _tmpBusinessPhone;
            if (_cursor.isNull(_cursorIndexOfBusinessPhone)) {
              _tmpBusinessPhone = null;
            } else {
              _tmpBusinessPhone = _cursor.getString(_cursorIndexOfBusinessPhone);
            }
            final String _tmpBusinessTagLine;
            if (_cursor.isNull(_cursorIndexOfBusinessTagLine)) {
              _tmpBusinessTagLine = null;
            } else {
              _tmpBusinessTagLine = _cursor.getString(_cursorIndexOfBusinessTagLine);
            }
            final Integer _tmpDeleted;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmpDeleted = null;
            } else {
              _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
            }
            final Integer _tmpEnableSmsAlerts;
            if (_cursor.isNull(_cursorIndexOfEnableSmsAlerts)) {
              _tmpEnableSmsAlerts = null;
            } else {
              _tmpEnableSmsAlerts = _cursor.getInt(_cursorIndexOfEnableSmsAlerts);
            }
            final Integer _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getInt(_cursorIndexOfLanguage);
            }
            final String _tmpOwnerId;
            if (_cursor.isNull(_cursorIndexOfOwnerId)) {
              _tmpOwnerId = null;
            } else {
              _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
            }
            final Integer _tmpEnabledPayment;
            if (_cursor.isNull(_cursorIndexOfEnabledPayment)) {
              _tmpEnabledPayment = null;
            } else {
              _tmpEnabledPayment = _cursor.getInt(_cursorIndexOfEnabledPayment);
            }
            // Same positional constructor as getBusinessSync.
            _result = new BookEntity(_tmpOwnerId, _tmpBookId, _tmpLanguage, _tmpBookName, _tmpBookType,
                _tmpBookTypeName, _tmpBusinessAddress, _tmpBusinessEmail, _tmpBusinessImage,
                _tmpBusinessName, _tmpBusinessOwnerName, _tmpBusinessPhone, _tmpBusinessTagLine,
                _tmpDeleted, _tmpEnableSmsAlerts, _tmpEnabledPayment);
            if (_cursor.isNull(_cursorIndexOfAltBookId)) {
              _result.altBookId = null;
            } else {
              _result.altBookId = _cursor.getString(_cursorIndexOfAltBookId);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessImageUploadPending)) {
              _result.businessImageUploadPending = null;
            } else {
              _result.businessImageUploadPending = _cursor.getInt(_cursorIndexOfBusinessImageUploadPending);
            }
            if (_cursor.isNull(_cursorIndexOfEnableTxnDetailSharing)) {
              _result.enableTxnDetailSharing = null;
            } else {
              _result.enableTxnDetailSharing = _cursor.getInt(_cursorIndexOfEnableTxnDetailSharing);
            }
            if (_cursor.isNull(_cursorIndexOfIsGuest)) {
              _result.isGuest = null;
            } else {
              _result.isGuest = _cursor.getInt(_cursorIndexOfIsGuest);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessLogo)) {
              _result.businessLogo = null;
            } else {
              _result.businessLogo = _cursor.getString(_cursorIndexOfBusinessLogo);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessLogoUploadPending)) {
              _result.businessLogoUploadPending = null;
            } else {
              _result.businessLogoUploadPending = _cursor.getInt(_cursorIndexOfBusinessLogoUploadPending);
            }
            _result.isDailyBusinessUpdateSeen = _cursor.getInt(_cursorIndexOfIsDailyBusinessUpdateSeen);
            if (_cursor.isNull(_cursorIndexOfOperatingHourStart)) {
              _result.operatingHourStart = null;
            } else {
              _result.operatingHourStart = _cursor.getString(_cursorIndexOfOperatingHourStart);
            }
            if (_cursor.isNull(_cursorIndexOfOperatingHourEnd)) {
              _result.operatingHourEnd = null;
            } else {
              _result.operatingHourEnd = _cursor.getString(_cursorIndexOfOperatingHourEnd);
            }
            if (_cursor.isNull(_cursorIndexOfOperatingDays)) {
              _result.operatingDays = null;
            } else {
              _result.operatingDays = _cursor.getString(_cursorIndexOfOperatingDays);
            }
            if (_cursor.isNull(_cursorIndexOfEmpCount)) {
              _result.empCount = null;
            } else {
              _result.empCount = _cursor.getInt(_cursorIndexOfEmpCount);
            }
            if (_cursor.isNull(_cursorIndexOfOutletCount)) {
              _result.outletCount = null;
            } else {
              _result.outletCount = _cursor.getInt(_cursorIndexOfOutletCount);
            }
            if (_cursor.isNull(_cursorIndexOfEstablishmentYear)) {
              _result.establishmentYear = null;
            } else {
              _result.establishmentYear = _cursor.getString(_cursorIndexOfEstablishmentYear);
            }
            if (_cursor.isNull(_cursorIndexOfProfileCompletionProgress)) {
              _result.profileCompletionProgress = null;
            } else {
              _result.profileCompletionProgress = _cursor.getInt(_cursorIndexOfProfileCompletionProgress);
            }
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _result.province = null;
            } else {
              _result.province = _cursor.getString(_cursorIndexOfProvince);
            }
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _result.city = null;
            } else {
              _result.city = _cursor.getString(_cursorIndexOfCity);
            }
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _result.district = null;
            } else {
              _result.district = _cursor.getString(_cursorIndexOfDistrict);
            }
            if (_cursor.isNull(_cursorIndexOfSubdistrict)) {
              _result.subdistrict = null;
            } else {
              _result.subdistrict = _cursor.getString(_cursorIndexOfSubdistrict);
            }
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
              _result.postalCode = null;
            } else {
              _result.postalCode = _cursor.getString(_cursorIndexOfPostalCode);
            }
            if (_cursor.isNull(_cursorIndexOfProduction)) {
              _result.production = null;
            } else {
              _result.production = _cursor.getString(_cursorIndexOfProduction);
            }
            if (_cursor.isNull(_cursorIndexOfProductBuyer)) {
              _result.productBuyer = null;
            } else {
              _result.productBuyer = _cursor.getString(_cursorIndexOfProductBuyer);
            }
            if (_cursor.isNull(_cursorIndexOfMonthlyTurnover)) {
              _result.monthlyTurnover = null;
            } else {
              _result.monthlyTurnover = _cursor.getInt(_cursorIndexOfMonthlyTurnover);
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
          // One entity or null per refresh.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Called when the garbage collector reclaims the callable, not at a fixed time, so the
      // pooled query stays out of the pool until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable profile by user_id; refreshes after any change to user_profile and emits null once
   * the row is gone, for example after deleteUserProfile.
   */
  @Override
  public LiveData<UserProfileEntity> getUserProfile(final String userId) {
    final String _sql = "SELECT * FROM user_profile WHERE user_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Only the user_profile table is watched here.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_profile"}, false, new Callable<UserProfileEntity>() {
      @Override
      @Nullable
      public UserProfileEntity call() throws Exception {
        // Runs on Room's executor at each refresh with the query bound once above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "user_phone");
          final int _cursorIndexOfUserEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "user_email");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final int _cursorIndexOfUserProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "user_profile_image");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
          final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
          final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
          final UserProfileEntity _result;
          // Only the first matching row is mapped; no row means a null emission.
          if (_cursor.moveToFirst()) {
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpUserPhone;
            if (_cursor.isNull(_cursorIndexOfUserPhone)) {
              _tmpUserPhone = null;
            } else {
              _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
            }
            final String _tmpUserEmail;
            if (_cursor.isNull(_cursorIndexOfUserEmail)) {
              _tmpUserEmail = null;
            } else {
              _tmpUserEmail = _cursor.getString(_cursorIndexOfUserEmail);
            }
            final String _tmpDob;
            if (_cursor.isNull(_cursorIndexOfDob)) {
              _tmpDob = null;
            } else {
              _tmpDob = _cursor.getString(_cursorIndexOfDob);
            }
            final String _tmpUserProfileImage;
            if (_cursor.isNull(_cursorIndexOfUserProfileImage)) {
              _tmpUserProfileImage = null;
            } else {
              _tmpUserProfileImage = _cursor.getString(_cursorIndexOfUserProfileImage);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            // created_at is read as text in this table, matching the string bind in the profile
            // adapter.
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpCreatedByDevice;
            if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
              _tmpCreatedByDevice = null;
            } else {
              _tmpCreatedByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
            }
            final String _tmpCreatedByUser;
            if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
              _tmpCreatedByUser = null;
            } else {
              _tmpCreatedByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
            }
            // dirty and server_seq are taken without isNull checks and passed as primitives to the
            // constructor.
            final int _tmpDirty = _cursor.getInt(_cursorIndexOfDirty);
            final long _tmpServerSeq = _cursor.getLong(_cursorIndexOfServerSeq);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final String _tmpUpdatedByDevice;
            if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
              _tmpUpdatedByDevice = null;
            } else {
              _tmpUpdatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
            }
            final String _tmpUpdatedByUser;
            if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
              _tmpUpdatedByUser = null;
            } else {
              _tmpUpdatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
            }
            // Every column goes through the constructor; no profile field is assigned afterwards.
            _result = new UserProfileEntity(_tmpUserId, _tmpUserName, _tmpUserPhone, _tmpUserEmail,
                _tmpDob, _tmpUserProfileImage, _tmpGender, _tmpCreatedAt, _tmpCreatedByDevice,
                _tmpCreatedByUser, _tmpDirty, _tmpServerSeq, _tmpUpdatedAt, _tmpUpdatedByDevice,
                _tmpUpdatedByUser);
          } else {
            _result = null;
          }
          // Null or the mapped entity; the cursor is closed in finally on each refresh.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is shared across every reload, so its release() call is deferred to collection of
      // the callable, as in the other LiveData queries.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking counterpart of getUserProfile with the same mapping; returns null when the user_id
   * has no row.
   */
  @Override
  public UserProfileEntity getUserProfileEntity(final String userId) {
    final String _sql = "SELECT * FROM user_profile WHERE user_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Guarded like the other blocking reads, after binding and before the cursor opens.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "user_phone");
      final int _cursorIndexOfUserEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "user_email");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfUserProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "user_profile_image");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
      final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
      final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
      final UserProfileEntity _result;
      // Only the first row is used; with none the method returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        final String _tmpUserPhone;
        if (_cursor.isNull(_cursorIndexOfUserPhone)) {
          _tmpUserPhone = null;
        } else {
          _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
        }
        final String _tmpUserEmail;
        if (_cursor.isNull(_cursorIndexOfUserEmail)) {
          _tmpUserEmail = null;
        } else {
          _tmpUserEmail = _cursor.getString(_cursorIndexOfUserEmail);
        }
        final String _tmpDob;
        if (_cursor.isNull(_cursorIndexOfDob)) {
          _tmpDob = null;
        } else {
          _tmpDob = _cursor.getString(_cursorIndexOfDob);
        }
        final String _tmpUserProfileImage;
        if (_cursor.isNull(_cursorIndexOfUserProfileImage)) {
          _tmpUserProfileImage = null;
        } else {
          _tmpUserProfileImage = _cursor.getString(_cursorIndexOfUserProfileImage);
        }
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpCreatedByDevice;
        if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
          _tmpCreatedByDevice = null;
        } else {
          _tmpCreatedByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
        }
        final String _tmpCreatedByUser;
        if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
          _tmpCreatedByUser = null;
        } else {
          _tmpCreatedByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
        }
        // Unchecked reads of the two numeric columns, as in the LiveData version.
        final int _tmpDirty = _cursor.getInt(_cursorIndexOfDirty);
        final long _tmpServerSeq = _cursor.getLong(_cursorIndexOfServerSeq);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final String _tmpUpdatedByDevice;
        if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
          _tmpUpdatedByDevice = null;
        } else {
          _tmpUpdatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
        }
        final String _tmpUpdatedByUser;
        if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
          _tmpUpdatedByUser = null;
        } else {
          _tmpUpdatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
        }
        // All fifteen values go to the constructor in column order.
        _result = new UserProfileEntity(_tmpUserId, _tmpUserName, _tmpUserPhone, _tmpUserEmail,
            _tmpDob, _tmpUserProfileImage, _tmpGender, _tmpCreatedAt, _tmpCreatedByDevice,
            _tmpCreatedByUser, _tmpDirty, _tmpServerSeq, _tmpUpdatedAt, _tmpUpdatedByDevice,
            _tmpUpdatedByUser);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement's release() call is in finally here because this read runs only once, unlike the
      // LiveData queries.
      _statement.release();
    }
  }

  /**
   * Returns the first book whose name contains the fixed text in the LIKE pattern, or null. The
   * match ignores owner and deleted, SQLite's LIKE ignores ASCII letter case by default, and LIMIT
   * 1 with no ORDER BY returns any one match.
   */
  @Override
  public BookEntity getBnplBookId() {
    // The pattern is part of the SQL text, with % on both sides for a substring match.
    final String _sql = "select * from books where book_name like '%Talangin Dulu%' LIMIT 1";
    // Zero arguments: nothing is bound, since the pattern is inline.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfAltBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "alt_book_id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "book_type");
      final int _cursorIndexOfBookTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_type_name");
      final int _cursorIndexOfBusinessAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "business_address");
      final int _cursorIndexOfBusinessEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "business_email");
      final int _cursorIndexOfBusinessImage = CursorUtil.getColumnIndexOrThrow(_cursor, "business_image");
      final int _cursorIndexOfBusinessImageUploadPending = CursorUtil.getColumnIndexOrThrow(_cursor, "business_image_upload_pending");
      final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_name");
      final int _cursorIndexOfBusinessOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_owner_name");
      final int _cursorIndexOfBusinessPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "business_phone");
      final int _cursorIndexOfBusinessTagLine = CursorUtil.getColumnIndexOrThrow(_cursor, "business_tag_line");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfEnableSmsAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_sms_alerts");
      final int _cursorIndexOfEnableTxnDetailSharing = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_txn_detail_sharing");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
      final int _cursorIndexOfEnabledPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_payment");
      final int _cursorIndexOfIsGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "is_guest");
      final int _cursorIndexOfBusinessLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "business_logo");
      final int _cursorIndexOfBusinessLogoUploadPending = CursorUtil.getColumnIndexOrThrow(_cursor, "business_logo_upload_pending");
      final int _cursorIndexOfIsDailyBusinessUpdateSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_daily_business_update_seen");
      final int _cursorIndexOfOperatingHourStart = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_hours_start");
      final int _cursorIndexOfOperatingHourEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_hours_end");
      final int _cursorIndexOfOperatingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_days");
      final int _cursorIndexOfEmpCount = CursorUtil.getColumnIndexOrThrow(_cursor, "emp_count");
      final int _cursorIndexOfOutletCount = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet_count");
      final int _cursorIndexOfEstablishmentYear = CursorUtil.getColumnIndexOrThrow(_cursor, "establishment_year");
      final int _cursorIndexOfProfileCompletionProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_completion_progress");
      final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfSubdistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "subdistrict");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
      final int _cursorIndexOfProduction = CursorUtil.getColumnIndexOrThrow(_cursor, "production");
      final int _cursorIndexOfProductBuyer = CursorUtil.getColumnIndexOrThrow(_cursor, "product_buyer");
      final int _cursorIndexOfMonthlyTurnover = CursorUtil.getColumnIndexOrThrow(_cursor, "monthly_turnover");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
      final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
      final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
      final BookEntity _result;
      // An empty result gives null; LIMIT 1 means at most one row is available anyway.
      if (_cursor.moveToFirst()) {
        final String _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        final String _tmpBookName;
        if (_cursor.isNull(_cursorIndexOfBookName)) {
          _tmpBookName = null;
        } else {
          _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
        }
        final Integer _tmpBookType;
        if (_cursor.isNull(_cursorIndexOfBookType)) {
          _tmpBookType = null;
        } else {
          _tmpBookType = _cursor.getInt(_cursorIndexOfBookType);
        }
        final String _tmpBookTypeName;
        if (_cursor.isNull(_cursorIndexOfBookTypeName)) {
          _tmpBookTypeName = null;
        } else {
          _tmpBookTypeName = _cursor.getString(_cursorIndexOfBookTypeName);
        }
        final String _tmpBusinessAddress;
        if (_cursor.isNull(_cursorIndexOfBusinessAddress)) {
          _tmpBusinessAddress = null;
        } else {
          _tmpBusinessAddress = _cursor.getString(_cursorIndexOfBusinessAddress);
        }
        final String _tmpBusinessEmail;
        if (_cursor.isNull(_cursorIndexOfBusinessEmail)) {
          _tmpBusinessEmail = null;
        } else {
          _tmpBusinessEmail = _cursor.getString(_cursorIndexOfBusinessEmail);
        }
        final String _tmpBusinessImage;
        if (_cursor.isNull(_cursorIndexOfBusinessImage)) {
          _tmpBusinessImage = null;
        } else {
          _tmpBusinessImage = _cursor.getString(_cursorIndexOfBusinessImage);
        }
        final String _tmpBusinessName;
        if (_cursor.isNull(_cursorIndexOfBusinessName)) {
          _tmpBusinessName = null;
        } else {
          _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName);
        }
        final String _tmpBusinessOwnerName;
        if (_cursor.isNull(_cursorIndexOfBusinessOwnerName)) {
          _tmpBusinessOwnerName = null;
        } else {
          _tmpBusinessOwnerName = _cursor.getString(_cursorIndexOfBusinessOwnerName);
        }
        final String _tmpBusinessPhone;
        if (_cursor.isNull(_cursorIndexOfBusinessPhone)) {
          _tmpBusinessPhone = null;
        } else {
          _tmpBusinessPhone = _cursor.getString(_cursorIndexOfBusinessPhone);
        }
        final String _tmpBusinessTagLine;
        if (_cursor.isNull(_cursorIndexOfBusinessTagLine)) {
          _tmpBusinessTagLine = null;
        } else {
          _tmpBusinessTagLine = _cursor.getString(_cursorIndexOfBusinessTagLine);
        }
        final Integer _tmpDeleted;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        final Integer _tmpEnableSmsAlerts;
        if (_cursor.isNull(_cursorIndexOfEnableSmsAlerts)) {
          _tmpEnableSmsAlerts = null;
        } else {
          _tmpEnableSmsAlerts = _cursor.getInt(_cursorIndexOfEnableSmsAlerts);
        }
        final Integer _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getInt(_cursorIndexOfLanguage);
        }
        final String _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
        }
        final Integer _tmpEnabledPayment;
        if (_cursor.isNull(_cursorIndexOfEnabledPayment)) {
          _tmpEnabledPayment = null;
        } else {
          _tmpEnabledPayment = _cursor.getInt(_cursorIndexOfEnabledPayment);
        }
        // Same positional constructor as the other book reads.
        _result = new BookEntity(_tmpOwnerId, _tmpBookId, _tmpLanguage, _tmpBookName, _tmpBookType,
            _tmpBookTypeName, _tmpBusinessAddress, _tmpBusinessEmail, _tmpBusinessImage,
            _tmpBusinessName, _tmpBusinessOwnerName, _tmpBusinessPhone, _tmpBusinessTagLine,
            _tmpDeleted, _tmpEnableSmsAlerts, _tmpEnabledPayment);
        if (_cursor.isNull(_cursorIndexOfAltBookId)) {
          _result.altBookId = null;
        } else {
          _result.altBookId = _cursor.getString(_cursorIndexOfAltBookId);
        }
        if (_cursor.isNull(_cursorIndexOfBusinessImageUploadPending)) {
          _result.businessImageUploadPending = null;
        } else {
          _result.businessImageUploadPending = _cursor.getInt(_cursorIndexOfBusinessImageUploadPending);
        }
        if (_cursor.isNull(_cursorIndexOfEnableTxnDetailSharing)) {
          _result.enableTxnDetailSharing = null;
        } else {
          _result.enableTxnDetailSharing = _cursor.getInt(_cursorIndexOfEnableTxnDetailSharing);
        }
        if (_cursor.isNull(_cursorIndexOfIsGuest)) {
          _result.isGuest = null;
        } else {
          _result.isGuest = _cursor.getInt(_cursorIndexOfIsGuest);
        }
        if (_cursor.isNull(_cursorIndexOfBusinessLogo)) {
          _result.businessLogo = null;
        } else {
          _result.businessLogo = _cursor.getString(_cursorIndexOfBusinessLogo);
        }
        if (_cursor.isNull(_cursorIndexOfBusinessLogoUploadPending)) {
          _result.businessLogoUploadPending = null;
        } else {
          _result.businessLogoUploadPending = _cursor.getInt(_cursorIndexOfBusinessLogoUploadPending);
        }
        _result.isDailyBusinessUpdateSeen = _cursor.getInt(_cursorIndexOfIsDailyBusinessUpdateSeen);
        if (_cursor.isNull(_cursorIndexOfOperatingHourStart)) {
          _result.operatingHourStart = null;
        } else {
          _result.operatingHourStart = _cursor.getString(_cursorIndexOfOperatingHourStart);
        }
        if (_cursor.isNull(_cursorIndexOfOperatingHourEnd)) {
          _result.operatingHourEnd = null;
        } else {
          _result.operatingHourEnd = _cursor.getString(_cursorIndexOfOperatingHourEnd);
        }
        if (_cursor.isNull(_cursorIndexOfOperatingDays)) {
          _result.operatingDays = null;
        } else {
          _result.operatingDays = _cursor.getString(_cursorIndexOfOperatingDays);
        }
        if (_cursor.isNull(_cursorIndexOfEmpCount)) {
          _result.empCount = null;
        } else {
          _result.empCount = _cursor.getInt(_cursorIndexOfEmpCount);
        }
        if (_cursor.isNull(_cursorIndexOfOutletCount)) {
          _result.outletCount = null;
        } else {
          _result.outletCount = _cursor.getInt(_cursorIndexOfOutletCount);
        }
        if (_cursor.isNull(_cursorIndexOfEstablishmentYear)) {
          _result.establishmentYear = null;
        } else {
          _result.establishmentYear = _cursor.getString(_cursorIndexOfEstablishmentYear);
        }
        if (_cursor.isNull(_cursorIndexOfProfileCompletionProgress)) {
          _result.profileCompletionProgress = null;
        } else {
          _result.profileCompletionProgress = _cursor.getInt(_cursorIndexOfProfileCompletionProgress);
        }
        if (_cursor.isNull(_cursorIndexOfProvince)) {
          _result.province = null;
        } else {
          _result.province = _cursor.getString(_cursorIndexOfProvince);
        }
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _result.city = null;
        } else {
          _result.city = _cursor.getString(_cursorIndexOfCity);
        }
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _result.district = null;
        } else {
          _result.district = _cursor.getString(_cursorIndexOfDistrict);
        }
        if (_cursor.isNull(_cursorIndexOfSubdistrict)) {
          _result.subdistrict = null;
        } else {
          _result.subdistrict = _cursor.getString(_cursorIndexOfSubdistrict);
        }
        if (_cursor.isNull(_cursorIndexOfPostalCode)) {
          _result.postalCode = null;
        } else {
          _result.postalCode = _cursor.getString(_cursorIndexOfPostalCode);
        }
        if (_cursor.isNull(_cursorIndexOfProduction)) {
          _result.production = null;
        } else {
          _result.production = _cursor.getString(_cursorIndexOfProduction);
        }
        if (_cursor.isNull(_cursorIndexOfProductBuyer)) {
          _result.productBuyer = null;
        } else {
          _result.productBuyer = _cursor.getString(_cursorIndexOfProductBuyer);
        }
        if (_cursor.isNull(_cursorIndexOfMonthlyTurnover)) {
          _result.monthlyTurnover = null;
        } else {
          _result.monthlyTurnover = _cursor.getInt(_cursorIndexOfMonthlyTurnover);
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
      // The entity or null; the finally block closes the cursor and releases the query.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list: every column here maps to String, Integer, Long, int or long without a
   * type converter.
   */
  public static java.util.List<Class<?>> getRequiredConverters() {
    return java.util.Collections.emptyList();
  }
}
