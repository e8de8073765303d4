/*
 * Carries one cash transaction row from a Room query that joins category and customer data, mapped
 * column by column through the @ColumnInfo names. The two convenience constructors fill only the
 * category id, transaction id, category name, date, amount and description; the second also fills
 * the customer name. Every other field keeps its Java default. Getters and setters cover only some
 * of the fields, so the rest are read or written through the public fields directly.
 */
package com.garlazo.database.dto;

import androidx.room.ColumnInfo;

public class CashTransactionDto {

    /**
     * Boxed, like type and status, so it can hold a null column value instead of 0.
     */
    @ColumnInfo(name = "brick_institution_id")
    public Integer brickInstitutionId;

    @ColumnInfo(name = "cash_category_id")
    public String cashCategoryId;

    @ColumnInfo(name = "transaction_type")
    public String transactionType;

    /**
     * Maps to the column "name", not to a column named after the field.
     */
    @ColumnInfo(name = "name")
    public String categoryName;

    @ColumnInfo(name = "cash_transaction_id")
    public String cashTransactionid;

    @ColumnInfo(name = "date")
    public String transactionDate;

    /**
     * Primitive, so a missing value reads as 0. BookSummaryModel treats values above 0 as money in
     * and all others as money out.
     */
    @ColumnInfo(name = "amount")
    public double transactionAmount;

    @ColumnInfo(name = "description")
    public String transactionDescription;

    /**
     * Primitive timestamps, so both read as 0 when not set.
     */
    @ColumnInfo(name = "created_at")
    public long createdAt;

    @ColumnInfo(name = "updated_at")
    public long updatedAt;

    @ColumnInfo(name = "customer_id")
    public String customerId;

    @ColumnInfo(name = "type")
    public Integer type;

    /**
     * BookSummaryModel counts a sale as customer unpaid only when this is non-null and equal to 0.
     */
    @ColumnInfo(name = "status")
    public Integer status;

    @ColumnInfo(name = "customer_name")
    public String customerName;

    /**
     * Maps to the column "mobile_number". It has no getter or setter.
     */
    @ColumnInfo(name = "mobile_number")
    public String customerMobilePhone;

    /**
     * Primitive, so it defaults to 0. BookSummaryModel subtracts it from money out for each
     * positive amount.
     */
    @ColumnInfo(name = "buying_price")
    public double buyingPrice;

    /**
     * Leaves every field at its Java default: null for objects and boxed values, 0 for amount,
     * price and timestamps.
     */
    public CashTransactionDto() {
    }

    /**
     * Leaves transactionType, customer fields, status, type, buyingPrice and the timestamps unset.
     */
    public CashTransactionDto(
            String cashCategoryId,
            String cashTransactionid,
            String categoryName,
            String transactionDate,
            double transactionAmount,
            String transactionDescription) {
        this.cashCategoryId = cashCategoryId;
        this.cashTransactionid = cashTransactionid;
        this.categoryName = categoryName;
        this.transactionDate = transactionDate;
        this.transactionAmount = transactionAmount;
        this.transactionDescription = transactionDescription;
    }

    /**
     * Same as the six-argument form, but also sets customerName.
     */
    public CashTransactionDto(
            String cashCategoryId,
            String cashTransactionid,
            String categoryName,
            String transactionDate,
            double transactionAmount,
            String transactionDescription,
            String customerName) {
        this.cashCategoryId = cashCategoryId;
        this.cashTransactionid = cashTransactionid;
        this.categoryName = categoryName;
        this.transactionDate = transactionDate;
        this.transactionAmount = transactionAmount;
        this.transactionDescription = transactionDescription;
        this.customerName = customerName;
    }

    /**
     * There are no accessors for customerId, status, customerMobilePhone or buyingPrice. Callers
     * read those through the public fields.
     */
    public Integer getBrickInstitutionId() {
        return brickInstitutionId;
    }

    public String getCashCategoryId() {
        return cashCategoryId;
    }

    public String getCashTransactionid() {
        return cashTransactionid;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getCustomerName() {
        return customerName;
    }

    public double getTransactionAmount() {
        return transactionAmount;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionDescription() {
        return transactionDescription;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public Integer getType() {
        return type;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setBrickInstitutionId(Integer brickInstitutionId) {
        this.brickInstitutionId = brickInstitutionId;
    }

    public void setCashCategoryId(String cashCategoryId) {
        this.cashCategoryId = cashCategoryId;
    }

    public void setCashTransactionid(String cashTransactionid) {
        this.cashTransactionid = cashTransactionid;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setTransactionAmount(double transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionDescription(String transactionDescription) {
        this.transactionDescription = transactionDescription;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Prints only category, transaction, date, amount, description and type fields. Customer,
     * status, price and timestamps are not included.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CashTransactionDto(")
                .append("categoryId=").append(cashCategoryId).append(", ")
                .append("transactionId=").append(cashTransactionid).append(", ")
                .append("category=").append(categoryName).append(", ")
                .append("transactionDate=").append(transactionDate).append(", ")
                .append("transactionAmount=").append(transactionAmount).append(", ")
                .append("transactionDescription=").append(transactionDescription).append(", ")
                .append("transactionType=").append(transactionType).append(")");
        return sb.toString();
    }
}
