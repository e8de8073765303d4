/*
 * Describes one line item of a transaction in the Room table transaction_items: a product, its
 * quantity, and the name, prices and unit stored with it. The primary key spans transaction_id and
 * product_id, so no two rows can share both, and a transaction holds at most one row per product.
 */
package com.garlazo.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

@Entity(tableName = "transaction_items", primaryKeys = {"transaction_id", "product_id"})
public class TransactionItemsEntity extends AppEntity {

    @ColumnInfo(name = "transaction_id")
    @NonNull
    public String transactionId;

    @ColumnInfo(name = "product_id")
    @NonNull
    public String productId;

    // No constructor sets this, so it stays null until assigned.
    @ColumnInfo(name = "inventory_history_id")
    public String inventoryHistoryId;

    @ColumnInfo(name = "quantity")
    public Double quantity = 0.00;

    @ColumnInfo(name = "name", defaultValue = "''")
    @NonNull
    public String name = "";

    @ColumnInfo(name = "buying_price", defaultValue = "0")
    @NonNull
    public Double buyingPrice = 0.00;

    @ColumnInfo(name = "selling_price", defaultValue = "0")
    @NonNull
    public Double sellingPrice = 0.00;

    @ColumnInfo(name = "measurement_name", defaultValue = "''")
    @NonNull
    public String measurementName = "";

    @ColumnInfo(name = "type")
    public Integer type = 0;

    // Marked @Ignore, like the four-argument constructor, so Room builds rows through the
    // seven-argument constructor and fills inventoryHistoryId and type through their public
    // fields.
    @Ignore
    public TransactionItemsEntity() {

    }

    // Requires non-null name, prices and unit; quantity may be null, and type stays 0.
    public TransactionItemsEntity(@NonNull String name,
                                  @NonNull Double buyingPrice,
                                  @NonNull Double sellingPrice,
                                  @NonNull String measurementName,
                                  @NonNull String transactionId,
                                  @NonNull String productId,
                                  Double quantity) {
        this.transactionId = transactionId;
        this.productId = productId;
        this.quantity = quantity;
        this.name = name;
        this.buyingPrice = buyingPrice;
        this.sellingPrice = sellingPrice;
        this.measurementName = measurementName;
    }

    // Sets quantity and type; name, prices and measurementName stay at their empty or zero
    // defaults.
    @Ignore
    public TransactionItemsEntity(Double quantity, Integer type, String transactionId, String productId) {
        this.transactionId = transactionId;
        this.productId = productId;
        this.quantity = quantity;
        this.type = type;
    }

}
