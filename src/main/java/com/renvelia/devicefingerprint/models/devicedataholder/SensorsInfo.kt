/*
 * Wraps a nullable list of SensorData entries, null unless set.
 */
package com.renvelia.devicefingerprint.models.devicedataholder

data class SensorsInfo(
    var sensorData_: List<SensorData>?=null
)
