/*
 * Holds a last known position whose coordinates are strings, while gpsPrecision_ is a nullable
 * Float.
 */
package com.seltatra.device.models

data class LastKnownLocation(
    var city_: String? = null,
    var latitude_: String? = null,
    var longitude_: String? = null,
    var gpsPrecision_: Float? = null,
    var country_: String? = null,
    var region_: String? = null
)
