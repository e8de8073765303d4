/*
 * Gson-mapped reply holding the provider read from kyc_provider, or null when missing.
 */
package com.garlazo.lib.webview.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ActiveProvidersResponse(
    @SerializedName("kyc_provider")
    val kycProvider: KYCProvider? = null
)
