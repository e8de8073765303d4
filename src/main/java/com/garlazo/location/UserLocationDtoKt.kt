/*
 * Moves a location's address fields to and from WorkManager Data under fixed snake_case keys.
 */
package com.garlazo.location

import androidx.work.Data
import com.garlazo.utils.recordException

/**
 * Reads back only the address parts, so device id and coordinates come out empty and zero; any
 * failure is recorded and yields null.
 */
fun Data.toUserLocationDto(): UserLocationDto? {
    return try {
        (UserLocationDto(
            "",
            0.0,
            0.0,
            getString("province"),
            getString("city"),
            getString("district"),
            getString("sub_district"),
            getString("street_name"),
            getString("street_number"),
            getString("postal_code"),
            getString("address_line")
        ))
    } catch (e: Exception) {
        e.recordException()
        null
    }
}

/**
 * Returns the unbuilt builder so callers can add keys before building; these keys must match the
 * ones read above.
 */
fun UserLocationDto.toWorkerData(): Data.Builder {
    val data = Data.Builder()
    data.putString("province", province)
    data.putString("city", city)
    data.putString("district", district)
    data.putString("sub_district", subDistrict)
    data.putString("street_name", streetName)
    data.putString("street_number", streetNumber)
    data.putString("address_line", addressLine)
    data.putString("postal_code", postalCode)
    return data
}
