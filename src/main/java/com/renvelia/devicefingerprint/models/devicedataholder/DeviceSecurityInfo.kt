/*
 * Holds encryption status, a PIN flag and a map of security providers, all nullable.
 */
package com.renvelia.devicefingerprint.models.devicedataholder

import java.util.HashMap

data class DeviceSecurityInfo(
    var encryptionStatus_: String? = null,
    var isPinEnabled_: Boolean? = null,
    var securityProviders_: HashMap<String, String>? = null
)
