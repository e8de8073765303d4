/*
 * Gathers boolean device-state results, such as VPN, root and debugger status, plus optional
 * string metadata.
 */
package com.renvelia.devicefingerprint.models

import androidx.annotation.Keep

@Keep
data class LocalSignals constructor(
    val vpnStatus: Boolean = false,
    val mockGPSStatus: Boolean = false,
    val debuggerStatus: Boolean = false,
    val developmentSettingsStatus: Boolean = false,
    val adbStatus: Boolean = false,
    val hookingDetectedStatus: Boolean = false,
    val adbConnectedStatus: Boolean = false,
    val rootStatus: Boolean = false,
    val bootLoaderUnlockedStatus: Boolean = false,
    val isPackageDebuggable: Boolean = false,
    val isAppCloningDetected: Boolean = false,
    val metaInfo: Map<String, String>? = null
)
