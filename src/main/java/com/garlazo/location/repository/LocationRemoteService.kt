/*
 * Declares the Retrofit endpoint that posts a user's location, with app version headers, to the
 * auth server.
 */
package com.garlazo.location.repository

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.location.UserLocationDto
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface LocationRemoteService {

    /**
     * user_id fills the path segment, and the whole DTO goes through the configured converter as
     * the request body.
     */
    @POST("api/v1/auth/users/{user_id}/location")
    suspend fun storeLocation(
        @Path("user_id") userId: String,
        @Header("x-app-version-name") versionName: String,
        @Header("x-app-version-code") versionCode: Int,
        @Body userLocationDto: UserLocationDto
    ): ApiResponse<Void>
}
