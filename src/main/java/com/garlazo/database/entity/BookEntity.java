/*
 * Room entity for the books table: each row is one book keyed by bookId, holding business card
 * details, profile and address fields, and Integer flag columns. The completeness checks read only
 * these fields. They pass when the required text is non-null, non-empty and not one of a few fixed
 * default names, and when bookType is set and not -1. Several @Ignore constructors fill different
 * subsets of fields for app code, while Room builds rows through the one constructor left
 * unannotated. Two constructors derive businessPhone from the session's guest state at
 * construction time, so SessionManager must be usable before they run.
 */
package com.garlazo.database.entity;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.firebase.firestore.Exclude;
import com.garlazo.session.SessionManager;

@Entity(tableName = "books")
public class BookEntity extends AppEntity {

    @ColumnInfo(name = "book_type")
    public Integer bookType;

    @ColumnInfo(name = "business_name")
    public String businessName;

    @ColumnInfo(name = "book_name")
    public String bookName;

    @ColumnInfo(name = "book_type_name")
    public String bookTypeName;

    @ColumnInfo(name = "business_phone")
    public String businessPhone;

    @ColumnInfo(name = "business_owner_name")
    public String businessOwnerName;

    @ColumnInfo(name = "business_tag_line")
    public String businessTagLine;

    @ColumnInfo(name = "business_image")
    public String businessImage;

    /**
     * Defaults to 0, but the field is boxed, so a constructor argument or stored value can still
     * set it to null.
     */
    @ColumnInfo(name = "business_image_upload_pending")
    public Integer businessImageUploadPending = 0;

    @ColumnInfo(name = "business_email")
    public String businessEmail;

    @ColumnInfo(name = "business_address")
    public String businessAddress;

    @ColumnInfo(name = "deleted")
    public Integer deleted = 0;

    @ColumnInfo(name = "enable_sms_alerts")
    public Integer enableSmsAlerts = 0;

    @ColumnInfo(name = "enable_txn_detail_sharing")
    public Integer enableTxnDetailSharing;

    /**
     * Starts at -1, while the other flag columns start at 0, and it has no defaultValue, so the
     * SQL column itself carries no default.
     */
    @ColumnInfo(name = "language")
    public Integer language = -1;

    /**
     * The Java initializer covers objects built in code, and defaultValue covers the SQL column,
     * for example rows that existed before a migration added it. Keep the two at the same value.
     */
    @ColumnInfo(name = "enabled_payment", defaultValue = "0")
    public Integer enabledPayment = 0;

    @ColumnInfo(name = "owner_id")
    public String ownerId;

    @ColumnInfo(name = "alt_book_id")
    public String altBookId;

    /**
     * Room requires a non-null String primary key. The no-argument and several partial
     * constructors can leave it null, so it must be set before insert.
     */
    @NonNull
    @ColumnInfo(name = "book_id")
    @PrimaryKey
    public String bookId;

    @ColumnInfo(name = "business_logo")
    public String businessLogo;

    @ColumnInfo(name = "is_guest", defaultValue = "0")
    public Integer isGuest = 0;

    @ColumnInfo(name = "business_logo_upload_pending", defaultValue = "0")
    public Integer businessLogoUploadPending = 0;

    // daily business update related field
    @NonNull
    @ColumnInfo(name = "is_daily_business_update_seen", defaultValue = "0")
    public Integer isDailyBusinessUpdateSeen = 0;

    // business profile related fields
    @ColumnInfo(name = "operating_hours_start")
    public String operatingHourStart = "";
    @ColumnInfo(name = "operating_hours_end")
    public String operatingHourEnd = "";
    @ColumnInfo(name = "operating_days")
    public String operatingDays = "";
    @ColumnInfo(name = "emp_count", defaultValue = "0")
    public Integer empCount = 0;
    @ColumnInfo(name = "outlet_count", defaultValue = "0")
    public Integer outletCount = 0;
    @ColumnInfo(name = "establishment_year")
    public String establishmentYear = "";

    // address related fields
    @ColumnInfo(name = "profile_completion_progress", defaultValue = "0")
    public Integer profileCompletionProgress = 0;
    /**
     * Address parts start as empty text and carry no SQL default, unlike the Integer profile
     * counters next to them.
     */
    @ColumnInfo(name = "province")
    public String province = "";
    @ColumnInfo(name = "city")
    public String city = "";
    @ColumnInfo(name = "district")
    public String district = "";
    @ColumnInfo(name = "subdistrict")
    public String subdistrict = "";
    @ColumnInfo(name = "postal_code")
    public String postalCode = "";

