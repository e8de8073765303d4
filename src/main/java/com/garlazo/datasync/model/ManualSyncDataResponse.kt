/*
 * Generic envelope that Gson fills from the JSON keys "result" and "data"; the caller picks the
 * payload type T.
 */
package com.garlazo.datasync.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@Keep
@StabilityInferred(parameters = 0)
data class ManualSyncDataResponse<T>(
    @SerializedName("result") val result: Boolean? = null,
    @SerializedName("data") val data: T? = null
)
