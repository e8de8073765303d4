/*
 * Gson-mapped reply to the additional-video upload. Every field is nullable, timestamps stay raw
 * strings, and metadata defaults to a fresh Metadata when the object is built in Kotlin.
 */
package com.garlazo.lib.webview.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class KycVideoUploadResponse (
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("metadata")
    var metadata: Metadata? = Metadata(),
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("attachment_id")
    var attachmentId: String? = null,
    @SerializedName("url_expired_at")
    var urlExpiredAt: String? = null,
    @SerializedName("created_at")
    var createdAt: String? = null,
)
