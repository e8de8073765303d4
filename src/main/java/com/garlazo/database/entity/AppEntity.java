package com.garlazo.database.entity;

import androidx.room.ColumnInfo;

import com.google.gson.annotations.SerializedName;

public class AppEntity {
    @ColumnInfo
    public String createdByUser;
    @ColumnInfo
    public String createdByDevice;
    /**
     * Only this field has an explicit JSON name. Renaming the Java field keeps the key, while the
     * other fields follow their Java names.
     */
    @SerializedName(value = "created_at")
    @ColumnInfo
    public Long createdAt = 0L;
    @ColumnInfo
    public String updatedByUser;
    @ColumnInfo
    public String updatedByDevice;
    @ColumnInfo
    public Long updatedAt = 0L;
    @ColumnInfo
    public Integer dirty = 0;
    @ColumnInfo
    public Long serverSeq = 0L;
}
