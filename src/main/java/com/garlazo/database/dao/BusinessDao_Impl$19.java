/*
 * Runs a prepared Room query and maps its first result row into a BookEntity, or yields null when
 * the query returns no rows. A BusinessDao_Impl supplies the database handle. The query object is
 * held for the whole lifetime of the instance, so call() can run it again and again, and
 * finalize() is what releases it. call() first resolves every column index by name. It then builds
 * the entity from sixteen constructor values and fills the remaining fields by direct assignment.
 * A finally block closes the cursor whether the mapping succeeds or throws.
 */
package com.garlazo.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.garlazo.database.entity.BookEntity;

import java.util.concurrent.Callable;

class BusinessDao_Impl$19 implements Callable<BookEntity> {
    /**
     * Only its __db handle is used, as the database the query runs against.
     */
    public final BusinessDao_Impl businessDao;
    /**
     * Prepared statement whose arguments were already bound by the caller; call() reads it each
     * time and never releases it.
     */
    public final RoomSQLiteQuery query;

    /**
     * Both references are stored as given. From here on the query belongs to this object, which
     * releases it only from finalize().
     */
    public BusinessDao_Impl$19(BusinessDao_Impl businessDao, RoomSQLiteQuery query) {
        this.businessDao = businessDao;
        this.query = query;
    }

