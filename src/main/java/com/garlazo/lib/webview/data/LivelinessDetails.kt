/*
 * Liveliness check outcome. Gson maps referenceId to the reference_id key.
 */
package com.garlazo.lib.webview.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class LivelinessDetails(
    var result: Boolean,
    @SerializedName("reference_id")
    var referenceId: String
)
