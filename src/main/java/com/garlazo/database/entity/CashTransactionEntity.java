/*
 * Room entity for the cash_transactions table. Each row is one transaction keyed by
 * cashTransactionId and tied to a book and a cash category by their ids. Money values are Doubles
 * starting at 0, and the customer details are nullable. Several columns carry SQL defaults, so
 * rows written without them get DEFAULT, CASH, -1 or 0. attachments is a text column that Gson
 * reads and writes through a custom adapter, and restoreTransactionItems is stored locally but
 * kept out of Firestore.
 */
package com.garlazo.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.garlazo.database.helper.AttechmentSerializer;
import com.google.firebase.firestore.Exclude;
import com.google.gson.annotations.JsonAdapter;

import javax.annotation.Nullable;

@Entity(tableName = "cash_transactions")
public class CashTransactionEntity extends AppEntity {

    @ColumnInfo(name = "amount")
    public Double amount = 0.0d;

    @ColumnInfo(name = "buying_price", defaultValue = "0")
    public Double buyingPrice = 0.0d;

    @ColumnInfo(name = "book_id")
    public String bookId;

    @ColumnInfo(name = "description")
    public String description;

    @ColumnInfo(name = "cash_category_id")
    public String cashCategoryId;

    @ColumnInfo(name = "date")
    public String date;

    @ColumnInfo(name = "attachments_upload_pending")
    public Integer attachmentsUploadPending = 0;

    @ColumnInfo(name = "deleted")
    public Integer deleted = 0;

    @ColumnInfo(name = "is_offline", defaultValue = "0")
    public Integer isOffline = 0;

    @NonNull
    @ColumnInfo(name = "cash_transaction_id")
    @PrimaryKey
    public String cashTransactionId;

    @ColumnInfo(name = "order_id")
    public String orderId = "";

    /**
     * The quotes in defaultValue make it an SQL text literal, unlike the numeric defaults on the
     * other columns.
     */
    @ColumnInfo(name = "transaction_type", defaultValue = "'DEFAULT'")
    public TransactionEntityType transactionType = TransactionEntityType.DEFAULT;

    /**
     * A primitive int, so it can never be null. The sixteen-argument constructor takes an Integer
     * status and unboxes it, so passing null there throws NullPointerException.
     */
    @ColumnInfo(name = "status", defaultValue = "-1")
    public int status = -1;

    /**
     * The customer fields are optional and start null, unlike the money fields, which start at 0.
     */
    @Nullable
    @ColumnInfo(name = "customer_name")
    public String customerName;

    @Nullable
    @ColumnInfo(name = "customer_transaction_id")
    public String customerTransactionId;

    @Nullable
    @ColumnInfo(name = "customer_id")
    public String customerId;


    /**
     * Stored under the column mobile_number, so queries must use that name rather than the field
     * name.
     */
    @Nullable
    @ColumnInfo(name = "mobile_number")
    public String customerPhoneNumber;

    @ColumnInfo(name = "custom_amount", defaultValue = "0")
    public Double customAmount = 0.0d;

    @ColumnInfo(name = "payment_method", defaultValue = "'CASH'")
    public String paymentMethod = "CASH";

    @ColumnInfo(name = "brick_institution_id", defaultValue = "-1")
    public int brickInstitutionId = -1;

    /**
     * Gson uses AttechmentSerializer.AttachmentsSerDes for this field instead of plain string
     * handling, while Room still stores it as text.
     */
    @JsonAdapter(AttechmentSerializer.AttachmentsSerDes.class)
    @ColumnInfo(name = "attachments")
    public String attachments;

    // internal fields
    @Exclude
    @ColumnInfo(name = "restore_transaction_items", defaultValue = "0")
    public int restoreTransactionItems = 0;

    /**
     * Sets only the three ids; amount, status, paymentMethod and the other fields keep their
     * initializers.
     */
    public CashTransactionEntity(String bookId, String cashCategoryId, String cashTransactionId) {
        this.bookId = bookId;
        this.cashCategoryId = cashCategoryId;
        this.cashTransactionId = cashTransactionId;
    }

    public CashTransactionEntity() {
    }

    /**
     * Sets sixteen fields. isOffline, customAmount, transactionType, brickInstitutionId,
     * attachmentsUploadPending and restoreTransactionItems keep their initializers. Null for a
     * boxed argument such as amount or deleted replaces that field's default with null.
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