    @ColumnInfo(name = "production")
    public String production = "";

    @ColumnInfo(name = "product_buyer")
    public String productBuyer = "";

    @ColumnInfo(name = "monthly_turnover", defaultValue = "0")
    public Integer monthlyTurnover = 0;

    /**
     * Sets only the key and owner. Every other field keeps its initializer, so businessName,
     * businessOwnerName and bookType stay null and every completeness check below returns false.
     */
    @Ignore
    public BookEntity(String bookId, String ownerId) {
        this.bookId = bookId;
        this.ownerId = ownerId;
    }

    @Exclude
    public String getInitial() {
        // Returns "?" when businessName is null or empty, otherwise the first character
        // upper-cased, e.g. "toko" gives "T". @Exclude stops Firestore from writing this getter
        // out as an "initial" property.
        return TextUtils.isEmpty(businessName) ? "?" : String.valueOf(businessName.charAt(0)).toUpperCase();
    }


    /**
     * Strictest check: all six text fields (name, owner, tag line, address, phone, email) must be
     * non-null and non-empty, and bookType must be set and not -1. Name and owner are also
     * compared case-insensitively against fixed default values, so "usaha saya" fails just like
     * "Usaha Saya".
     */
    public boolean hasCompletedCard() {
        return businessName != null && !businessName.isEmpty() && !businessName.equalsIgnoreCase("Usaha Saya") &&
                businessOwnerName != null && !businessOwnerName.isEmpty() && !businessOwnerName.equalsIgnoreCase("ShopLedger") &&
                bookType != null && bookType != -1 &&
                businessTagLine != null && !businessTagLine.isEmpty() &&
                businessAddress != null && !businessAddress.isEmpty() &&
                businessPhone != null && !businessPhone.isEmpty() &&
                businessEmail != null && !businessEmail.isEmpty();
    }
    // Checks whether the card details are complete; email is not required.
    public boolean hasCompletedCardNoEmail() {
        // Same clause chain as hasCompletedCard minus the final email clause; a rule changed in
        // one should be changed in the other.
        return businessName != null && !businessName.isEmpty() && !businessName.equalsIgnoreCase("Usaha Saya") &&
                businessOwnerName != null && !businessOwnerName.isEmpty() && !businessOwnerName.equalsIgnoreCase("ShopLedger") &&
                bookType != null && bookType != -1 &&
                businessTagLine != null && !businessTagLine.isEmpty() &&
                businessAddress != null && !businessAddress.isEmpty() &&
                businessPhone != null && !businessPhone.isEmpty();
    }

    // checks that business name, owner name and book type are set
    public boolean hasCompletedProfile() {
        // Only the first three clause groups of hasCompletedCard, so a book can pass here yet
        // still fail both card checks for a missing tag line, address or phone.
        return businessName != null && !businessName.isEmpty() && !businessName.equalsIgnoreCase("Usaha Saya") &&
                businessOwnerName != null && !businessOwnerName.isEmpty() && !businessOwnerName.equalsIgnoreCase("ShopLedger") &&
                bookType != null && bookType != -1;
    }

    public boolean hasCompletedProfileWithOwnerName() {
        // Tests only businessOwnerName, rejecting three fixed names case-insensitively, including
        // the default business name that the other checks compare against businessName.
        return businessOwnerName != null && !businessOwnerName.isEmpty() && !businessOwnerName.equalsIgnoreCase("Usaha Saya") && !businessOwnerName.equalsIgnoreCase("ShopLedger") && !businessOwnerName.equalsIgnoreCase("Profil Saya");
    }

    public boolean hasCompletedProfileWithoutOwnerName() {
        // Unlike hasCompletedProfile, compares businessName (not the owner) against both fixed
        // defaults and ignores the owner entirely, so a book with a null owner can still pass.
        return businessName != null && !businessName.isEmpty() && !businessName.equalsIgnoreCase("Usaha Saya")
                && !businessName.equalsIgnoreCase("ShopLedger")
                && bookType != null && bookType != -1;
    }

    @Ignore
    public BookEntity() {
    }

