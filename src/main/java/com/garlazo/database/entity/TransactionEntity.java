package com.garlazo.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class TransactionEntity extends AppEntity {

    @ColumnInfo
    @NonNull
    @PrimaryKey
    public String transactionId;

    @ColumnInfo
    public String attachments;

    @ColumnInfo
    public String bookId;

    @ColumnInfo
    public String customerId;

    @ColumnInfo
    public String date;

    @ColumnInfo
    public String description;

    @ColumnInfo
    public Double amount = 0.0;

    @ColumnInfo
    public Integer attachmentsUploadPending = 0;

    @ColumnInfo
    public Integer deleted = 0;

    @ColumnInfo
    public Integer isOffline = 0;

    @ColumnInfo
    public Integer smsStatus = 0;

    @ColumnInfo
    public String paymentDisbursableId;

    /**
     * Defaults to DEFAULT, so a transaction counts as a payment only after this is set to PAYMENT.
     */
    @ColumnInfo
    public TransactionEntityType transactionType = TransactionEntityType.DEFAULT;

    public TransactionEntity() {
        super();
    }

    /**
     * transactionType is not a parameter, so isPaymentTransaction() returns false until the field
     * is set. smsStatus and attachmentsUploadPending keep 0.
     */
    public TransactionEntity(String transactionId, String attachments, String bookId, String customerId, String date, String description, Double amount, Integer deleted, Integer isOffline, String paymentDisbursableId) {
        this.transactionId = transactionId;
        this.bookId = bookId;
        this.customerId = customerId;
        this.date = date;
        this.description = description;
        this.amount = amount;
        this.deleted = deleted;
        this.isOffline = isOffline;
        this.attachments = attachments;
        this.paymentDisbursableId = paymentDisbursableId;
    }

    /**
     * Only the ids are set. amount stays 0.0, deleted 0, and date and description null.
     */
    public TransactionEntity(String bookId, String customerId, String txnId) {
        this.bookId = bookId;
        this.customerId = customerId;
        this.transactionId = txnId;
    }

    /**
     * True only for PAYMENT. A null transactionType gives false.
     */
    public boolean isPaymentTransaction() {
        return transactionType == TransactionEntityType.PAYMENT;
    }
}
