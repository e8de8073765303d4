/*
 * Holds CPU details; each field is nullable and defaults to null.
 */
package com.renvelia.devicefingerprint.models.devicedataholder

import java.util.HashMap

data class CpuInfo(
    var abiType_: String? = null,
    var coreCount_: Int? = null,
    var cpuInfo_: HashMap<String, String>? = null
)
