package com.garlazo.database.entity;

import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity
public class ProductEntity extends AppEntity {

    @ColumnInfo
    @NonNull
    @PrimaryKey
    public String productId;

    @ColumnInfo
    @NonNull
    public String bookId;

    @ColumnInfo
    @NonNull
    public String name;

    @ColumnInfo
    public String code;

    @ColumnInfo
    public Double unitPrice = 0.00;

    @ColumnInfo
    public Double buyingPrice = 0.00;

    @ColumnInfo
    public Double stock = 0.00;

    @ColumnInfo
    public Double initialStock = 0.00;

    @ColumnInfo
    public Integer minimumStock = 1;

    /**
     * measurementId and measurementName default as a pair. Changing only one default lets new
     * products carry a mismatched id and name.
     */
    @ColumnInfo
    public String measurementId = "5";

    @ColumnInfo
    public String measurementName = "Pcs";

    @ColumnInfo
    public Integer deleted = 0;

    @ColumnInfo
    public Integer trackInventory = 0;

    @ColumnInfo
    public Integer category = 0;

    @ColumnInfo
    @NonNull
    public boolean hasUpdatedPrice = false;

    @ColumnInfo
    @NonNull
    public boolean favourite = false;

    @ColumnInfo
    @NonNull
    public boolean isImportedFromCatalog = false;

    @Ignore
    public int yesterdayCount = 0;

    public ProductEntity() {

    }

    /**
     * Reads values in a fixed order. Each nullable number is preceded by a marker byte, where 0
     * means null. The order must match exactly how the parcel was written. Fields not read here
     * keep their declared defaults.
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

    public ProductEntity(String bookId, String productId, String name) {
        this.bookId = bookId;
        this.productId = productId;
        this.name = name;
    }

}
