/*
 * Carries the PIN setup body, and @Keep keeps the class intact under code shrinking.
 */
package com.garlazo.model.request

import androidx.annotation.Keep
import com.garlazo.preference.AppConfigManager
import com.google.gson.annotations.SerializedName

@Keep
data class PinSetupRequest(
    @SerializedName("deviceId") var deviceId: String? = AppConfigManager.getInstance().preferences.getString("payment_device_id", null),
    @SerializedName("pin") var pin: String? = null,
    @SerializedName("source") var source: String? = "android"
)
