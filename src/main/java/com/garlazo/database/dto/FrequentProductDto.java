/*
 * Holds a product id and its frequency count from a query. productName is excluded from Room
 * mapping and starts empty.
 */
package com.garlazo.database.dto;

import androidx.room.ColumnInfo;
import androidx.room.Ignore;

public class FrequentProductDto {

    @ColumnInfo(name = "product_id")
    public String productId = "";

    @ColumnInfo(name = "frequency")
    public Integer productCount = 0;

    @Ignore
    public String productName = "";

}
