package com.garlazo.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room table keyed by cashCategoryId. balance, deleted, type, frequency and lastModifiedAt default
 * to zero, so the short constructors leave no nulls there.
 */
@Entity
public class CashCategoryEntity extends AppEntity {

    @ColumnInfo
    public String bookId;

    @NonNull
    @ColumnInfo
    @PrimaryKey
    public String cashCategoryId;

    @ColumnInfo
    public String name;

    @ColumnInfo
    public Double balance = 0d;

    @ColumnInfo
    public Integer deleted = 0;

    @ColumnInfo
    public Integer type = 0;

    /**
     * This is null by default, and no constructor sets it.
     */
    @ColumnInfo
    public Integer language = null;

    @ColumnInfo
    public String dueDate;

    @ColumnInfo
    public Integer frequency = 0;

    @ColumnInfo
    public Long lastModifiedAt = 0L;

    public CashCategoryEntity(String bookId, String cashCategoryId) {
        this.bookId = bookId;
        this.cashCategoryId = cashCategoryId;
    }

    public CashCategoryEntity() {
    }

    /**
     * dueDate and language are not set here. A null argument overwrites that field's zero default.
     */
    public CashCategoryEntity(String cashCategoryId, String bookId, String name, Double balance, Integer deleted, Integer type, Integer frequency, Long lastModifiedAt) {
        this.cashCategoryId = cashCategoryId;
        this.bookId = bookId;
        this.name = name;
        this.balance = balance;
        this.deleted = deleted;
        this.type = type;
        this.frequency = frequency;
        this.lastModifiedAt = lastModifiedAt;
    }
}
