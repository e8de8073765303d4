package com.garlazo.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Each row records a product's stock after a change (currentStock) and the amount of that change
 * (quantityChange).
 */
@Entity
public class InventoryHistoryEntity extends AppEntity {

    @NonNull
    @ColumnInfo
    @PrimaryKey
    public String historyId;

    @NonNull
    @ColumnInfo
    public String productId;

    @NonNull
    @ColumnInfo
    public String bookId;

    @ColumnInfo
    public Double currentStock = 0.0;

    @ColumnInfo
    public Integer minimumStock = 0;

    @ColumnInfo
    public Double quantityChange = 0.0;

    /**
     * Defaults to DEFAULT, whose text form is "NONE".
     */
    @ColumnInfo
    public InventoryOperationType operationType = InventoryOperationType.DEFAULT;

    @NonNull
    @ColumnInfo
    public Double buyingPrice = 0.0;

    @NonNull
    @ColumnInfo
    public Double sellingPrice = 0.0;

    @NonNull
    @ColumnInfo
    public String measurementName = "";

    public InventoryHistoryEntity(){

    }

    /**
     * operationType stays DEFAULT, both prices stay 0.0 and measurementName stays "". Set them
     * afterwards if needed.
     */
    public InventoryHistoryEntity(@NonNull String historyId, @NonNull String productId, @NonNull String bookId, Double currentStock, Integer minimumStock,
                                  Double quantityChange) {
        this.historyId = historyId;
        this.productId = productId;
        this.bookId = bookId;
        this.currentStock = currentStock;
        this.minimumStock = minimumStock;
        this.quantityChange = quantityChange;
    }
}
