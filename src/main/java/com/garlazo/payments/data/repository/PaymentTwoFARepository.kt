/*
 * Wraps PaymentTwoFARemoteDataSource so callers of the PIN and OTP flow need not supply the user
 * id, operation token, country code, device id or OAuth client credentials. Each method reads
 * these from User, SessionManager or the injected OAuthCredentials and forwards one remote call.
 * getDeviceId keeps a single random id in app preferences, so OTP requests, OTP verification and
 * PIN verification all report the same device across calls and restarts.
 */
package com.garlazo.payments.data.repository

import android.content.SharedPreferences

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.internal.config.OAuthCredentials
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
import com.garlazo.preference.AppConfigManager
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import com.garlazo.utils.AppIdGenerator

class PaymentTwoFARepository(
    private val remoteDataSource: PaymentTwoFARemoteDataSource,
    private val oauthCredentials: OAuthCredentials
) {

    /**
     * Reads the stored id, generates a UUID only when none exists, and writes it back on every
     * call, even when it was already stored. For example, the first call stores a new UUID, and
     * every later call returns that same value.
     */
    private fun getDeviceId(): String {
        val sp: SharedPreferences = AppConfigManager.getInstance().preferences
        val deviceIdKey = "payment_device_id"
        var deviceId = sp.getString(deviceIdKey, null)

        if (deviceId == null) {
            deviceId = AppIdGenerator.generateUuid()
        }
        val editor = AppConfigManager.getInstance().editor

        editor.putString(deviceIdKey, deviceId)
        // apply() writes asynchronously; the returned id does not wait for the disk write.
        editor.apply()
        // deviceId cannot be null here, because the null branch above assigns a generated value.
        return deviceId!!
    }

    /**
     * Each user-scoped lookup takes its id from User.getUserId() at call time, so it reflects
     * whoever is signed in when the call runs.
     */
    suspend fun checkPinChangeRequest(): ApiResponse<PinChangeResponse> {
        return remoteDataSource.checkPinChangeRequest(User.getUserId())
    }

    /** An empty reply means the user has a PIN. */
    suspend fun hasPIN(): ApiResponse<Any> = remoteDataSource.hasPIN(User.getUserId())

    suspend fun checkPinLength(): ApiResponse<CheckPinLengthResponse> {
        return remoteDataSource.checkPinLength(User.getUserId())
    }

    suspend fun createPinV3(pinSetupRequest: PinSetupRequest): ApiResponse<PinSetupResponse> {
        return remoteDataSource.createPinV3(
            otpToken = SessionManager.getInstance().opToken,
            createPinRequest = pinSetupRequest
        )
    }

    suspend fun forgotPinV3(pinForgotRequest: PinForgetRequest): ApiResponse<PinForgetResponse> {

        return remoteDataSource.forgotPinV3(
            otpToken = SessionManager.getInstance().opToken,
            forgetPinRequest = pinForgotRequest
        )
    }

    /**
     * otpChannel and authAction go straight into the request as method and action; the same action
     * should then be given to verifyOTP for that OTP.
     */
    suspend fun requestOTPForPIN(otpChannel: String, authAction: String): ApiResponse<OtpResponse> {
        val countryCode = SessionManager.getInstance().countryCode
        val deviceId = getDeviceId()
        val pinOTPRequest = LoginRequest(
            countryCode = countryCode,
            method = otpChannel,
            action = authAction,
            deviceId = deviceId,
            clientId = oauthCredentials.getOAuthClientId(),
            clientSecret = oauthCredentials.getOAuthClientSecret()
        )
        // The phone number query is filled with the user id, the same value verifyOTP uses for
        // both phone and userId.
        return remoteDataSource.requestOTPForPIN(
            pinOTPRequest = pinOTPRequest,
            phoneNumber = User.getUserId()
        )
    }

    /**
     * Updates a user's PIN with the selected chosen PIN.
     */
    suspend fun updatePinV3(pinUpdateRequest: PinUpdateRequest): ApiResponse<PinUpdateResponse> {
        return remoteDataSource.updatePinV3(
            otpToken = SessionManager.getInstance().opToken,
            updatePinRequest = pinUpdateRequest
        )
    }

    /**
     * Verifies OTP.
     */
    suspend fun verifyOTP(otp: String, authAction: String): ApiResponse<OtpResponse> {
        // phone and userId are both set from User.getUserId(); the device id comes from
        // getDeviceId, so it matches the one sent when the OTP was requested.
        val otpVerifyRequest = OtpVerifyRequest().apply {
            action = authAction
            countryCode = SessionManager.getInstance().countryCode
            this.otp = otp
            phone = User.getUserId()
            userId = User.getUserId()
            deviceId = getDeviceId()
            clientId = oauthCredentials.getOAuthClientId()
            clientSecret = oauthCredentials.getOAuthClientSecret()
        }
        // The verify request also carries the session's operation token as the x-ops-token header.
        return remoteDataSource.verifyOTP(
            otpToken = SessionManager.getInstance().opToken,
            otpVerificationRequest = otpVerifyRequest,
        )
    }

    /**
     * Only the PIN and the stored device id are sent; the user id is not added to this request.
     */
    suspend fun verifyPIN(pin: String): ApiResponse<PinVerifyResponse> {
        val pinVerificationRequest = PinVerifyRequest().apply {
            this.pin = pin
            deviceId = getDeviceId()
        }
       return remoteDataSource.verifyPin(pinVerificationRequest)
    }
}
