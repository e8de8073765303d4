/*
 * Extends the core raw parameters with battery, build, carrier, network, kernel and brightness
 * values, plus a set of values kept under the collector's names. The constructor is private, so
 * instances come only from the companion. The extension builds one from explicit values and
 * carries over the receiver's freeInternalStorageSpace. The collector form calls that extension
 * with only the build id and time, then writes its other values into the name-keyed vars.
 */
package com.renvelia.devicefingerprint.models.devicedataholder

//! Adds more fields in addition to the core raw parameters
class MaxRawParameters private constructor(batteryLevel: Int = -1, batteryTemperatureInCentigrade: Float? = null, batteryVoltage: Int? = null, val buildId: String? = null, val buildTime: String? = null,
                       val carrierCountry: String? = null, val carrierName: String? = null, val dnsIp: String? = null, val kernelArch: String? = null, val kernelName: String? = null,
    val brightness: Int = -1):
    RawParameters(){
    /**
     * Default -1 marks a level that was not given; the collector form never passes one, so there
     * it stays -1 and the collector's value sits in battery instead.
     */
    var batteryLevel = batteryLevel
    var batteryTemperatureInCentigrade = batteryTemperatureInCentigrade

    var batteryVoltage = batteryVoltage


    // DeviceInfoCollector's values that have no field above, under its names
    var battery: Int? = null
    var bcv: Int? = null
    var rendered: Int? = null
    var mnc: String? = null
    var mcc: String? = null
    var pegasus: String? = null
    var phd: String? = null
    var javariver: String? = null
    var space: Int? = null

    companion object {
        /** DeviceInfoCollector's form: the build's id and time in their fields, its other values under its names. */
        fun toMaxRawParameters(rawParameters: RawParameters, battery: Int, bcv: Int, rendered: Int, previous: String, buildDate: String,
                               mnc: String, mcc: String, pegasus: String, phd: String, javariver: String, space: Int) =
            rawParameters.toMaxRawParameters(buildId = previous, buildTime = buildDate).also {
                // previous became buildId and buildDate became buildTime above; these values have
                // no constructor parameter, so they are set on the built object afterwards.
                it.battery = battery; it.bcv = bcv; it.rendered = rendered; it.mnc = mnc; it.mcc = mcc
                it.pegasus = pegasus; it.phd = phd; it.javariver = javariver; it.space = space
            }

        /**
         * Arguments left out keep their defaults: -1 for batteryLevel and brightness, null for the
         * rest.
         */
        fun RawParameters.toMaxRawParameters(batteryLevel: Int = -1, batteryTemperatureInCentigrade: Float? = null, batteryVoltage: Int? = null, buildId: String? = null, buildTime: String? = null,
                                             carrierCountry: String? = null, carrierName: String? = null, dnsIp: String? = null, kernelArch: String? = null, kernelName: String? = null,
                                             brightness: Int = -1
        ): MaxRawParameters {
            // Named arguments matter here because many neighbouring parameters share a type, such
            // as buildId and buildTime, and a positional swap would still compile.
            return MaxRawParameters(batteryLevel = batteryLevel,
                    batteryTemperatureInCentigrade = batteryTemperatureInCentigrade, batteryVoltage = batteryVoltage, buildId = buildId, buildTime = buildTime, carrierCountry = carrierCountry,
                    carrierName = carrierName, dnsIp = dnsIp, kernelArch = kernelArch, kernelName = kernelName,
             brightness = brightness).also {
                 // Of the receiver's own fields, this is the only one carried across; it is set
                 // after construction because the constructor has no parameter for it.
                 it.freeInternalStorageSpace = freeInternalStorageSpace
             }

        }
    }


}
