/*
 * Carries the body of a forgotten-PIN request, with each JSON key fixed by @SerializedName.
 */
package com.garlazo.model.request

import com.garlazo.preference.AppConfigManager
import com.garlazo.utils.AppIdGenerator
import com.garlazo.utils.Utility
import com.google.gson.annotations.SerializedName

data class PinForgetRequest(
    @SerializedName("pin") var pin: String? = null,
    @SerializedName("deviceId") var deviceId: String? = AppConfigManager.getInstance().preferences.getString("payment_device_id", null)
        ?: run {
            Utility.nonPhoneCharPattern
            /**
             * Runs only when no payment_device_id is stored, and is evaluated again on each
             * construction that omits deviceId.
             */
            AppIdGenerator.generateUuid()
        },
    @SerializedName("source") var source: String? = "android"
)
