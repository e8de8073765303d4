/*
 * Upload payload serialised with Gson. liveliness_details is the JSON key for the optional
 * liveliness result, and @Keep preserves the fields.
 */
package com.garlazo.lib.webview.data

import androidx.annotation.Keep

import com.garlazo.lib.webview.network.KYCProvider
import com.google.gson.annotations.SerializedName

@Keep
data class ImageUploads(
    var file1: String,
    var file2: String?,
    @SerializedName("liveliness_details")
    var livelinessDetails: LivelinessDetails?,
    var provider : KYCProvider
)
