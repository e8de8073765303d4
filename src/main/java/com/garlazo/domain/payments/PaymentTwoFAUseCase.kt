/*
 * Passes PIN and OTP operations to PaymentTwoFARepository and returns its ApiResponse unchanged:
 * requesting and checking an OTP, verifying, creating, resetting and updating a PIN, and checking
 * PIN status. The repository is the only state, and the class adds no call order of its own.
 */
package com.garlazo.domain.payments

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.enums.AuthAction
import com.garlazo.model.request.PinForgetRequest
import com.garlazo.model.request.PinSetupRequest
import com.garlazo.model.request.PinUpdateRequest
import com.garlazo.model.response.OtpResponse
import com.garlazo.model.response.PinForgetResponse
import com.garlazo.model.response.PinSetupResponse
import com.garlazo.model.response.PinUpdateResponse
import com.garlazo.model.response.PinVerifyResponse
import com.garlazo.payments.data.model.CheckPinLengthResponse
import com.garlazo.payments.data.model.PinChangeResponse
import com.garlazo.payments.data.repository.PaymentTwoFARepository

class PaymentTwoFAUseCase(private val repository: PaymentTwoFARepository) {

    /**
     * authAction defaults to the SETUP_PIN value. Any other flow has to pass its action
     * explicitly, and verifyOtp has the same default, so leaving it out in both calls keeps both
     * on SETUP_PIN.
     */
    suspend fun requestOtpForPIN(
        otpChannel: String,
        authAction: String = AuthAction.SETUP_PIN.value
    ): ApiResponse<OtpResponse> =
        repository.requestOTPForPIN(otpChannel, authAction)

    suspend fun verifyOtp(otp: String, authAction: String = AuthAction.SETUP_PIN.value): ApiResponse<OtpResponse> =
        repository.verifyOTP(otp , authAction)

    suspend fun verifyPin(pin: String): ApiResponse<PinVerifyResponse> =
        repository.verifyPIN(pin)

    suspend fun createPinV3(pinCreateRequest: PinSetupRequest): ApiResponse<PinSetupResponse> =
        repository.createPinV3(pinCreateRequest)

    suspend fun forgotPinV3(pinForgetRequest: PinForgetRequest): ApiResponse<PinForgetResponse> =
        repository.forgotPinV3(pinForgetRequest)

    suspend fun updatePinV3(pinUpdateRequest: PinUpdateRequest): ApiResponse<PinUpdateResponse> =
        repository.updatePinV3(pinUpdateRequest)

    /**
     * The payload is typed Any, so no typed body comes back; callers judge the result from the
     * ApiResponse itself.
     */
    suspend fun hasPin(): ApiResponse<Any> = repository.hasPIN()

    suspend fun checkPinLength(): ApiResponse<CheckPinLengthResponse> =
        repository.checkPinLength()

    suspend fun checkPinChangeRequest(): ApiResponse<PinChangeResponse> =
        repository.checkPinChangeRequest()
}
