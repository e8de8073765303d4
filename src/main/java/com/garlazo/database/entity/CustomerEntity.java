/*
 * Holds one customer row of the Room table customers, keyed by customerId and tied to a book
 * through bookId, with public fields that Room maps to the named columns. Equality and hashing
 * look only at phone, compared without regard to case, so sets and maps treat two customers with
 * the same phone as one. The three @Exclude helpers derive display values from dueDate and name,
 * and Firestore's Exclude keeps them out of any document this object is mapped to.
 */
package com.garlazo.database.entity;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.garlazo.utils.DateTimeUtils;
import com.google.firebase.firestore.Exclude;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

@Entity(tableName = "customers")
public class CustomerEntity extends AppEntity implements Serializable {

    @ColumnInfo(name = "address")
    public String address;

    @ColumnInfo(name = "alt_customer_id")
    public String altCustomerId;

    @ColumnInfo(name = "customer_id")
    @NonNull
    @PrimaryKey
    public String customerId;

    @ColumnInfo(name = "country_code")
    public String countryCode;

    @ColumnInfo(name = "due_date")
    public String dueDate;

    @ColumnInfo(name = "image")
    public String image;

    @ColumnInfo(name = "name")
    public String name;

    @ColumnInfo(name = "phone")
    public String phone;

    /**
     * Starts at 0.0 for new objects; the all-fields constructor overwrites it with whatever it is
     * given, null included.
     */
    @ColumnInfo(name = "balance")
    public Double balance = 0.0;

    @ColumnInfo(name = "book_id")
    public String bookId;

    @ColumnInfo(name = "deleted")
    public Integer deleted = 0;

    /**
     * New customers start with SMS alerts on (1), unlike the other Integer flags here, which start
     * at 0 or null.
     */
    @ColumnInfo(name = "enable_sms_alerts")
    public Integer enableSmsAlerts = 1;

    @ColumnInfo(name = "enable_txn_detail_sharing")
    public Integer enableTxnDetailSharing;

    @ColumnInfo(name = "image_upload_pending")
    public Integer imageUploadPending = 0;

    @ColumnInfo(name = "language")
    public Integer language = null;

    @ColumnInfo(name = "last_modified_at")
    public Long lastModifiedAt = 0L;

    public CustomerEntity() {

    }

    /**
     * Two customers are equal when their phones match ignoring case. If this object's phone is
     * null, the NullPointerException is caught and the result is false, even when the other phone
     * is also null; only the same-instance shortcut returns true in that case.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        try {
            if (!(obj instanceof CustomerEntity)) {
                return false;
            }

            CustomerEntity e = (CustomerEntity) obj;
            return phone.equalsIgnoreCase(e.phone);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Builds the usual 31-based string hash over case-folded characters, so phones that
     * equalsIgnoreCase matches hash alike: for "ab" or "AB", h goes 97, then 97*31+98 = 3105. A
     * null phone hashes to 0.
     */
    @Override
    public int hashCode() {
        if (phone == null) {
            return 0;
        }
        int h = 0;
        for (int i = 0; i < phone.length(); i++) {
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(phone.charAt(i)));
        }
        return h;
    }

    public CustomerEntity(String bookId, @NonNull String customerId) {
        this.bookId = bookId;
        this.customerId = customerId;
    }

    /**
     * Sets every persisted field except the image-upload, SMS-alert and detail-sharing flags,
     * which keep their initial values.
     */
    public CustomerEntity(String bookId, String address, String altCustomerId, String customerId, String countryCode, String dueDate, String image, String name, String phone, Double balance, Integer deleted, Integer language, Long lastModifiedAt) {
        this.bookId = bookId;
        this.address = address;
        this.altCustomerId = altCustomerId;
        this.customerId = customerId;
        this.countryCode = countryCode;
        this.dueDate = dueDate;
        this.image = image;
        this.name = name;
        this.phone = phone;
        this.balance = balance;
        this.deleted = deleted;
        this.language = language;
        this.lastModifiedAt = lastModifiedAt;
    }

    /**
     * Null or empty dueDate gives ""; otherwise the date parsed by DateTimeUtils.parseDateYmd is
     * printed as two-digit day, short month name and four-digit year in the default locale.
     */
    @Exclude
    public String getFormattedDueDate() {
        if (TextUtils.isEmpty(this.dueDate))
            return "";
        else
            return new SimpleDateFormat("dd MMM yyyy").format(DateTimeUtils.parseDateYmd(this.dueDate).getTime());
    }

    /**
     * True only when dueDate is set and its parsed instant is at or before now; an empty dueDate
     * never counts as passed.
     */
    @Exclude
    public boolean isDueDatePassed() {
        return !TextUtils.isEmpty(this.dueDate) && DateTimeUtils.parseDateYmd(this.dueDate).getTime() <= new Date().getTime();
    }

    /**
     * Returns the first character of name in upper case, or "?" when name is null or empty.
     */
    @Exclude
    public String getInitial() {
        return TextUtils.isEmpty(this.name) ? "?" : String.valueOf(this.name.charAt(0)).toUpperCase();
    }

}
