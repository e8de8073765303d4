/*
 * Immutable data class of nullable place fields: city, country, region, latitude and longitude.
 */
package com.renvelia.devicefingerprint.models.devicedataholder

data class IPLocation(
    val city: String?,
    val country: String?,
    val latitude: Double?,
    val longitude: Double?,
    val region: String?
)
