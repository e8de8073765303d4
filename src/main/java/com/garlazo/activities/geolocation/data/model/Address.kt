package com.garlazo.activities.geolocation.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A business address picked on the map or from suggestions, with the same parts as the web view's
 * geocoding Address: name is the street line, fullAddress what the user typed or the geocoder's
 * full line. The screens edit postalCode, subDistrict and fullAddress in place.
 */
@Parcelize
data class Address(
    var city: String,
    var district: String,
    val id: String,
    var name: String,
    var postalCode: String,
    var province: String,
    var subDistrict: String,
    var fullAddress: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
) : Parcelable
