/*
 * Retrofit contract that posts an FCM token request to the store-token endpoint and returns a
 * response with an untyped payload.
 */
package com.garlazo.data.repository

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.model.request.FcmTokenRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface FcmRemoteDataStore {

    @POST("/api/v1/auth/fcm/store-token")
    suspend fun postToken(@Body requestBody: FcmTokenRequest): ApiResponse<Any>

}
