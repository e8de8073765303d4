/*
 * Open holder for a nullable battery capacity string, so subclasses may extend it.
 */
package com.renvelia.devicefingerprint.models.devicedataholder

open class BatteryInfo (
    var batteryCapacity_: String? = null
)
