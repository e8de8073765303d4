/*
 * Declares the Retrofit calls behind login: requesting an OTP, checking whether an account has a
 * password, and opening a guest session. Each call suspends and returns its result wrapped in
 * ApiResponse.
 */
package com.garlazo.data.repository

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.model.request.GuestSessionRequest
import com.garlazo.model.request.GuestSessionResponse
import com.garlazo.model.request.LoginRequest
import com.garlazo.model.response.CheckPasswordExistResponse
import com.garlazo.model.response.LoginOtpResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface LoginRemoteDataSource {
    /**
     * The leading slash resolves the path from the host root. The phone is sent as the
     * phone_number query parameter beside the request body.
     */
    @POST("/api/v2/auth/otp/send")
    suspend fun getOtp(
        @Body request: LoginRequest,
        @Query("phone_number") phone: String
    ): ApiResponse<LoginOtpResponse>

    @POST("/api/v2/verify")
    suspend fun checkPasswordExists(@Body request: LoginRequest): ApiResponse<CheckPasswordExistResponse>

    @POST("/api/v1/auth/guest")
    suspend fun getGuestUserSession(@Body request: GuestSessionRequest): ApiResponse<GuestSessionResponse>
}
