/*
 * Holds the creator, updater, device, timestamp, dirty-marker and server-sequence columns, each
 * mapped to a snake_case column name through ColumnInfo.
 */
package com.garlazo.database.entity;

import androidx.room.ColumnInfo;

import com.google.gson.annotations.SerializedName;

public class AppEntity {
    @ColumnInfo(name = "created_by_user")
    public String createdByUser;
    @ColumnInfo(name = "created_by_device")
    public String createdByDevice;
    /**
     * Only createdAt also carries a Gson name, matching its column. The boxed numbers start at 0,
     * not null.
     */
    @SerializedName(value = "created_at")
    @ColumnInfo(name = "created_at")
    public Long createdAt = 0L;
    @ColumnInfo(name = "updated_by_user")
    public String updatedByUser;
    @ColumnInfo(name = "updated_by_device")
    public String updatedByDevice;
    @ColumnInfo(name = "updated_at")
    public Long updatedAt = 0L;
    @ColumnInfo(name = "dirty")
    public Integer dirty = 0;
    @ColumnInfo(name = "server_seq")
    public Long serverSeq = 0L;
}
