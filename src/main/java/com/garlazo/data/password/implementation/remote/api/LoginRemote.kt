/*
 * Declares the Retrofit service for the password endpoints. Each suspend method posts its request
 * object as the body and returns the reply wrapped in ApiResponse. The implementation is generated
 * by Retrofit, as LoginRemoteModule provides.
 */
package com.garlazo.data.password.implementation.remote.api

import com.garlazo.data.password.api.model.ChangePasswordRequest
import com.garlazo.data.password.api.model.ChangePasswordResponse
import com.garlazo.data.password.api.model.CreatePasswordRequest
import com.garlazo.data.password.api.model.CreatePasswordResponse
import com.garlazo.data.password.api.model.UpdatePasswordRequest
import com.garlazo.data.password.api.model.UpdatePasswordResponse
import com.garlazo.data.password.api.model.ValidatePasswordRequest
import com.garlazo.data.password.api.model.ValidatePasswordResponse
import com.garlazo.data.restclient.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface LoginRemote {

    /**
     * Paths begin with a slash, so Retrofit resolves them against the host root and drops any path
     * segment in the base URL.
     */
    @POST("/api/v2/login")
    suspend fun validatePassword(
        @Body body: ValidatePasswordRequest
    ): ApiResponse<ValidatePasswordResponse>

    @POST("/api/v2/register")
    suspend fun createPassword(
        @Body body: CreatePasswordRequest
    ): ApiResponse<CreatePasswordResponse>

    /**
     * changePassword posts to the reset endpoint, while updatePassword below posts to the forgot
     * endpoint.
     */
    @POST("/api/v2/reset")
    suspend fun changePassword(
        @Body body: ChangePasswordRequest
    ): ApiResponse<ChangePasswordResponse>

    @POST("/api/v2/forgot")
    suspend fun updatePassword(
        @Body body: UpdatePasswordRequest
    ): ApiResponse<UpdatePasswordResponse>
}
