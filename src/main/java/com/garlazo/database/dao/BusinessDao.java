/*
 * Room data access object for the USER_PROFILE, BUSINESS_PROFILE, BUSINESS_REPRESENTATIVE and
 * PRODUCTS tables, in which a BookEntity maps to a business profile row. Several reads come in
 * pairs: a LiveData variant that re-emits when the queried table changes, and a plain variant that
 * returns a value directly. Businesses are mostly removed by a soft flag. The list and count
 * queries filter on is_deleted=0, while getBusinessSync and the update methods also match flagged
 * rows.
 */
package com.garlazo.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.garlazo.database.entity.BookEntity;
import com.garlazo.database.entity.UserProfileEntity;

import java.util.List;

@Dao
public abstract class BusinessDao {

    /**
     * Returns the SQLite row id of the inserted row.
     */
    @Insert
    public abstract Long insertUserProfile(UserProfileEntity profile);

    @Insert
    public abstract Long insert(BookEntity book);

    /**
     * Clears every user profile, not only the current user's, and returns how many rows were
     * removed.
     */
    @Query("DELETE FROM USER_PROFILE")
    public abstract int deleteUserProfile();

    @Query("SELECT * FROM USER_PROFILE WHERE user_id=:userId")
    public abstract LiveData<UserProfileEntity> getUserProfile(String userId);

    @Query("SELECT * FROM USER_PROFILE WHERE user_id=:userId")
    public abstract UserProfileEntity getUserProfileEntity(String userId);

    /**
     * Unlike getBusinessSync, this skips rows flagged as deleted.
     */
    @Query("SELECT * FROM BUSINESS_PROFILE WHERE is_deleted=0 AND businessId=:businessId")
    public abstract LiveData<BookEntity> getBusinessById(String businessId);

    /**
     * Overwrites only the listed columns and stamps LATEST_LOCAL_UPDATE_AT with the caller's
     * timeStamp. Columns not named here, such as description or website, keep their values.
     */
    @Query("UPDATE BUSINESS_PROFILE SET name=:name, address=:address, phone=:phone, invoiceTemplateId=:invoiceTempId, typeOfBusiness=:businessCategory, email=:email, LATEST_LOCAL_UPDATE_AT=:timeStamp WHERE businessId=:businessId")
    public abstract void updateBusinessProfile(String businessId, String name, String address, String phone,Integer invoiceTempId, String businessCategory, String email, Long timeStamp);

    /**
     * Like updateBusinessProfile, but also writes description, website and userProfileImage, and
     * leaves invoiceTemplateId untouched.
     */
    @Query("UPDATE BUSINESS_PROFILE SET name=:name, address=:address, phone=:phone, email=:email, typeOfBusiness=:category, description=:businessDesc, website=:website,userProfileImage=:logo, LATEST_LOCAL_UPDATE_AT=:timeStamp WHERE businessId=:businessId")
    public abstract void updateBusinessProfileComplete(String businessId, String name, String address, String phone, String email, String category, String businessDesc, String logo, String website, long timeStamp);

    @Query("SELECT * FROM BUSINESS_PROFILE WHERE businessId=:businessId")
    public abstract BookEntity getBusinessSync(String businessId);

    @Query("SELECT count(*) FROM BUSINESS_PROFILE WHERE is_deleted=0 AND user_id=:userId")
    public abstract int businessCount(String userId);

    @Query("SELECT * FROM BUSINESS_PROFILE WHERE is_deleted=0 AND user_id=:userId")
    public abstract LiveData<List<BookEntity>> getBusinessList(String userId);

    @Query("SELECT * FROM BUSINESS_PROFILE WHERE is_deleted=0 AND user_id=:userId")
    public abstract List<BookEntity> getBusinessListRaw(String userId);

    @Query("SELECT created_at FROM BUSINESS_PROFILE WHERE businessId=:businessId")
    public abstract long getJoiningDate(String businessId);

    /**
     * DISTINCT collapses several representative rows for the same user and business into a single
     * id.
     */
    @Query("SELECT DISTINCT user_id FROM BUSINESS_REPRESENTATIVE WHERE businessId=:businessId")
    public abstract List<String> getRepresentativeList(String businessId);

    @Query("UPDATE BUSINESS_PROFILE SET 'name' = :name WHERE businessId = :businessId")
    public abstract void updateBusinessProfileName(String businessId, String name);