    /**
     * Sets nineteen fields from arguments. businessLogo, isGuest and the profile and address
     * fields keep their initializers. Passing null for a defaulted Integer such as deleted
     * replaces its 0 with null.
     */
    @Ignore
    public BookEntity(String altBookId, String bookId, String bookName, Integer bookType, String bookTypeName, String businessAddress, String businessEmail, String businessImage, Integer businessImageUploadPending, String businessName, String businessOwnerName, String businessPhone, String businessTagLine, Integer deleted, Integer enableSmsAlerts, Integer enableTxnDetailSharing, Integer language, String ownerId, Integer enabledPayment) {
        this.altBookId = altBookId;
        this.bookId = bookId;
        this.bookName = bookName;
        this.bookType = bookType;
        this.bookTypeName = bookTypeName;
        this.businessAddress = businessAddress;
        this.businessEmail = businessEmail;
        this.businessImage = businessImage;
        this.businessImageUploadPending = businessImageUploadPending;
        this.businessName = businessName;
        this.businessOwnerName = businessOwnerName;
        this.businessPhone = businessPhone;
        this.businessTagLine = businessTagLine;
        this.deleted = deleted;
        this.enableSmsAlerts = enableSmsAlerts;
        this.enableTxnDetailSharing = enableTxnDetailSharing;
        this.language = language;
        this.ownerId = ownerId;
        this.enabledPayment = enabledPayment;
    }

    /**
     * Note the argument order: bookType comes before bookName here, the reverse of the
     * nineteen-argument constructor. ownerId stays null.
     */
    @Ignore
    public BookEntity(String altBookId, String bookId, Integer bookType, String bookName, String businessName) {
        this.altBookId = altBookId;
        this.bookId = bookId;
        this.bookName = bookName;
        this.bookType = bookType;
        this.businessName = businessName;
    }

    /**
     * bookName copies businessName, and ownerId and altBookId stay null.
     */
    @Ignore
    public BookEntity(String bookId, Integer bookType, String businessName) {
        this.bookId = bookId;
        this.businessName = businessName;
        this.bookName = businessName;
        this.bookType = bookType;
    }

    public BookEntity(String ownerId, String bookId, Integer language, String bookName, Integer bookType, String bookTypeName, String businessAddress, String businessEmail, String businessImage, String businessName, String businessOwnerName, String businessPhone, String businessTagLine, Integer deleted, Integer enableSmsAlerts, Integer enabledPayment) {
        this.bookId = bookId;
        this.bookName = bookName;
        this.bookType = bookType;
        this.bookTypeName = bookTypeName;
        this.businessAddress = businessAddress;
        this.businessEmail = businessEmail;
        this.businessImage = businessImage;
        this.businessName = businessName;
        this.businessOwnerName = businessOwnerName;
        this.businessPhone = businessPhone;
        this.businessTagLine = businessTagLine;
        this.deleted = deleted;
        this.enableSmsAlerts = enableSmsAlerts;
        this.language = language;
        this.enabledPayment = enabledPayment;
        this.ownerId = ownerId;
    }

    /**
     * bookName copies businessName. businessPhone is "" when isGuestUser() is true, otherwise it is
     * ownerId. The int bookType is boxed, so it is never null.
     */
    @Ignore
    public BookEntity(String bookId, String ownerId, String businessOwnerName, String businessName, int bookType) {
        this.bookId = bookId;
        this.ownerId = ownerId;
        this.businessName = businessName;
        this.bookName = businessName;
        this.businessOwnerName = businessOwnerName;
        // isGuestUser() is read once here; a later change in guest state does not update the
        // stored phone.
        this.businessPhone = SessionManager.getInstance().isGuestUser() ? "" : ownerId;
        this.businessName = businessName;
        this.bookType = bookType;
    }

    /**
     * businessPhone follows the same isGuestUser() rule as the constructor above. altBookId and
     * enabledPayment keep their defaults.
     */
    @Ignore
    public BookEntity(String bookId, String bookName, Integer bookType, String bookTypeName, String businessAddress, String businessEmail, String businessImage, Integer businessImageUploadPending, String businessOwnerName, String businessName, String businessTagLine, Integer deleted, Integer enableSmsAlerts, Integer enableTxnDetailSharing, Integer language, String ownerId) {
        this.bookId = bookId;
        this.bookName = bookName;
        this.bookType = bookType;
        this.bookTypeName = bookTypeName;
        this.businessAddress = businessAddress;
        this.businessEmail = businessEmail;
        this.businessImage = businessImage;
        this.businessImageUploadPending = businessImageUploadPending;
        this.businessName = businessName;
        this.businessOwnerName = businessOwnerName;
        // This constructor has no phone parameter, so for a non-guest the phone can come only from
        // the ownerId argument.
        this.businessPhone = SessionManager.getInstance().isGuestUser() ? "" : ownerId;
        this.businessTagLine = businessTagLine;
        this.deleted = deleted;
        this.enableSmsAlerts = enableSmsAlerts;
        this.enableTxnDetailSharing = enableTxnDetailSharing;
        this.language = language;
        this.ownerId = ownerId;
    }
}
