package com.renvelia.devicefingerprint.models.devicedataholder

/**
 * Model class to hold device memory information such as [totalExternalStorageSpace_], [totalInternalStorageSpace_] and [totalRAM_]
 */
class MemInfo(
        var totalExternalStorageSpace_: Long? = null,
        var totalInternalStorageSpace_: Long? = null,
        var totalRAM_: Long? = null
)
