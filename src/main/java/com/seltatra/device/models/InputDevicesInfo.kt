/*
 * Wraps a nullable list of InputDeviceData, so null stays distinct from an empty list.
 */
package com.seltatra.device.models

data class InputDevicesInfo(
    var inputDeviceData_: List<InputDeviceData>? = null,
)
