/*
 * Holds one location reading; string fields default to empty, not null.
 */
package com.seltatra.device.models

data class LocationInfoHolder(
    var cityName: String? = "",
    var longitude: String? = "",
    var latitude: String? = "",
    var isMockLocation: Boolean = false,
    var locationPrecision: Float = 0.0f
)
