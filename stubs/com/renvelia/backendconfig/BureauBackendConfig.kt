// Stand-in for the device-fingerprint SDK's com.renvelia.backendconfig.BureauBackendConfig (no registry serves the
// SDK): the SDK's backend config is not fetched here, so its default feature flags hold, in which the submit kill
// switch (`sks`) is off.
package com.renvelia.backendconfig

import com.renvelia.backendconfig.models.BackendConfig

object BureauBackendConfig {
    val backendConfig = BackendConfig()

    fun isSubmitKillSwitchEnabled(): Boolean = false
}
