/*
 * Requests a fresh OTP for the phone held by the view model and reports the outcome only through
 * that model's states. For actions other than seller requests it first records the switched
 * channel as the login method and increments the try count. It then builds a login request on the
 * current or switched channel. A returned token goes to the model for seller requests or to the
 * session otherwise, and only then is the model's channel updated.
 */
package com.garlazo.activities.onboarding

import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.enums.AuthAction
import com.garlazo.enums.OtpRequestStatus
import com.garlazo.model.request.LoginRequest
import com.garlazo.model.response.LoginOtpResponse
import com.garlazo.session.SessionManager

/**
 * Use case for requesting a new OTP and updating the view model state with the result.
 *
 * @param action The action that is performed.
 * @param model The view model whose state is updated.
 * @param isRetry Whether to request on the current OTP channel instead of the switched one.
 *
 */
internal class VerifyOtpViewModelRequestNewOtp(
    private val action: AuthAction,
    private var model: VerifyOtpViewModel,
    private val isRetry: Boolean
) {

    /**
     * Executes the use case.
     */
    suspend fun execute() {
        if (action != AuthAction.SELLER_OTP_REQUEST) {
            SessionManager.getInstance().loginMethod = model.getSwitchedOtpChannel()
            SessionManager.getInstance()
                .setTryCount(SessionManager.getInstance().tryCount + 1)
        }

        // A retry stays on model.otpChannel; otherwise the switched channel is used, the same one
        // recorded above as the login method.
        val channel = if (isRetry) model.otpChannel else model.getSwitchedOtpChannel()
        val request = LoginRequest(
            model.countryCode.replace("+", ""),
            null,
            channel,
            action.value,
            SessionManager.getInstance().deviceGUID,
            model.oauthCredentials.getOAuthClientId(),
            model.oauthCredentials.getOAuthClientSecret()
        )
        val response = model.authUseCase.getOtp(request, model.phone)
        // Responses that are neither success nor error fall to the empty branch and leave the
        // state unchanged.
        when (response) {
            is ApiSuccessResponse -> {
                val jsonObj = (response as ApiSuccessResponse<LoginOtpResponse>).body
                // A success reply without a token counts as a failure, with code -1, an empty
                // message and the server's status; loading is not hidden here and otpChannel keeps
                // its old value.
                if (jsonObj.token == null) {
                    model.setState(VerifyOtpViewModel.State.OtpRequestError(
                        -1,
                        "",
                        model.phone,
                        model.getSwitchedOtpChannel(),
                        jsonObj.status
                    ))
                    return
                } else if (action == AuthAction.SELLER_OTP_REQUEST) {
                    model.opsToken = jsonObj.token
                } else {
                    SessionManager.getInstance().opToken = jsonObj.token
                }
                // The channel is committed only after a token is stored, so a failed request
                // leaves the previous channel in place.
                model.otpChannel = channel
                model.setState(VerifyOtpViewModel.State.OtpChannelChanged(model.otpChannel))
                model.setState(VerifyOtpViewModel.State.NewOtpRequestSuccess)
                model.setState(VerifyOtpViewModel.State.ShowLoading(false))
            }
            is ApiErrorResponse -> {
                model.setState(VerifyOtpViewModel.State.ShowLoading(false))
                val statusCode =
                    (response as ApiErrorResponse<LoginOtpResponse>).statusCode
                val errorMessage = response.errorMessage
                // The error state always carries OtpRequestStatus.OTHER, since no response body
                // status is read on this path.
                model.setState(VerifyOtpViewModel.State.OtpRequestError(
                    statusCode,
                    errorMessage,
                    model.phone,
                    model.getSwitchedOtpChannel(),
                    OtpRequestStatus.OTHER
                ))
            }
            else -> {}
        }
    }
}
