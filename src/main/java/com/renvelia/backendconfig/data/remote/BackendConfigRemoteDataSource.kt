/*
 * Asks the device config service for the config of a platform and version, sending JSON
 * content-type and client-id headers. It returns the parsed body only when the HTTP response is
 * successful.
 */
package com.renvelia.backendconfig.data.remote

import com.renvelia.backendconfig.models.BackendConfigDto
import com.renvelia.backendconfig.network.DeviceConfigService
import com.renvelia.base.models.BureauHeader
import javax.inject.Inject
import javax.inject.Named

class BackendConfigRemoteDataSource @Inject constructor(
    private val service: DeviceConfigService,
    @param:Named("client_id") private val clientId: String
) {
    suspend fun fetchConfig(platform: String, version: String): BackendConfigDto? {
        // Any thrown exception, such as a network or parsing failure, becomes null, so callers
        // cannot tell errors, unsuccessful responses and empty bodies apart.
        return runCatching {
            val headers = mapOf(
                BureauHeader.CONTENT_TYPE.value to "application/json",
                BureauHeader.X_BUREAU_AUTH_CREDENTIAL_ID.value to clientId
            )
            val response = service.fetchConfig(
                headers,
                platform,
                version
            )
            if (response.isSuccessful) response.body() else null
        }.getOrNull()
    }
}
