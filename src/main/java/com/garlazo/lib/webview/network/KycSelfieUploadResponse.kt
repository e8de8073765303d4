/*
 * Gson-mapped face-matching upload reply carrying only a status string.
 */
package com.garlazo.lib.webview.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class KycSelfieUploadResponse (
    @SerializedName("status")
    var status: String
)
