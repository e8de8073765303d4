/*
 * Bundles a CurrentLocation, a LastKnownLocation and three nullable Boolean flags, all defaulting
 * to null.
 */
package com.seltatra.device.models

data class LocationInfo(
    var currentLocation_: CurrentLocation? = null,
    var isLocationEnabled_: Boolean? = null,
    var isLocationPermissionEnabled_: Boolean? = null,
    var isMockGPS_: Boolean? = null,
    var lastKnownLocation_: LastKnownLocation? = null
)
