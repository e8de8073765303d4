/*
 * Carries a device's coordinates and optional address parts, each address part defaulting to an
 * empty string when omitted.
 */
package com.garlazo.location

data class UserLocationDto(
    val deviceId: String,
    val latitude: Double,
    val longitude: Double,
    val province: String? = "",
    val city: String? = "",
    val district: String? = "",
    val subDistrict: String? = "",
    val streetName: String? = "",
    val streetNumber: String? = "",
    val postalCode: String? = "",
    val addressLine: String? = ""
)