    /**
     * The garbage collector invokes this, never call(). The JVM runs finalize at most once per
     * instance, so release() on the query runs once at most and never between calls.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }

    /**
     * Each invocation opens its own cursor, so calling this twice re-runs the query and builds a
     * fresh entity each time.
     */
    @Override
    public final BookEntity call() {
        // Stays null unless the moveToFirst branch below replaces it, which is what makes an empty
        // result return null.
        BookEntity businessEntity = null;
        // The cursor is opened outside the try, so if opening throws there is nothing to close.
        // Once it succeeds, the finally block below is responsible for closing it.
        Cursor cursor = DBUtil.query(this.businessDao.__db, this.query, false);
        try {
            // Each index is looked up by column name, so the mapping does not depend on the column
            // order of the SELECT. getColumnIndexOrThrow throws IllegalArgumentException when a
            // name is absent, so the query must return every one of these columns. Because the
            // lookups run before moveToFirst, a missing column fails even when the result has no
            // rows.
            int altBookIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alt_book_id");
            int bookIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "book_id");
            int bookNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "book_name");
            int bookTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "book_type");
            int bookTypeNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "book_type_name");
            int businessAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "business_address");
            int businessEmailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "business_email");
            int businessImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "business_image");
            int businessImageUploadPendingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "business_image_upload_pending");
            int businessNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "business_name");
            int businessOwnerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "business_owner_name");
            int businessPhoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "business_phone");
            int businessTagLineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "business_tag_line");
            int deletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
            int enableSmsAlertsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enable_sms_alerts");
            int enableTxnDetailSharingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enable_txn_detail_sharing");
            int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
            int ownerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "owner_id");
            int enabledPaymentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enabled_payment");
            int isGuestIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_guest");
            int businessLogoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "business_logo");
            int businessLogoUploadPendingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "business_logo_upload_pending");
            int isDailyBusinessUpdateSeenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_daily_business_update_seen");
            int operatingHoursStartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "operating_hours_start");
            int operatingHoursEndIndex = CursorUtil.getColumnIndexOrThrow(cursor, "operating_hours_end");
            int operatingDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "operating_days");
            int empCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "emp_count");
            int outletCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outlet_count");
            int establishmentYearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "establishment_year");
            int profileCompletionProgressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profile_completion_progress");
            int provinceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "province");
            int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city");
            int districtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "district");
            int subdistrictIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subdistrict");
            int postalCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "postal_code");
            int productionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "production");
            int productBuyerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "product_buyer");
            int monthlyTurnoverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "monthly_turnover");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int createdByDeviceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by_device");
            int createdByUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by_user");
            int dirtyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dirty");
            int serverSeqIndex = CursorUtil.getColumnIndexOrThrow(cursor, "server_seq");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int updatedByDeviceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_by_device");
            int updatedByUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_by_user");
            // Only the first row is mapped. A result with three rows yields an entity built from
            // row one, and the other two are ignored.
            if (cursor.moveToFirst()) {
                // Each nullable column is checked with isNull before it is read, so SQL NULL
                // becomes Java null rather than the 0 that getInt would return for an integer
                // NULL.
                String bookId = cursor.isNull(bookIdIndex) ? null : cursor.getString(bookIdIndex);
                String bookName = cursor.isNull(bookNameIndex) ? null : cursor.getString(bookNameIndex);
                // book_type, like deleted, enable_sms_alerts, language and enabled_payment, is an
                // integer column held as a boxed Integer so that null can be kept.
                Integer bookType = cursor.isNull(bookTypeIndex) ? null : Integer.valueOf(cursor.getInt(bookTypeIndex));
                String bookTypeName = cursor.isNull(bookTypeNameIndex) ? null : cursor.getString(bookTypeNameIndex);
                String businessAddress = cursor.isNull(businessAddressIndex) ? null : cursor.getString(businessAddressIndex);
                String businessEmail = cursor.isNull(businessEmailIndex) ? null : cursor.getString(businessEmailIndex);
                String businessImage = cursor.isNull(businessImageIndex) ? null : cursor.getString(businessImageIndex);
                String businessName = cursor.isNull(businessNameIndex) ? null : cursor.getString(businessNameIndex);
                String businessOwnerName = cursor.isNull(businessOwnerNameIndex) ? null : cursor.getString(businessOwnerNameIndex);
                String businessPhone = cursor.isNull(businessPhoneIndex) ? null : cursor.getString(businessPhoneIndex);
                String businessTagLine = cursor.isNull(businessTagLineIndex) ? null : cursor.getString(businessTagLineIndex);
                Integer deleted = cursor.isNull(deletedIndex) ? null : Integer.valueOf(cursor.getInt(deletedIndex));
                Integer enableSmsAlerts = cursor.isNull(enableSmsAlertsIndex) ? null : Integer.valueOf(cursor.getInt(enableSmsAlertsIndex));
                Integer language = cursor.isNull(languageIndex) ? null : Integer.valueOf(cursor.getInt(languageIndex));
                String ownerId = cursor.isNull(ownerIdIndex) ? null : cursor.getString(ownerIdIndex);
                Integer enabledPayment = cursor.isNull(enabledPaymentIndex) ? null : Integer.valueOf(cursor.getInt(enabledPaymentIndex));
                // The constructor takes its sixteen arguments in its own order, starting with
                // ownerId, bookId and language, which differs from the order the locals were read
                // in. Any change to the constructor's parameter order must be matched here
                // argument by argument. Every other column is assigned to a field after
                // construction.
                businessEntity = new BookEntity(ownerId, bookId, language, bookName, bookType, bookTypeName, businessAddress, businessEmail, businessImage, businessName, businessOwnerName, businessPhone, businessTagLine, deleted, enableSmsAlerts, enabledPayment);
                // From here each remaining column follows one pattern: NULL sets the field to
                // null, and otherwise the value is read with getString, getInt or getLong to match
                // the field's type.
                if (cursor.isNull(altBookIdIndex)) {
                    businessEntity.altBookId = null;
                } else {
                    businessEntity.altBookId = cursor.getString(altBookIdIndex);
                }
                if (cursor.isNull(businessImageUploadPendingIndex)) {
                    businessEntity.businessImageUploadPending = null;
                } else {
                    businessEntity.businessImageUploadPending = cursor.getInt(businessImageUploadPendingIndex);
                }
                if (cursor.isNull(enableTxnDetailSharingIndex)) {
                    businessEntity.enableTxnDetailSharing = null;
                } else {
                    businessEntity.enableTxnDetailSharing = cursor.getInt(enableTxnDetailSharingIndex);
                }
                if (cursor.isNull(isGuestIndex)) {
                    businessEntity.isGuest = null;
                } else {
                    businessEntity.isGuest = cursor.getInt(isGuestIndex);
                }
                if (cursor.isNull(businessLogoIndex)) {
                    businessEntity.businessLogo = null;
                } else {
                    businessEntity.businessLogo = cursor.getString(businessLogoIndex);
                }
                if (cursor.isNull(businessLogoUploadPendingIndex)) {
                    businessEntity.businessLogoUploadPending = null;
                } else {
                    businessEntity.businessLogoUploadPending = cursor.getInt(businessLogoUploadPendingIndex);
                }
                // Among the fields assigned after construction, this is the only column read
                // without an isNull check. A NULL stored here therefore reaches the field as
                // SQLite's integer conversion of NULL, which is 0.
                businessEntity.isDailyBusinessUpdateSeen = cursor.getInt(isDailyBusinessUpdateSeenIndex);
                if (cursor.isNull(operatingHoursStartIndex)) {
                    businessEntity.operatingHourStart = null;
                } else {
                    businessEntity.operatingHourStart = cursor.getString(operatingHoursStartIndex);
                }
                if (cursor.isNull(operatingHoursEndIndex)) {
                    businessEntity.operatingHourEnd = null;
                } else {
                    businessEntity.operatingHourEnd = cursor.getString(operatingHoursEndIndex);
                }
                if (cursor.isNull(operatingDaysIndex)) {
                    businessEntity.operatingDays = null;
                } else {
                    businessEntity.operatingDays = cursor.getString(operatingDaysIndex);
                }
                if (cursor.isNull(empCountIndex)) {
                    businessEntity.empCount = null;
                } else {
                    businessEntity.empCount = cursor.getInt(empCountIndex);
                }
                if (cursor.isNull(outletCountIndex)) {
                    businessEntity.outletCount = null;
                } else {
                    businessEntity.outletCount = cursor.getInt(outletCountIndex);
                }
                // establishment_year is read as a String, not an integer, so its text is kept
                // exactly as stored.
                if (cursor.isNull(establishmentYearIndex)) {
                    businessEntity.establishmentYear = null;
                } else {
                    businessEntity.establishmentYear = cursor.getString(establishmentYearIndex);
                }
                if (cursor.isNull(profileCompletionProgressIndex)) {
                    businessEntity.profileCompletionProgress = null;
                } else {
                    businessEntity.profileCompletionProgress = cursor.getInt(profileCompletionProgressIndex);
                }
                if (cursor.isNull(provinceIndex)) {
                    businessEntity.province = null;
                } else {
                    businessEntity.province = cursor.getString(provinceIndex);
                }
                if (cursor.isNull(cityIndex)) {
                    businessEntity.city = null;
                } else {
                    businessEntity.city = cursor.getString(cityIndex);
                }
                if (cursor.isNull(districtIndex)) {
                    businessEntity.district = null;
                } else {
                    businessEntity.district = cursor.getString(districtIndex);
                }
                if (cursor.isNull(subdistrictIndex)) {
                    businessEntity.subdistrict = null;
                } else {
                    businessEntity.subdistrict = cursor.getString(subdistrictIndex);
                }
                if (cursor.isNull(postalCodeIndex)) {
                    businessEntity.postalCode = null;
                } else {
                    businessEntity.postalCode = cursor.getString(postalCodeIndex);
                }
                if (cursor.isNull(productionIndex)) {
                    businessEntity.production = null;
                } else {
                    businessEntity.production = cursor.getString(productionIndex);
                }
                if (cursor.isNull(productBuyerIndex)) {
                    businessEntity.productBuyer = null;
                } else {
                    businessEntity.productBuyer = cursor.getString(productBuyerIndex);
                }
                if (cursor.isNull(monthlyTurnoverIndex)) {
                    businessEntity.monthlyTurnover = null;
                } else {
                    businessEntity.monthlyTurnover = cursor.getInt(monthlyTurnoverIndex);
                }
                // created_at, server_seq and updated_at are read with getLong, so values above
                // 2147483647 are kept whole instead of being truncated to an int.
                if (cursor.isNull(createdAtIndex)) {
                    businessEntity.createdAt = null;
                } else {
                    businessEntity.createdAt = cursor.getLong(createdAtIndex);
                }
                if (cursor.isNull(createdByDeviceIndex)) {
                    businessEntity.createdByDevice = null;
                } else {
                    businessEntity.createdByDevice = cursor.getString(createdByDeviceIndex);
                }
                if (cursor.isNull(createdByUserIndex)) {
                    businessEntity.createdByUser = null;
                } else {
                    businessEntity.createdByUser = cursor.getString(createdByUserIndex);
                }
                if (cursor.isNull(dirtyIndex)) {
                    businessEntity.dirty = null;
                } else {
                    businessEntity.dirty = cursor.getInt(dirtyIndex);
                }
                if (cursor.isNull(serverSeqIndex)) {
                    businessEntity.serverSeq = null;
                } else {
                    businessEntity.serverSeq = cursor.getLong(serverSeqIndex);
                }
                if (cursor.isNull(updatedAtIndex)) {
                    businessEntity.updatedAt = null;
                } else {
                    businessEntity.updatedAt = cursor.getLong(updatedAtIndex);
                }
                if (cursor.isNull(updatedByDeviceIndex)) {
                    businessEntity.updatedByDevice = null;
                } else {
                    businessEntity.updatedByDevice = cursor.getString(updatedByDeviceIndex);
                }
                if (cursor.isNull(updatedByUserIndex)) {
                    businessEntity.updatedByUser = null;
                } else {
                    businessEntity.updatedByUser = cursor.getString(updatedByUserIndex);
                }
            }
        } finally {
            // Closing in finally releases the cursor both on the normal path and when a column
            // lookup or read throws. The query object stays open for later calls.
            cursor.close();
        }
        // This is returned after the cursor has closed, so the entity holds only values already
        // read into Java objects and none of them depend on the cursor.
        return businessEntity;
    }
}
