/*
 * Room entity for the cash_category table. Each row is one category keyed by cashCategoryId and
 * linked to a book by bookId, carrying a running balance, a deleted flag, a type, a frequency and
 * a modification time.
 */
package com.garlazo.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "cash_category")
public class CashCategoryEntity extends AppEntity {

    @ColumnInfo(name = "book_id")
    public String bookId;

    @NonNull
    @ColumnInfo(name = "cash_category_id")
    @PrimaryKey
    public String cashCategoryId;

    @ColumnInfo(name = "name")
    public String name;

    @ColumnInfo(name = "balance")
    public Double balance = 0d;

    @ColumnInfo(name = "deleted")
    public Integer deleted = 0;

    @ColumnInfo(name = "type")
    public Integer type = 0;

    /**
     * The only Integer here that starts as null, and no constructor sets it.
     */
    @ColumnInfo(name = "language")
    public Integer language = null;

    @ColumnInfo(name = "due_date")
    public String dueDate;

    @ColumnInfo(name = "frequency")
    public Integer frequency = 0;

    /**
     * Starts at 0 unless the eight-argument constructor supplies it; passing null there stores
     * null.
     */
    @ColumnInfo(name = "last_modified_at")
    public Long lastModifiedAt = 0L;

    public CashCategoryEntity(String bookId, String cashCategoryId) {
        this.bookId = bookId;
        this.cashCategoryId = cashCategoryId;
    }

    public CashCategoryEntity() {
    }

    /**
     * dueDate and language are not parameters, so they keep their initial values.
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
