/*
 * Mutable holder whose fields all default to null. currentLocation_ nests a LocationInfoHolder for
 * the coordinate details.
 */
package com.renvelia.devicefingerprint.models.devicedataholder

class LocationInfo(
    var currentLocation_: LocationInfoHolder? = null,
    var isLocationEnabled_: Boolean? = null,
    var isLocationPermissionEnabled_: Boolean? = null,
    var isMockGPS_: Boolean? = null,
    var imldth: Boolean? = null
)
