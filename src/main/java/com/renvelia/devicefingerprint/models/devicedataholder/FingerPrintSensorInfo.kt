/*
 * Mutable holder for one optional sensor status string, defaulting to null.
 */
package com.renvelia.devicefingerprint.models.devicedataholder

data class FingerPrintSensorInfo(
    var sensorStatus_: String? = null,
)
