/*
 * Holds two nullable strings, emulatorIp_ and qEMUVendor_, both defaulting to null.
 */
package com.seltatra.device.models

data class EmulatorInfo(
    var emulatorIp_: String? = null,
    var qEMUVendor_: String? = null
)
