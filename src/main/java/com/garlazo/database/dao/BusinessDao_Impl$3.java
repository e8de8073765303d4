/*
 * Writes a whole BookEntity back to the `books` table as one Room UPDATE matched on book_id.
 * Room's EntityDeletionOrUpdateAdapter gets the SQL from createQuery once, compiles it, and calls
 * bind for each entity before running it. The placeholder numbers in bind must therefore match the
 * column order in the SQL one for one. Parameters 1 to 46 fill the SET list and parameter 47 fills
 * the WHERE key. Nullable fields become SQL NULL, and Integer flags and counts are widened to long
 * because SQLite stores every integer as 64-bit.
 */
package com.garlazo.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garlazo.database.entity.BookEntity;

class BusinessDao_Impl$3 extends EntityDeletionOrUpdateAdapter<BookEntity> {
    @Override
    public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort this statement and undo its own
        // changes, while earlier statements in the same transaction stay in place. book_id appears
        // both in SET (parameter 2) and in WHERE (parameter 47), so the key column is rewritten
        // with the same value it was matched on. Adding or reordering a column here means
        // renumbering every bind call after it.
        return "UPDATE OR ABORT `books` SET `alt_book_id` = ?,`book_id` = ?,`book_name` = ?,`book_type` = ?,`book_type_name` = ?,`business_address` = ?,`business_email` = ?,`business_image` = ?,`business_image_upload_pending` = ?,`business_name` = ?,`business_owner_name` = ?,`business_phone` = ?,`business_tag_line` = ?,`deleted` = ?,`enable_sms_alerts` = ?,`enable_txn_detail_sharing` = ?,`language` = ?,`owner_id` = ?,`enabled_payment` = ?,`is_guest` = ?,`business_logo` = ?,`business_logo_upload_pending` = ?,`is_daily_business_update_seen` = ?,`operating_hours_start` = ?,`operating_hours_end` = ?,`operating_days` = ?,`emp_count` = ?,`outlet_count` = ?,`establishment_year` = ?,`profile_completion_progress` = ?,`province` = ?,`city` = ?,`district` = ?,`subdistrict` = ?,`postal_code` = ?,`production` = ?,`product_buyer` = ?,`monthly_turnover` = ?,`created_at` = ?,`created_by_device` = ?,`created_by_user` = ?,`dirty` = ?,`server_seq` = ?,`updated_at` = ?,`updated_by_device` = ?,`updated_by_user` = ? WHERE `book_id` = ?";
    }

    /**
     * Room passes in the database so the adapter can compile the update statement against it and
     * reuse it.
     */
    public BusinessDao_Impl$3(RoomDatabase database) {
        super(database);
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, BookEntity t) {
        // Every SET column is written, so a null altBookId clears the stored column rather than
        // leaving its old value.
        if (t.altBookId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, t.altBookId);
        }
        if (t.bookId == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, t.bookId);
        }
        if (t.bookName == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, t.bookName);
        }
        if (t.bookType == null) {
            stmt.bindNull(4);
        } else {
            // bookType is an Integer, so a value of 3 is bound as 3L through intValue, and only
            // values in int range reach this column from here.
            stmt.bindLong(4, (long) t.bookType.intValue());
        }
        if (t.bookTypeName == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, t.bookTypeName);
        }
        if (t.businessAddress == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, t.businessAddress);
        }
        if (t.businessEmail == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, t.businessEmail);
        }
        if (t.businessImage == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, t.businessImage);
        }
        if (t.businessImageUploadPending == null) {
            stmt.bindNull(9);
        } else {
            // The upload-pending and other flag fields are Integers rather than booleans, so
            // whatever number they hold is stored as is; nothing here limits them to 0 or 1.
            stmt.bindLong(9, (long) t.businessImageUploadPending.intValue());
        }
        if (t.businessName == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, t.businessName);
        }
        if (t.businessOwnerName == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, t.businessOwnerName);
        }
        if (t.businessPhone == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, t.businessPhone);
        }
        if (t.businessTagLine == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, t.businessTagLine);
        }
        if (t.deleted == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindLong(14, (long) t.deleted.intValue());
        }
        if (t.enableSmsAlerts == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindLong(15, (long) t.enableSmsAlerts.intValue());
        }
        if (t.enableTxnDetailSharing == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindLong(16, (long) t.enableTxnDetailSharing.intValue());
        }
        if (t.language == null) {
            stmt.bindNull(17);
        } else {
            stmt.bindLong(17, (long) t.language.intValue());
        }
        if (t.ownerId == null) {
            stmt.bindNull(18);
        } else {
            stmt.bindString(18, t.ownerId);
        }
        if (t.enabledPayment == null) {
            stmt.bindNull(19);
        } else {
            stmt.bindLong(19, (long) t.enabledPayment.intValue());
        }
        if (t.isGuest == null) {
            stmt.bindNull(20);
        } else {
            stmt.bindLong(20, (long) t.isGuest.intValue());
        }
        if (t.businessLogo == null) {
            stmt.bindNull(21);
        } else {
            stmt.bindString(21, t.businessLogo);
        }
        if (t.businessLogoUploadPending == null) {
            stmt.bindNull(22);
        } else {
            stmt.bindLong(22, (long) t.businessLogoUploadPending.intValue());
        }
        // isDailyBusinessUpdateSeen is the only field bound without a null check. It must be
        // non-null, because intValue on a null reference throws NullPointerException and no row is
        // updated.
        stmt.bindLong(23, (long) t.isDailyBusinessUpdateSeen.intValue());
        if (t.operatingHourStart == null) {
            stmt.bindNull(24);
        } else {
            stmt.bindString(24, t.operatingHourStart);
        }
        if (t.operatingHourEnd == null) {
            stmt.bindNull(25);
        } else {
            stmt.bindString(25, t.operatingHourEnd);
        }
        if (t.operatingDays == null) {
            stmt.bindNull(26);
        } else {
            stmt.bindString(26, t.operatingDays);
        }
        if (t.empCount == null) {
            stmt.bindNull(27);
        } else {
            stmt.bindLong(27, (long) t.empCount.intValue());
        }
        if (t.outletCount == null) {
            stmt.bindNull(28);
        } else {
            stmt.bindLong(28, (long) t.outletCount.intValue());
        }
        if (t.establishmentYear == null) {
            stmt.bindNull(29);
        } else {
            stmt.bindString(29, t.establishmentYear);
        }
        if (t.profileCompletionProgress == null) {
            stmt.bindNull(30);
        } else {
            stmt.bindLong(30, (long) t.profileCompletionProgress.intValue());
        }
        if (t.province == null) {
            stmt.bindNull(31);
        } else {
            stmt.bindString(31, t.province);
        }
        if (t.city == null) {
            stmt.bindNull(32);
        } else {
            stmt.bindString(32, t.city);
        }
        if (t.district == null) {
            stmt.bindNull(33);
        } else {
            stmt.bindString(33, t.district);
        }
        if (t.subdistrict == null) {
            stmt.bindNull(34);
        } else {
            stmt.bindString(34, t.subdistrict);
        }
        if (t.postalCode == null) {
            stmt.bindNull(35);
        } else {
            stmt.bindString(35, t.postalCode);
        }
        if (t.production == null) {
            stmt.bindNull(36);
        } else {
            stmt.bindString(36, t.production);
        }
        if (t.productBuyer == null) {
            stmt.bindNull(37);
        } else {
            stmt.bindString(37, t.productBuyer);
        }
        if (t.monthlyTurnover == null) {
            stmt.bindNull(38);
        } else {
            stmt.bindLong(38, (long) t.monthlyTurnover.intValue());
        }
        if (t.createdAt == null) {
            stmt.bindNull(39);
        } else {
            // createdAt is a Long, so its full 64-bit value is bound through longValue with no int
            // step; serverSeq and updatedAt below take the same path.
            stmt.bindLong(39, t.createdAt.longValue());
        }
        if (t.createdByDevice == null) {
            stmt.bindNull(40);
        } else {
            stmt.bindString(40, t.createdByDevice);
        }
        if (t.createdByUser == null) {
            stmt.bindNull(41);
        } else {
            stmt.bindString(41, t.createdByUser);
        }
        if (t.dirty == null) {
            stmt.bindNull(42);
        } else {
            stmt.bindLong(42, (long) t.dirty.intValue());
        }
        if (t.serverSeq == null) {
            stmt.bindNull(43);
        } else {
            stmt.bindLong(43, t.serverSeq.longValue());
        }
        if (t.updatedAt == null) {
            stmt.bindNull(44);
        } else {
            stmt.bindLong(44, t.updatedAt.longValue());
        }
        if (t.updatedByDevice == null) {
            stmt.bindNull(45);
        } else {
            stmt.bindString(45, t.updatedByDevice);
        }
        if (t.updatedByUser == null) {
            stmt.bindNull(46);
        } else {
            stmt.bindString(46, t.updatedByUser);
        }
        // The WHERE key repeats bookId. If it is null, the condition becomes book_id = NULL, which
        // SQL never treats as true, so the update changes no row instead of failing.
        if (t.bookId == null) {
            stmt.bindNull(47);
        } else {
            stmt.bindString(47, t.bookId);
        }
    }
}
