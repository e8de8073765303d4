package com.garlazo.database.dto;

import androidx.room.ColumnInfo;
import androidx.room.Ignore;

public class FrequentProductDto {

    @ColumnInfo
    public String productId = "";

    @ColumnInfo
    public Integer productCount = 0;

    @Ignore
    public String productName = "";

}
