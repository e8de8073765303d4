/*
 * Groups device model, manufacturer and two identifiers, each defaulting to null.
 */
package com.garlazo.model

import androidx.annotation.Keep

@Keep
data class DeviceInfo(
    val deviceModel: String? = null,
    val deviceManufacturer: String? = null,
    val deviceId: String? = null,
    val androidId: String? = null
)