    @Insert
    public abstract void insert(List<BookEntity> books);

    /**
     * Returns the first guest row SQLite finds. There is no ORDER BY, so when several guest rows
     * exist, which one is returned is not defined.
     */
    @Query("SELECT * FROM BUSINESS_PROFILE WHERE isGuest=1 LIMIT 1")
    public abstract BookEntity getBnplBookId();

    /**
     * Removes every guest row outright rather than setting is_deleted.
     */
    @Query("DELETE FROM BUSINESS_PROFILE WHERE isGuest=1")
    public abstract void deleteGuestBook();

    @Query("UPDATE BUSINESS_PROFILE SET is_payments_enabled=1 WHERE businessId=:businessId")
    public abstract void enablePayments(String businessId);

    @Query("UPDATE USER_PROFILE SET user_profile_image=:url WHERE user_id=:userId")
    public abstract void updateUserProfileImage(String userId, String url);

    @Query("UPDATE BUSINESS_PROFILE SET userProfileImage=:url, logo_version=:version WHERE businessId=:businessId")
    public abstract void updateBusinessProfileImage(String businessId, String url, int version);

    /**
     * Matches on the entity's primary key and returns the number of rows changed, which is 0 if
     * none matched.
     */
    @Update
    public abstract int update(BookEntity entity);

    /**
     * Room expands the array into one bind parameter per element, so {"a","b"} becomes IN(?,?).
     * Rows flagged as deleted are counted too.
     */
    @Query("SELECT count(businessId) FROM business_profile WHERE typeOfBusiness IN(:categories)")
    public abstract int getOldBusinessCategoryCount(String[] categories);

    @Query("SELECT count(businessId) FROM business_profile WHERE typeOfBusiness IN(:categories) AND businessId=:businessId")
    public abstract int getOldBusinessCategoryCount(String[] categories, String businessId);

    /**
     * Writes businessAddress, a different column from the address column set by
     * updateBusinessProfile, and does not touch LATEST_LOCAL_UPDATE_AT.
     */
    @Query("UPDATE BUSINESS_PROFILE set name=:name, businessAddress=:address, phone=:phone, email=:email, description=:description, website=:website WHERE businessId=:businessId")
    public abstract int updateBusinessAdministrativeData(String businessId, String name, String address, String phone, String email, String description, String website);

    /**
     * Sets all four soft-delete fields in one statement. The returned count is 0 when no business
     * has this id.
     */
    @Query("UPDATE BUSINESS_PROFILE SET is_deleted=:isDeleted, deleted_by=:deletedBy, reason=:reason, deletedAt=:deletedAt WHERE businessId=:businessId")
    public abstract int updateDeleteFlag(String businessId, String isDeleted, String reason, Integer deletedBy, Long deletedAt);

    @Query("UPDATE BUSINESS_PROFILE SET invoicePrefix=:prefix, invoiceTemplateId=:templateId, invoiceFooter=:footer,invoiceFontSizeId=:sizeId WHERE businessId=:businessId")
    public abstract void updateInvoicePref(String businessId, String prefix, String footer, String templateId, int sizeId);

    /**
     * Same as updateInvoicePref, except that invoiceFooter keeps its current value.
     */
    @Query("UPDATE BUSINESS_PROFILE SET invoicePrefix=:prefix, invoiceTemplateId=:templateId, invoiceFontSizeId=:sizeId WHERE businessId=:businessId")
    public abstract void updateInvoicePrefWithoutLogo(String businessId, String prefix, String templateId, int sizeId);

    /**
     * Reassigns a book to another user and sets its delete status in the same statement, then
     * returns the number of rows changed.
     */
    @Query("UPDATE BUSINESS_PROFILE SET user_id=:userId, is_deleted=:deleteStatus WHERE businessId=:keyBookId")
    public abstract int migrateExistingBook(String keyBookId, int deleteStatus, String userId);

    /**
     * Only PRODUCTS rows move from the guest business to the target. The guest BUSINESS_PROFILE
     * row stays until deleteGuestBook removes it.
     */
    @Query("UPDATE PRODUCTS SET businessId = :targetBusinessId WHERE businessId = :guestBusinessId")
    public abstract void mergeGuestBook(String guestBusinessId, String targetBusinessId);
}
