/*
 * Carries a PIN change body, with oldPin and newPin alongside the general pin field.
 */
package com.garlazo.model.request

import androidx.annotation.Keep
import com.garlazo.preference.AppConfigManager
import com.garlazo.utils.AppIdGenerator
import com.garlazo.utils.Utility
import com.google.gson.annotations.SerializedName

@Keep
data class PinUpdateRequest(
    @SerializedName("deviceId") var deviceId: String? = AppConfigManager.getInstance().preferences.getString("payment_device_id", null)
        ?: run {
            Utility.nonPhoneCharPattern
            /**
             * Used only when preferences hold no payment_device_id, and read again each time
             * deviceId is omitted.
             */
            AppIdGenerator.generateUuid()
        },
    @SerializedName("pin") var pin: String? = null,
    @SerializedName("source") var source: String? = "android",
    @SerializedName("oldPin") val oldPin: String? = null,
    @SerializedName("newPin") val newPin: String? = null,
)
