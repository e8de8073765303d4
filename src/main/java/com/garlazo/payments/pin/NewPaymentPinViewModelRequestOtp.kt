package com.garlazo.payments.pin

import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse

/**
 * Requests an OTP for the PIN flow, or only shows the OTP UI when [skipApiCall] is set.
 */

suspend fun NewPaymentPinViewModel.requestOtp(
    skipApiCall: Boolean
) {
    // Skipping the API call emits no loading state and leaves opToken unchanged.
    if (skipApiCall) {
        setUiForOtp()
    } else {
        _viewSharedFlow.emit(NewPaymentPinViewModel.ViewState(showLoader = true))
        // Response types other than success or error emit nothing, so the loading state is the
        // last one emitted.
        when (val response = paymentTwoFAUseCase.requestOtpForPIN(otpChannel, authAction)) {
            is ApiSuccessResponse -> {
                // The returned token is stored in the session before the OTP UI is shown.
                sessionManager.opToken = response.body.token
                setUiForOtp()
            }
            is ApiErrorResponse -> {
                // 409 and 402 lead back to the no-PIN view instead of an error
                if (response.statusCode != 409 && response.statusCode != 402) {
                    _viewSharedFlow.emit(
                        NewPaymentPinViewModel.ViewState(
                            showOtpView = true,
                            otpError = response.errorMessage,
                            otpChannel = otpChannel
                        )
                    )
                } else {
                    _viewSharedFlow.emit(NewPaymentPinViewModel.ViewState(showNoPinViewAgain = true))
                }
            }
            else -> Unit
        }
    }

}
