/*
 * Wraps the list of PIN change records that Gson reads from the content key.
 */
package com.garlazo.payments.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PinChangeResponse(
    @SerializedName("content")
    val content :List<PinChangeResponseContent>?= null
)
