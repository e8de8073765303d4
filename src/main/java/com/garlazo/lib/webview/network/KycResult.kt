/*
 * Gson-mapped reply to a KYC resubmission, with nullable code and message.
 */
package com.garlazo.lib.webview.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class KycResult(
    @SerializedName("code")
    val code: Int?,

    @SerializedName("message")
    val message: String?
)
