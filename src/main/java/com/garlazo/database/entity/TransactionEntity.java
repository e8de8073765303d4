/*
 * Describes one transaction row of the Room table transactions, linked to a book and a customer,
 * with amount, date, description and status flags. transactionType classifies the row, and
 * isPaymentTransaction tests it for PAYMENT.
 */
package com.garlazo.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "transactions")
public class TransactionEntity extends AppEntity {

    @ColumnInfo(name = "transaction_id")
    @NonNull
    @PrimaryKey
    public String transactionId;

    @ColumnInfo(name = "attachments")
    public String attachments;

    @ColumnInfo(name = "book_id")
    public String bookId;

    @ColumnInfo(name = "customer_id")
    public String customerId;

    @ColumnInfo(name = "date")
    public String date;

    @ColumnInfo(name = "description")
    public String description;

    @ColumnInfo(name = "amount")
    public Double amount = 0.0;

    @ColumnInfo(name = "attachments_upload_pending")
    public Integer attachmentsUploadPending = 0;

    @ColumnInfo(name = "deleted")
    public Integer deleted = 0;

    @ColumnInfo(name = "is_offline", defaultValue = "0")
    public Integer isOffline = 0;

    @ColumnInfo(name = "sms_status")
    public Integer smsStatus = 0;

    @ColumnInfo(name = "payment_disbursable_id")
    public String paymentDisbursableId;

    /**
     * The SQL default 'DEFAULT' matches both the name and the text of
     * TransactionEntityType.DEFAULT.
     */
    @ColumnInfo(name = "transaction_type", defaultValue = "'DEFAULT'")
    public TransactionEntityType transactionType = TransactionEntityType.DEFAULT;

    public TransactionEntity() {
        super();
    }

    /**
     * Sets the core fields; smsStatus, attachmentsUploadPending and transactionType keep their
     * defaults. The id comes first here, while in the three-argument constructor it comes last.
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
     * Argument order is bookId, customerId, then the transaction id.
     */
    public TransactionEntity(String bookId, String customerId, String txnId) {
        this.bookId = bookId;
        this.customerId = customerId;
        this.transactionId = txnId;
    }

    /**
     * True only for PAYMENT; a null transactionType gives false.
     */
    public boolean isPaymentTransaction() {
        return transactionType == TransactionEntityType.PAYMENT;
    }
}
