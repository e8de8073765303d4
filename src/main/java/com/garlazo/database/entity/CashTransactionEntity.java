package com.garlazo.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.garlazo.database.helper.AttechmentSerializer;
import com.google.firebase.firestore.Exclude;
import com.google.gson.annotations.JsonAdapter;

import javax.annotation.Nullable;

/**
 * Room table keyed by cashTransactionId. The no-argument constructor leaves the key null, so it
 * must be set before insert.
 */
@Entity
public class CashTransactionEntity extends AppEntity {

    @ColumnInfo
    public Double amount = 0.0d;

    @ColumnInfo
    public Double buyingPrice = 0.0d;

    @ColumnInfo
    public String bookId;

    @ColumnInfo
    public String description;

    @ColumnInfo
    public String cashCategoryId;

    @ColumnInfo
    public String date;

    @ColumnInfo
    public Integer attachmentsUploadPending = 0;

    @ColumnInfo
    public Integer deleted = 0;

    @ColumnInfo
    public Integer isOffline = 0;

    @NonNull
    @ColumnInfo
    @PrimaryKey
    public String cashTransactionId;

    @ColumnInfo
    public String orderId = "";

    @ColumnInfo
    public TransactionEntityType transactionType = TransactionEntityType.DEFAULT;

    /**
     * status and brickInstitutionId are primitive ints defaulting to -1, so they can never be
     * null.
     */
    @ColumnInfo
    public int status = -1;

    @Nullable
    @ColumnInfo
    public String customerName;

    @Nullable
    @ColumnInfo
    public String customerTransactionId;

    @Nullable
    @ColumnInfo
    public String customerId;


    @Nullable
    @ColumnInfo
    public String customerPhoneNumber;

    @ColumnInfo
    public Double customAmount = 0.0d;

    @ColumnInfo
    public String paymentMethod = "CASH";

    @ColumnInfo
    public int brickInstitutionId = -1;

    /**
     * Gson uses this adapter when converting attachments; Room stores the field as a plain String.
     */
    @JsonAdapter(AttechmentSerializer.AttachmentsSerDes.class)
    @ColumnInfo
    public String attachments;

    // internal fields
    @Exclude
    @ColumnInfo
    public int restoreTransactionItems = 0;

    public CashTransactionEntity(String bookId, String cashCategoryId, String cashTransactionId) {
        this.bookId = bookId;
        this.cashCategoryId = cashCategoryId;
        this.cashTransactionId = cashTransactionId;
    }

    public CashTransactionEntity() {
    }

    /**
     * status is unboxed, so passing a null status throws NullPointerException. A null amount,
     * deleted, orderId or paymentMethod replaces that field's default. transactionType,
     * customAmount, isOffline and attachmentsUploadPending keep their defaults.
     */
    public CashTransactionEntity(Double amount, Double buyingPrice, String attachments, String bookId, String cashCategoryId, String date, Integer deleted, String description, String orderId, String cashTransactionId, String customerTransactionId, String customerId, String customerName, String customerPhoneNumber, Integer status, String paymentMethod) {
        this.amount = amount;
        this.buyingPrice = buyingPrice;
        this.attachments = attachments;
        this.bookId = bookId;
        this.description = description;
        this.cashCategoryId = cashCategoryId;
        this.date = date;
        this.deleted = deleted;
        this.orderId = orderId;
        this.cashTransactionId = cashTransactionId;
        this.customerTransactionId = customerTransactionId;
        this.customerId = customerId;
        this.customerName = customerName;
        this.customerPhoneNumber = customerPhoneNumber;
        this.status = status;
        this.paymentMethod = paymentMethod;
    }
}
