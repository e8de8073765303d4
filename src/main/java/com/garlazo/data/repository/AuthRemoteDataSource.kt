/*
 * Retrofit contract for two OTP checks: login verification sent with a session id header, and
 * generic verification sent with an ops token header.
 */
package com.garlazo.data.repository

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.model.request.VerifyOtpLoginRequest
import com.garlazo.model.request.VerifyOtpRequest
import com.garlazo.model.response.OtpResponse
import com.garlazo.model.response.VerifyOtpLoginResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface AuthRemoteDataSource {

    /**
     * If the caller leaves out the header argument, Kotlin passes an empty string as its value.
     */
    @POST("/api/v2/auth/login")
    suspend fun verifyOtp(@Header("x-session-id") sessionId: String = "",@Body request: VerifyOtpLoginRequest): ApiResponse<VerifyOtpLoginResponse>

    @POST("/api/v2/auth/otp/verify")
    suspend fun verifyGenericOtp(@Header("x-ops-token") otpToken: String = "", @Body request: VerifyOtpRequest): ApiResponse<OtpResponse>

}
