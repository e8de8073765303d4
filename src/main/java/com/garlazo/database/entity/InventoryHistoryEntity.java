/*
 * Describes one row of the Room table inventory_history, recording a product's stock state in a
 * book along with a quantity change and an InventoryOperationType. Each column has both a SQL
 * default, used when a row is inserted without that column, and a Java initializer, used when an
 * object is built in code.
 */
package com.garlazo.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "inventory_history")
public class InventoryHistoryEntity extends AppEntity {

    @NonNull
    @ColumnInfo(name = "history_id")
    @PrimaryKey
    public String historyId;

    @NonNull
    @ColumnInfo(name = "product_id")
    public String productId;

    @NonNull
    @ColumnInfo(name = "book_id")
    public String bookId;

    @ColumnInfo(name = "current_stock", defaultValue = "0")
    public Double currentStock = 0.0;

    @ColumnInfo(name = "minimum_stock", defaultValue = "0")
    public Integer minimumStock = 0;

    @ColumnInfo(name = "quantity_change", defaultValue = "0")
    public Double quantityChange = 0.0;

    /**
     * The SQL default 'DEFAULT' is the constant's name, which InventoryOperationType.of turns back
     * into DEFAULT.
     */
    @ColumnInfo(name = "operation_type", defaultValue = "'DEFAULT'")
    public InventoryOperationType operationType = InventoryOperationType.DEFAULT;

    @NonNull
    @ColumnInfo(name = "buying_price", defaultValue = "0")
    public Double buyingPrice = 0.0;

    @NonNull
    @ColumnInfo(name = "selling_price", defaultValue = "0")
    public Double sellingPrice = 0.0;

    @NonNull
    @ColumnInfo(name = "measurement_name", defaultValue = "''")
    public String measurementName = "";

    public InventoryHistoryEntity(){

    }

    /**
     * Fills ids, stock figures and quantity change; operationType, both prices and measurementName
     * keep their initial defaults and must be assigned separately when they matter.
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
