/*
 * Declares the Retrofit endpoints for the payment two-factor flow: status, PIN presence and length
 * lookups keyed by user id, PIN register, forgot and update calls, and OTP send and verify. Each
 * suspend call returns an ApiResponse wrapper instead of the raw body. The x-ops-token header
 * carries the operation token that PaymentTwoFARepository reads from SessionManager and passes to
 * each method that declares it.
 */
package com.garlazo.payments.data.repository

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.model.request.LoginRequest
import com.garlazo.model.request.OtpVerifyRequest
import com.garlazo.model.request.PinForgetRequest
import com.garlazo.model.request.PinSetupRequest
import com.garlazo.model.request.PinUpdateRequest
import com.garlazo.model.request.PinVerifyRequest
import com.garlazo.model.response.OtpResponse
import com.garlazo.model.response.PinForgetResponse
import com.garlazo.model.response.PinSetupResponse
import com.garlazo.model.response.PinUpdateResponse
import com.garlazo.model.response.PinVerifyResponse
import com.garlazo.payments.data.model.CheckPinLengthResponse
import com.garlazo.payments.data.model.PinChangeResponse
import com.garlazo.session.SessionManager

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentTwoFARemoteDataSource {

    @GET("/api/v3/auth/twofa/status/{user_id}")
    suspend fun checkPinChangeRequest(
        @Path("user_id") userId: String
    ): ApiResponse<PinChangeResponse>

    /**
     * The body type is Any, so callers judge the result by success or error rather than by parsed
     * fields.
     */
    @GET("/api/v3/auth/twofa/{user_id}/pin")
    suspend fun hasPIN(
        @Path("user_id") userId: String
    ): ApiResponse<Any>

    @GET("/api/v3/auth/twofa/{user_id}")
    suspend fun checkPinLength(
        @Path("user_id") userId: String
    ): ApiResponse<CheckPinLengthResponse>

    /**
     * otpToken defaults to an empty string when a caller omits it; PaymentTwoFARepository always
     * passes SessionManager's opToken here and in the other token-taking calls.
     */
    @POST("/api/v3/auth/twofa/register")
    suspend fun createPinV3(
        @Header("x-ops-token") otpToken: String = "",
        @Body createPinRequest: PinSetupRequest
    ): ApiResponse<PinSetupResponse>

    /**
     * The installation id default is read from SessionManager at each call;
     * PaymentTwoFARepository.forgotPinV3 does not pass it, so this default is what gets sent.
     */
    @PUT("/api/v3/auth/twofa/forgot")
    suspend fun forgotPinV3(
        @Header("x-ops-token") otpToken: String = "",
        @Body forgetPinRequest: PinForgetRequest,
        @Header("app-instance-installation-id") insallationId: String = SessionManager.getInstance().fcmDeviceId
    ): ApiResponse<PinForgetResponse>

    /**
     * The phone number travels as a query parameter alongside the LoginRequest body; the
     * repository fills it with User.getUserId().
     */
    @POST("/api/v2/auth/otp/send")
    suspend fun requestOTPForPIN(
        @Body pinOTPRequest: LoginRequest,
        @Query("phone_number") phoneNumber: String
    ): ApiResponse<OtpResponse>

    @PUT("/api/v3/auth/twofa/update")
    suspend fun updatePinV3(
        @Header("x-ops-token") otpToken: String = "",
        @Body updatePinRequest: PinUpdateRequest
    ): ApiResponse<PinUpdateResponse>

    @POST("/api/v2/auth/otp/verify")
    suspend fun verifyOTP(
        @Header("x-ops-token") otpToken: String = "",
        @Body otpVerificationRequest: OtpVerifyRequest
    ): ApiResponse<OtpResponse>

    /**
     * This call takes only a body, with no x-ops-token header.
     */
    @POST("/api/v2/auth/twofa/verify")
    suspend fun verifyPin(
        @Body pinVerificationRequest: PinVerifyRequest
    ): ApiResponse<PinVerifyResponse>

}
