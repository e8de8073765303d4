package com.renvelia.backendconfig.network

import com.renvelia.backendconfig.models.BackendConfigDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Returning Response keeps HTTP error codes from throwing; callers must check isSuccessful, as
 * body() is null on failure. Transport failures still throw.
 */
interface DeviceConfigService {
    /**
     * Fetches the device configuration.
     *
     * @param headers A map of key-value pairs to be sent as headers.
     * @param platform The client platform.
     * @param sdkVersion The version of the SDK making the request.
     * @return A [Response] containing [BackendConfigDto] on success or an error otherwise.
     */
    @Headers(
        "TIMEOUT_MS: 5000",
        "MAX_RETRY_COUNT: 0"
    )
    @GET("v1/deviceService/config")
    suspend fun fetchConfig(
        @HeaderMap headers: Map<String, String>,
        @Query("platform") platform: String,
        @Query("sdkVersion") sdkVersion: String
    ): Response<BackendConfigDto>
}
