/*
 * Converts a base SystemProperties into a MaxSystemProperties with extra fields. Both companion
 * factories funnel through the extension toMaxSystemProperties, which builds the instance and
 * copies four base fields. The three-argument-plus form then copies four more base fields and sets
 * the extra ones. The constructor is private, so instances come only from these factories.
 */
package com.renvelia.devicefingerprint.models.devicedataholder

/**
 * SystemProperties holder class that extends super class [SystemProperties].
 *
 * Model to hold system information such as [attributeData_], [density_], [deviceProps_], [fakeCamera_], [kernelGlESEnabled_], [kernelVMRunning_],
 * [mainKeyEnabled_]
 *
 */
class MaxSystemProperties private constructor(
        var attributeData_: String? = null,
        var density_: String? = null,
        var deviceProps_: String? = null,
        var fakeCamera_: String? = null,
        var kernelGlESEnabled_: Boolean? = null,
        var kernelVMRunning_: Boolean? = null,
        var mainKeyEnabled_: Boolean? = null
) : SystemProperties() {

    // DeviceInfoCollector's values, under its names
    var productBrand: String? = null
    var productDevice: String? = null
    var boardPlatform: String? = null
    var secure: String? = null
    /**
     * These three are nullable, but the companion factory takes non-null Booleans, so objects
     * built through it always have them set.
     */
    var adbSecure: Boolean? = null
    var hasNxBit: Boolean? = null
    var shageName: Boolean? = null

    companion object {
        /** DeviceInfoCollector's form: the base properties carried over, its values under its names. */
        fun toMaxSystemProperties(systemProperties: SystemProperties, productBrand: String?, productDevice: String?, boardPlatform: String?,
                                  secure: String?, adbSecure: Boolean, hasNxBit: Boolean, shageName: Boolean) =
            systemProperties.toMaxSystemProperties().also {
                // The extension call below copies only bootMode_, serialNo_, kernelQEMUEnabled_
                // and systemProperties. These four assignments carry over the remaining base
                // fields this form keeps. That call passes no arguments, so the seven constructor
                // fields stay null here.
                it.productName = systemProperties.productName; it.productModel = systemProperties.productModel
                it.roDebuggable = systemProperties.roDebuggable; it.fprop = systemProperties.fprop
                it.productBrand = productBrand; it.productDevice = productDevice; it.boardPlatform = boardPlatform
                it.secure = secure; it.adbSecure = adbSecure; it.hasNxBit = hasNxBit; it.shageName = shageName
            }

        /**
         * Every parameter defaults to null, so a caller sets only the constructor fields it has.
         * The receiver supplies the copied base fields.
         */
        fun SystemProperties.toMaxSystemProperties(
                attributeData_: String? = null,
                density_: String? = null,
                deviceProps_: String? = null,
                fakeCamera_: String? = null,
                kernelGlESEnabled_: Boolean? = null,
                kernelVMRunning_: Boolean? = null,
                mainKeyEnabled_: Boolean? = null,
        ): MaxSystemProperties {

            return MaxSystemProperties(
                    attributeData_, density_, deviceProps_, fakeCamera_, kernelGlESEnabled_, kernelVMRunning_, mainKeyEnabled_
            ).also {
                // The constructor sets only the seven subclass fields, so inherited state must be
                // copied from the receiver afterwards.
                it.bootMode_ = this.bootMode_
                it.serialNo_ = this.serialNo_
                it.kernelQEMUEnabled_= this.kernelQEMUEnabled_
                it.systemProperties = this.systemProperties
            }
        }
    }
}
