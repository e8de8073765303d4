package com.garlazo.database.dto;

import androidx.room.ColumnInfo;

public class CashTransactionDto {

    @ColumnInfo
    public Integer brickInstitutionId;

    @ColumnInfo
    public String cashCategoryId;

    @ColumnInfo
    public String transactionType;

    @ColumnInfo
    public String categoryName;

    @ColumnInfo
    public String cashTransactionid;

    @ColumnInfo
    public String transactionDate;

    /**
     * BookSummaryModel reads the sign of this field: a positive value is money in, and zero or
     * negative is money out.
     */
    @ColumnInfo
    public double transactionAmount;

    @ColumnInfo
    public String transactionDescription;

    @ColumnInfo
    public long createdAt;

    @ColumnInfo
    public long updatedAt;

    @ColumnInfo
    public String customerId;

    @ColumnInfo
    public Integer type;

    /**
     * This is boxed and may be null. BookSummaryModel counts only status 0 as unpaid and skips
     * null.
     */
    @ColumnInfo
    public Integer status;

    @ColumnInfo
    public String customerName;

    @ColumnInfo
    public String customerMobilePhone;

    /**
     * This is subtracted from amountOut in BookSummaryModel only for a positive transactionAmount.
     * A row that does not set it leaves it at 0.
     */
    @ColumnInfo
    public double buyingPrice;

    /**
     * Room needs this no-argument constructor to create rows before it assigns the fields.
     */
    public CashTransactionDto() {
    }

    /**
     * Both short constructors leave type, status, customerId, customerMobilePhone, buyingPrice,
     * brickInstitutionId and the timestamps at null or 0.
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
     * This is the same as the six-argument form, except that customerName is also set.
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
     * Accessors cover only some fields. status, customerId, customerMobilePhone and buyingPrice
     * are reached only through the public fields.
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
     * Customer, status, type and price fields are left out of this text, and null strings print as
     * "null".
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
