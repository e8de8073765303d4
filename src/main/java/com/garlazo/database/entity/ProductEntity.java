/*
 * Describes one product row of the Room table products, owned by a book and carrying prices, stock
 * levels, unit and flags. Besides the plain constructors, it can be rebuilt from an Android
 * Parcel, which restores only some of its fields. yesterdayCount lives only in memory.
 */
package com.garlazo.database.entity;

import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "products")
public class ProductEntity extends AppEntity {

    @ColumnInfo(name = "product_id")
    @NonNull
    @PrimaryKey
    public String productId;

    @ColumnInfo(name = "book_id")
    @NonNull
    public String bookId;

    @ColumnInfo(name = "name")
    @NonNull
    public String name;

    @ColumnInfo(name = "code")
    public String code;

    @ColumnInfo(name = "unit_price", defaultValue = "0")
    public Double unitPrice = 0.00;

    @ColumnInfo(name = "buying_price", defaultValue = "0")
    public Double buyingPrice = 0.00;

    @ColumnInfo(name = "stock", defaultValue = "0")
    public Double stock = 0.00;

    @ColumnInfo(name = "initial_stock", defaultValue = "0")
    public Double initialStock = 0.00;

    /**
     * The Java initializer is 1 while the SQL default is 0, so a row inserted through this class
     * gets 1 unless changed, but a row inserted by SQL without this column gets 0.
     */
    @ColumnInfo(name = "minimum_stock", defaultValue = "0")
    public Integer minimumStock = 1;

    /**
     * Both defaults agree on id "5" and name "Pcs", so a new product starts with that unit.
     */
    @ColumnInfo(name = "measurement_id", defaultValue = "'5'")
    public String measurementId = "5";

    @ColumnInfo(name = "measurement_name", defaultValue = "'Pcs'")
    public String measurementName = "Pcs";

    @ColumnInfo(name = "deleted")
    public Integer deleted = 0;

    @ColumnInfo(name = "track_inventory", defaultValue = "0")
    public Integer trackInventory = 0;

    @ColumnInfo(name = "category")
    public Integer category = 0;

    @ColumnInfo(name = "has_updated_price", defaultValue = "0")
    @NonNull
    public boolean hasUpdatedPrice = false;

    @ColumnInfo(name = "favourite", defaultValue = "0")
    @NonNull
    public boolean favourite = false;

    @ColumnInfo(name = "is_imported_from_catalog", defaultValue = "0")
    @NonNull
    public boolean isImportedFromCatalog = false;

    @Ignore
    public int yesterdayCount = 0;

    public ProductEntity() {

    }

    /**
     * Reads values in a fixed order that must match the order they were written: unitPrice, stock,
     * bookId, deleted, category, productId, name. Each boxed number is preceded by a byte, where 0
     * means null and anything else means a value follows; a leading 0 byte, for example, leaves
     * unitPrice null, and the next byte is then the marker for stock. Fields not read here keep
     * their initializers.
     */
    public ProductEntity(Parcel in) {
        if (in.readByte() == 0) {
            unitPrice = null;
        } else {
            unitPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            stock = null;
        } else {
            stock = in.readDouble();
        }
        bookId = in.readString();
        if (in.readByte() == 0) {
            deleted = null;
        } else {
            deleted = in.readInt();
        }
        if (in.readByte() == 0) {
            category = null;
        } else {
            category = in.readInt();
        }
        productId = in.readString();
        name = in.readString();
    }

    /**
     * Sets only the identity and name; every other field keeps its default.
     */
    public ProductEntity(String bookId, String productId, String name) {
        this.bookId = bookId;
        this.productId = productId;
        this.name = name;
    }

}
