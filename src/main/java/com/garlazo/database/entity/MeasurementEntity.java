/*
 * Describes one measurement unit row of the Room table measurements, identified by measurementId
 * and belonging to a book through bookId.
 */
package com.garlazo.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "measurements")
public class MeasurementEntity extends AppEntity {

    @ColumnInfo(name = "measurement_id")
    @PrimaryKey
    @NonNull
    public String measurementId;

    @ColumnInfo(name = "book_id")
    @NonNull
    public String bookId;

    @ColumnInfo(name = "measurement_name")
    @NonNull
    public String measurementName;

    /**
     * Starts at 0 both as the SQL column default and in Java.
     */
    @ColumnInfo(name = "is_default", defaultValue = "0")
    public Integer isDefault = 0;

    public MeasurementEntity() {

    }

    /**
     * Note the parameter order: isDefault comes before measurementName.
     */
    public MeasurementEntity(@NonNull String measurementId, @NonNull String bookId,
                             Integer isDefault, @NonNull String measurementName) {
        this.measurementId = measurementId;
        this.bookId = bookId;
        this.isDefault = isDefault;
        this.measurementName = measurementName;
    }
}
