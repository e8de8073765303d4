/*
 * Holds device, boot and kernel property values as mutable fields that all default to null.
 */
package com.seltatra.device.models

data class SystemProperties(
    var attributeData_: String? = null,
    var bootMode_: String? = null,
    var density_: String? = null,
    var deviceProps_: String? = null,
    var fakeCamera_: String? = null,
    var kernelGlESEnabled_: Boolean? = null,
    var kernelVMRunning_: Boolean? = null,
    var mainKeyEnabled_: Boolean? = null,
    var serialNo_: String? = null,
    var kernelQEMUEnabled_: Boolean? = null
)
