/*
 * Wraps one page of synced records of any type, with the total record count and last visible id.
 */
package com.garlazo.datasync.model

import com.google.gson.annotations.SerializedName

data class ManualSyncData <T>(
    @SerializedName("totalRecords") val totalRecords: Int? = null,
    @SerializedName("responseList") val responseList: List<T>? = null,
    @SerializedName("lastVisibleId") val lastVisibleId: Int? =null
)
