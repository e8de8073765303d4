package com.renvelia.devicefingerprint.models.devicedataholder

/**
 * Model to hold network information such as [ipType] and [isp]
 */
data class NetworkInformation(
        val ipType: String?,
        val isp: String?
)
