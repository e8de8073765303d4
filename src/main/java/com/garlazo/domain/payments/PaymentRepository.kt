/*
 * Hands each payment-PIN call to PaymentTwoFAUseCase and returns its ApiResponse unchanged. The
 * three PIN-writing calls first store the given token in the SessionManager singleton through
 * setOpToken, then send a request that carries only the PIN. Nothing in this class clears that
 * token afterwards, so it stays in the session once the call returns.
 */
package com.garlazo.domain.payments

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.model.request.PinForgetRequest
import com.garlazo.model.request.PinSetupRequest
import com.garlazo.model.request.PinUpdateRequest
import com.garlazo.model.response.OtpResponse
import com.garlazo.model.response.PinForgetResponse
import com.garlazo.model.response.PinSetupResponse
import com.garlazo.model.response.PinUpdateResponse
import com.garlazo.model.response.PinVerifyResponse
import com.garlazo.session.SessionManager

/**
 * The payment PIN calls of PaymentPinViewModel, made through PaymentTwoFAUseCase. The screen
 * passes the OTP token of the verified OTP, which the PIN calls send as the session's op token.
 */
class PaymentRepository(private val paymentTwoFAUseCase: PaymentTwoFAUseCase) {

    /**
     * One RemoteDataSource is made per repository. Because it is an inner class, it uses this
     * repository's paymentTwoFAUseCase.
     */
    val remoteDataSource = RemoteDataSource()

    inner class RemoteDataSource {
        // This is a plain pass-through with no session change, and the same holds for the OTP and
        // verify calls below.
        suspend fun hasPIN(): ApiResponse<Any> = paymentTwoFAUseCase.hasPin()

        suspend fun requestOTPForPIN(otpChannel: String): ApiResponse<OtpResponse> =
            paymentTwoFAUseCase.requestOtpForPIN(otpChannel)

        suspend fun verifyOTP(otp: String): ApiResponse<OtpResponse> = paymentTwoFAUseCase.verifyOtp(otp)

        suspend fun verifyPIN(pin: String): ApiResponse<PinVerifyResponse> = paymentTwoFAUseCase.verifyPin(pin)

        suspend fun registerNewPIN(pin: String, otpToken: String): ApiResponse<PinSetupResponse> {
            // The token must be in the session before createPinV3 runs, because the request body
            // holds only the PIN.
            SessionManager.getInstance().setOpToken(otpToken)
            return paymentTwoFAUseCase.createPinV3(PinSetupRequest(pin = pin))
        }

        suspend fun updatePIN(pin: String, otpToken: String): ApiResponse<PinUpdateResponse> {
            // The token is stored first here too, then updatePinV3 is called.
            SessionManager.getInstance().setOpToken(otpToken)
            return paymentTwoFAUseCase.updatePinV3(PinUpdateRequest(pin = pin))
        }

        suspend fun forgetPIN(pin: String, otpToken: String): ApiResponse<PinForgetResponse> {
            // Same order as above, with forgotPinV3 as the call.
            SessionManager.getInstance().setOpToken(otpToken)
            return paymentTwoFAUseCase.forgotPinV3(PinForgetRequest(pin = pin))
        }
    }
}
