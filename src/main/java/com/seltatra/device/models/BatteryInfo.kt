/*
 * Battery details; each field is nullable and starts null.
 */
package com.seltatra.device.models

data class BatteryInfo (
    var batteryCapacity_ : String? = null,
    var batteryHealth_: String? = null,
    var isCharging_: Boolean? = null
)
