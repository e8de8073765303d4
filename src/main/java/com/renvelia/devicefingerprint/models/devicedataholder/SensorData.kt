/*
 * Holds one sensor's name and vendor name; both default to null.
 */
package com.renvelia.devicefingerprint.models.devicedataholder

data class SensorData(
    var sensorName_: String?=null,
    var sensorVendorName_: String?=null,


    )
