/*
 * Request body whose single field Gson writes under the key token.
 */
package com.garlazo.lib.webview.network.session

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NewSessionRequest(
    @SerializedName("token")
    private val sessionToken: String
)
