/*
 * Holds three totals (external storage, internal storage and RAM), each null until set.
 */
package com.seltatra.device.models

data class MemInfo(
    var totalExternalStorageSpace_: Long? = null,
    var totalInternalStorageSpace_: Long? = null,
    var totalRAM_: Long? = null
)
