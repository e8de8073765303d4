/*
 * Retrofit endpoint that posts a NewSessionRequest and returns the created session's tokens
 * wrapped in ApiResponse.
 */
package com.garlazo.data.session

import com.garlazo.data.restclient.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface SessionRemoteDataSource {
    @POST("/api/v2/auth/users/bacon")
    suspend fun createNewSession(@Body newSessionRequest: NewSessionRequest): ApiResponse<NewSessionResponse>
}
