/*
 * Holds four optional payment fields, each nullable and null by default, that Gson maps to
 * snake_case JSON keys.
 */
package com.garlazo.lib.webview.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Metadata(
    @SerializedName("tnc")
    var tnc: Boolean? = null,
    @SerializedName("bank_name")
    var bankName: String? = null,
    @SerializedName("account_number")
    var accountNumber: String? = null,
    @SerializedName("account_holder_name")
    var accountHolderName: String? = null
)
