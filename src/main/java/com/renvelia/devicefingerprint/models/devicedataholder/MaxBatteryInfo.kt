/*
 * Extends BatteryInfo with health and charging state. The private constructor means only the
 * companion's converters can build it, and they copy the base capacity across.
 */
package com.renvelia.devicefingerprint.models.devicedataholder

class MaxBatteryInfo private constructor(
    var batteryHealth_: String? = null, var isCharging_: Boolean? = null
) : BatteryInfo() {
    companion object {
        /** DeviceInfoCollector's form: the battery's health and whether it charges. */
        fun toMaxBatteryInfo(batteryInfo: BatteryInfo, tintedCapacity: String, status: Boolean) =
            batteryInfo.toMaxBatteryInfo(batteryHealth_ = tintedCapacity, isCharging_ = status)

        /**
         * This is the extension form. Both arguments default to null, so a call with none gives
         * null health and charging fields.
         */
        fun BatteryInfo.toMaxBatteryInfo(
            batteryHealth_: String? = null, isCharging_: Boolean? = null
        ) = MaxBatteryInfo(batteryHealth_, isCharging_).also {
            // Only batteryCapacity_ is copied from the receiver here, and no other base field is
            // copied.
            it.batteryCapacity_ = batteryCapacity_
        }
    }
}
