/*
 * Request body with client credentials, an FCM token and an installation ID, all mutable and null
 * by default.
 */
package com.garlazo.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FcmTokenRequest(
    @SerializedName("clientId")
    var clientId: String? = null,
    @SerializedName("clientSecret")
    var clientSecret: String? = null,
    @SerializedName("fcmToken")
    var fcmToken: String? = null,
    @SerializedName("instanceInstallationId")
    var instanceInstallationId: String? = null
)
