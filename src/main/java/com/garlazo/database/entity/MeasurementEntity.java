package com.garlazo.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class MeasurementEntity extends AppEntity {

    @ColumnInfo
    @PrimaryKey
    @NonNull
    public String measurementId;

    @ColumnInfo
    @NonNull
    public String bookId;

    @ColumnInfo
    @NonNull
    public String measurementName;

    /**
     * Integer flag that defaults to 0. The constructor can overwrite it with null.
     */
    @ColumnInfo
    public Integer isDefault = 0;

    public MeasurementEntity() {

    }

    /**
     * isDefault comes before measurementName, unlike the field order.
     */
    public MeasurementEntity(@NonNull String measurementId, @NonNull String bookId,
                             Integer isDefault, @NonNull String measurementName) {
        this.measurementId = measurementId;
        this.bookId = bookId;
        this.isDefault = isDefault;
        this.measurementName = measurementName;
    }
}
