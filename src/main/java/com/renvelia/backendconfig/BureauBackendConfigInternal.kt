package com.renvelia.backendconfig

import com.renvelia.backendconfig.data.repository.BackendConfigRepository
import com.renvelia.backendconfig.models.BackendConfig
import javax.inject.Inject

/**
 * The device-fingerprint SDK's access to its backend config: the cached config (the defaults when
 * none is stored) and a refresh when the cached one has expired.
 */
class BureauBackendConfigInternal @Inject constructor(
    private val repository: BackendConfigRepository
) {
    suspend fun getBackendConfigFromCache(): BackendConfig = repository.getConfig()

    suspend fun updateBackendConfigIfRequired() {
        repository.validateConfig()
    }
}
