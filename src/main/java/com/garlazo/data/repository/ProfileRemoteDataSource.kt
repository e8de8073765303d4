/*
 * Declares the Retrofit calls that read and save the user profile on a single path, using GET to
 * fetch it and POST to store it.
 */
package com.garlazo.data.repository

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.database.entity.UserProfileEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ProfileRemoteDataSource {
    @GET("/api/v2/auth/users/profile")
    suspend fun getProfile(): ApiResponse<UserProfileEntity>

    @POST("/api/v2/auth/users/profile")
    suspend fun saveProfile(@Body request: UserProfileEntity): ApiResponse<Any>
}
