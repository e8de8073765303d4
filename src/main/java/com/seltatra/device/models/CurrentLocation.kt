/*
 * Holds a location with latitude and longitude as strings and GPS precision as a float, all null
 * by default.
 */
package com.seltatra.device.models

data class CurrentLocation(
    var city_: String? = null,
    var latitude_: String? = null,
    var longitude_: String? = null,
    var gpsPrecision_: Float? = null,
    var country_: String? = null,
    var region_: String? = null
) {
    /**
     * Lists all six fields in declaration order.
     */
    override fun toString(): String {
        return "CurrentLocation(city_=$city_, latitude_=$latitude_, longitude_=$longitude_, gpsPrecision_=$gpsPrecision_, country_=$country_, region_=$region_)"
    }
}
