/*
 * Verifies a one-time password and turns the server's answer into view-model states. Seller OTP
 * requests go to the generic verify call with the ops token. Every other action sends a login
 * request with device identifiers. On success it reads the ID token's claims into the session,
 * waits for the post-verify job, then stores the session token and starts the session. Most
 * failures push WrongOtp or Error, bump the try counter and hide loading, in that order.
 */
package com.garlazo.activities.onboarding

import android.os.Build
import com.auth0.android.jwt.JWT
import com.garlazo.activities.onboarding.VerifyOtpViewModel.State
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.enums.AuthAction
import com.garlazo.enums.OtpRequestStatus
import com.garlazo.model.request.VerifyOtpLoginRequest
import com.garlazo.model.request.VerifyOtpRequest
import com.garlazo.model.response.OtpResponse
import com.garlazo.model.response.VerifyOtpLoginResponse
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.coroutines.cancellation.CancellationException

/**
 * Returns nothing. Its only output is the states it sets and the session fields it writes.
 */
suspend fun VerifyOtpViewModel.runVerifyOtp(action: AuthAction, countryCode: String, otp: String,
                                    phone: String, androidId: String?, imeiNumber: String?,
                                    wideVineId: String?, advertisingId: String?, isRooted: Boolean,
                                    autoVerify: Boolean){
    when (action) {
        AuthAction.SELLER_OTP_REQUEST -> {
            // The entities value is fixed, and the device id comes from User rather than
            // SessionManager.
            val verifyRequestBody = VerifyOtpRequest(
                    entities = "VERIFY_SALES_CODE",
                    platformId = countryCode ,
                    deviceGUID = User.getDeviceId(),
                    otpCode = otp ,
                    mobileNumber = phone ,
                    clientId = oauthCredentials.getOAuthClientId(),
                    clientSecret = oauthCredentials.getOAuthClientSecret()
            )
            // A success response still counts as a wrong OTP unless its status is OTP_VERIFIED. On
            // the verified path, loading is not switched off here.
            when (val result = authUseCase.verifyGenericOtp(otpToken = opsToken, request = verifyRequestBody)) {
                is ApiSuccessResponse -> if ((result.body as OtpResponse).status== OtpRequestStatus.OTP_VERIFIED){
                    setState(
                        State.OtpVerified(
                            (result.body as OtpResponse).token,
                            (result.body as OtpResponse).status
                        )
                    )
                } else {
                    // Each failed attempt sets the error state first, then increments the counter,
                    // then hides loading.
                    setState(State.WrongOtp)
                    increaseTryCount()
                    setState(State.ShowLoading(false))
                }
                is ApiErrorResponse -> {
                    setState(State.Error(result.statusCode, result.errorMessage))
                    increaseTryCount()
                    setState(State.ShowLoading(false))
                }
                else -> {}
            }
        }
        else -> {
            // The deviceGUID must be set before this call. A null throws here, outside the try
            // below, so no error state is set.
            val request = VerifyOtpLoginRequest(countryCode  = countryCode ,
                    phone  = phone ,
                    otp   = otp ,
                    clientId  = oauthCredentials.getOAuthClientId() ,
                    clientSecret  = oauthCredentials.getOAuthClientSecret() ,
                    deviceId  = SessionManager.getInstance().deviceGUID!!,
                    deviceModel  = Build.MODEL,
                    deviceBrand =  Build.MANUFACTURER,
                    androidId = androidId ,
                    imeiNumber = imeiNumber ,
                    wideVineId = wideVineId ,
                    advertisingId  = advertisingId ,
                    rooted =  isRooted)

            when (val result = authUseCase.verifyOtp(
                sessionId = SessionManager.getInstance().bureauSessionId,
                request = request
            )) {
                is ApiSuccessResponse -> try {
                    // A null body, or a success flag that is false or null, counts as a wrong OTP.
                    // The return skips the token handling.
                    if ((result.body as VerifyOtpLoginResponse?)?.success != true) {
                        setState(State.WrongOtp)
                        increaseTryCount()
                        setState(State.ShowLoading(false))
                        return
                    }
                    // A missing idToken throws at this point. The catch below then reports it as
                    // Error with code -1.
                    val sessionClaims: ClaimStoreId? = JWT((result.body as VerifyOtpLoginResponse).idToken!!).getClaim(
                            "claims").asObject(
                            ClaimStoreId::class.java)
                    if (sessionClaims != null) {
                        SessionManager.getInstance().uuid = sessionClaims.auth_user_id
                    }

                    // The same idToken is passed on, with autoVerify. afterOtpVerify returns a
                    // job.
                    val job=afterOtpVerify(
                            (result.body as VerifyOtpLoginResponse?)?.idToken, phone, autoVerify
                    )

                    // The join makes the session token and session start wait until the
                    // post-verify job has finished.
                    job.join()

                    SessionManager.getInstance().sessionToken = (result.body as VerifyOtpLoginResponse?)?.sessionToken
                    SessionManager.getInstance().setSessionStart()
                    firebaseRepository.checkAgreedTnC()

                } catch (err: CancellationException) {
                    // Cancellation is rethrown so that a cancelled coroutine is not reported as a
                    // verification error.
                    throw err
                } catch (err: Exception) {
                    // Any other failure, including the claim decoding, is logged and shown as code
                    // -1. It does not increase the try count.
                    FirebaseCrashlytics.getInstance().log(err.stackTraceToString())
                    setState(State.Error(code = -1 , message = err.localizedMessage))
                    err.printStackTrace()
                    setState(State.ShowLoading(false))
                }

                is ApiErrorResponse -> {
                    // Error code 40301 with status 403 does not count as a failed try
                    if (result.statusCode == 403 && result.code.equals("40301")) {
                        // In this case loading is not turned off either, unlike the other error
                        // path.
                        setState(State.Error(result.statusCode, result.errorMessage))
                        return
                    }
                    setState(State.Error(result.statusCode, result.errorMessage))
                    increaseTryCount()
                    setState(State.ShowLoading(false))
                }
                else -> {}
            }
        }
    }
}
