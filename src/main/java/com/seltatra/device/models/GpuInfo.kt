/*
 * Holds one nullable GLES version string, null unless given or assigned.
 */
package com.seltatra.device.models

data class GpuInfo(
    var glesVersion_: String? = null,
)
