/*
 * Mutable holder for one location reading and its place names, with every field defaulting to
 * null.
 */
package com.renvelia.devicefingerprint.models.devicedataholder

class LocationInfoHolder(
    var city_: String? = null,
    var latitude_: String? = null,
    var longitude_: String? = null,
    var gpsPrecision_: Float? = null,
    var country_: String? = null,
    var region_: String? = null,
    var altitude: Double? = null,
    var accuracy: Float? = null,
    var provider: String? = null,
    var bearing: Float? = null,
    var speed: Float? = null,
    var elapsedTimeMillis: Long? = null
)
