/*
 * Carries one report row from a Room query. It holds customer, transaction and cash ids, the
 * customer name, date, amount, buying price, and the description column exposed as notes. The
 * six-argument constructor leaves both cash ids null and buyingPrice at 0.0. The nine-argument one
 * fills every field, but note its parameter order: buyingPrice comes after amount, and notes comes
 * before the two cash ids.
 */
package com.garlazo.database.dto;

import androidx.room.ColumnInfo;

public class ReportTranasctionModel {
    @ColumnInfo(name = "customer_id")
    public String customerId;
    @ColumnInfo(name = "transaction_id")
    public String transactionId;
    @ColumnInfo(name = "cash_category_id")
    public String cashCategoryId;
    @ColumnInfo(name = "cash_transaction_id")
    public String cashTransactionId;
    @ColumnInfo(name = "customer_name")
    public String customerName;
    @ColumnInfo(name = "date")
    public String date;
    @ColumnInfo(name = "amount")
    public double amount;
    /**
     * Starts at 0.0 so rows built without a price still give a number.
     */
    @ColumnInfo(name = "buying_price")
    public double buyingPrice = 0.0;
    /**
     * Read from the column "description" but exposed through getNotes.
     */
    @ColumnInfo(name = "description")
    public String notes;

    /**
     * Leaves the strings null and both amounts at 0.0.
     */
    public ReportTranasctionModel() {
    }

    public ReportTranasctionModel(String customerId, String transactionId, String customerName, String date, double amount, String notes) {
        this.customerId = customerId;
        this.transactionId = transactionId;
        this.customerName = customerName;
        this.date = date;
        this.amount = amount;
        this.notes = notes;
    }

    public ReportTranasctionModel(String customerId, String transactionId, String customerName, String date, double amount, double buyingPrice, String notes, String cashCategoryId, String cashTransactionId) {
        this.customerId = customerId;
        this.transactionId = transactionId;
        this.cashCategoryId = cashCategoryId;
        this.cashTransactionId = cashTransactionId;
        this.customerName = customerName;
        this.date = date;
        this.amount = amount;
        this.buyingPrice = buyingPrice;
        this.notes = notes;
    }

    /**
     * The getters are final and cover only name, date, amount, notes, transaction id and buying
     * price. customerId and both cash ids are read through the fields.
     */
    public final String getCustomerName() {
        return customerName;
    }

    public final String getDate() {
        return date;
    }

    public final double getAmount() {
        return amount;
    }

    public final String getNotes() {
        return notes;
    }

    public final String getTransactionId() {
        return transactionId;
    }

    public final double getBuyingPrice() {
        return buyingPrice;
    }
}
