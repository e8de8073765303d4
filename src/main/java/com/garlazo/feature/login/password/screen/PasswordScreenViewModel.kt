/*
 * Runs the password-login screen: it checks a phone and password with the login backend, records
 * the outcome in screen state, and after success sets up the session and signs in to Firebase.
 * After validatePassword gets a response, handleValidatePasswordResponse either records a
 * ResponseError or calls handlePostLogin. handlePostLogin decodes the ID token, stores the session
 * token and starts afterOtpVerify, which signs in to Firebase, refreshes the token and saves the
 * login session. Every state change goes through produce with a copy of PasswordScreenState.
 * validatePassword writes the countryCode field, which afterOtpVerify later reads, and requestOtp
 * starts a separate OTP login.
 */
package com.garlazo.feature.login.password.screen

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.auth0.android.jwt.JWT
import com.garlazo.activities.onboarding.ClaimStoreId
import com.garlazo.analytics.AppAnalytics
import com.garlazo.base.data.api.Response
import com.garlazo.base.telemetry.api.Telemetry
import com.garlazo.base.telemetry.di.qualifier.AmplitudeTelemetry
import com.garlazo.base.telemetry.di.qualifier.AppsFlyerTelemetry
import com.garlazo.base.telemetry.di.qualifier.FirebaseTelemetry
import com.garlazo.base.tracker.api.Tracker
import com.garlazo.base.tracker.di.qualifier.TalsanoTracker
import com.garlazo.base.udf.api.screen.UdfViewModel
import com.garlazo.base.udf.api.state.StateManager
import com.garlazo.data.analytics.api.AnalyticsRepository
import com.garlazo.data.app.api.AppRepository
import com.garlazo.data.auth.api.AuthRepository
import com.garlazo.data.password.api.LoginRepository
import com.garlazo.data.password.api.model.ValidatePasswordRequest
import com.garlazo.data.password.api.model.ValidatePasswordResponse
import com.garlazo.data.repository.AuthRepository as LegacyAuthRepository
import com.garlazo.data.repository.LoginRepository as LegacyLoginRepository
import com.garlazo.data.restclient.ApiEmptyResponse
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.data.user.api.UserRepository
import com.garlazo.database.repository.FirebaseRepository
import com.garlazo.enums.AuthAction
import com.garlazo.internal.config.OAuthCredentials
import com.garlazo.model.request.LoginRequest
import com.garlazo.preference.SyncManager
import com.garlazo.session.SessionManager
import com.garlazo.setup.SetupManager
import com.garlazo.utils.DeviceUtils
import com.garlazo.utils.LoginUtils
import com.garlazo.utils.NumberUtils
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.GetTokenResult
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import javax.inject.Inject

@HiltViewModel
class PasswordScreenViewModel @Inject constructor(
    stateManager: StateManager<PasswordScreenState>,
    private val oauthCredentials: OAuthCredentials,
    private val appRepository: AppRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val authRepository: AuthRepository,
    private val legacyAuthRepository: LegacyAuthRepository,
    private val loginRepository: LoginRepository,
    private val loginRepositoryOld: LegacyLoginRepository,
    private val userRepository: UserRepository,
    private val firebaseRepository: FirebaseRepository,
    @TalsanoTracker private val tracker: Tracker,
    @AmplitudeTelemetry private val amplitudeTelemetry: Telemetry,
    @AppsFlyerTelemetry private val appsFlyerTelemetry: Telemetry,
    @FirebaseTelemetry private val firebaseTelemetry: Telemetry,
) : UdfViewModel<PasswordScreenState>(stateManager){

    fun initialize() {
        viewModelScope.launch {
            // The fetched variant is stored as captchaVariant, so the screen has no variant in
            // state until this coroutine completes.
            val authVariant = authRepository.fetchAuthVariant()
            produce { state -> state.copy(captchaVariant = authVariant) }
        }
    }

    /**
     * Starts from the session's country code and is replaced on each validatePassword call;
     * afterOtpVerify reads it when it saves the login session.
     */
    private var countryCode = SessionManager.getInstance().countryCode

    /**
     * Sends the same event and parameters to the Amplitude, AppsFlyer and Firebase telemetry
     * sinks, in that order.
     */
    fun recordAnalytics(
        event: String, parameter: Map<String, Any>
    ) {
        amplitudeTelemetry.record(event, parameter)
        appsFlyerTelemetry.record(event, parameter)
        firebaseTelemetry.record(event, parameter)
    }

    fun recordProfile(parameter: Map<String, Any>) {
        amplitudeTelemetry.recordProfile(parameter)
    }

    /**
     * Reads the user ID and advertising ID in sequence inside one coroutine, then posts both
     * together.
     */
    fun postAppsFlyerId() {
        viewModelScope.launch {
            val userId = userRepository.readUserId()
            val advertisingId = appRepository.readAdvertisingId()
            analyticsRepository.postAppsFlyerId(userId, advertisingId)
        }
    }

    fun recordCaptchaAttempts(attempts: Int) {
        produce { state -> state.copy(captchaAttempts = attempts) }
    }

    fun recordLoginAttempts(attempts: Int) {
        produce { state -> state.copy(loginAttempts = attempts) }
    }

    fun trackActivity(activity: Activity, event: String, parameter: Map<String, Any?>) {
        tracker.track(activity, event, parameter)
    }

    /**
     * Clears the flag that afterOtpVerify sets once the login session has been saved.
     */
    fun resetProceedWithLogin() {
        produce { state -> state.copy(proceedWithLogin = false) }
    }

    fun setFallbackToNumericCaptcha() {
        produce { state -> state.copy(fallbackToNumericCaptcha = true) }
    }

    fun validatePassword(
        phone: String,
        countryCode: String,
        password: String,
        userId: String,
        captchaToken: String,
        captchaType: String,
        captchaAttempts: Int,
    ) {
        // The caller's value is kept exactly as given, with or without "+", and afterOtpVerify
        // normalises it later.
        this.countryCode = countryCode
        // Clears any earlier error before the request starts, so a stale message does not stay on
        // screen while the call runs.
        produce { state -> state.copy(error = null) }

        val builder = AppAnalytics.PropBuilder()
        builder.putValue("androidId", DeviceUtils.getAndroidId2())
        builder.putValue("imeiNumber", SessionManager.getInstance().imeiNumber)
        builder.putValue("wideVineId", DeviceUtils.getWideVineId())
        builder.putValue("advertisingId", SessionManager.getInstance().advertisingId)

        viewModelScope.launch {
            // The country code is sent with every "+" removed, for example "+62" becomes "62"; the
            // client ID and secret come from oauthCredentials.
            val response = loginRepository.validatePassword(
                ValidatePasswordRequest(
                    countryCode.replace("+", ""),
                    userId,
                    phone,
                    password,
                    SessionManager.getInstance().deviceGUID,
                    oauthCredentials.getOAuthClientId(),
                    oauthCredentials.getOAuthClientSecret(),
                    "Play Store App",
                    "ANDROID",
                    captchaToken,
                    captchaType,
                    DeviceUtils.getAndroidId2(),
                    SessionManager.getInstance().imeiNumber,
                    DeviceUtils.getWideVineId(),
                    SessionManager.getInstance().advertisingId,
                )
            )
            handleValidatePasswordResponse(response, phone, captchaType, captchaAttempts)
        }
    }

    /**
     * Response.Success continues the login, Response.Error becomes screen state, and any other
     * response type leaves state unchanged.
     */
    private fun handleValidatePasswordResponse(
        response: Response<ValidatePasswordResponse>,
        phone: String,
        captchaType: String,
        captchaAttempts: Int,
    ) {
        when (response) {
            is Response.Success -> {
                handlePostLogin(phone, response.data.sessionToken, response.data.idToken)
                // Captcha analytics are sent only when a captcha type was given. The reported
                // attempt count is one more than captchaAttempts, so a first try with 0 earlier
                // attempts reports 1.
                if (captchaType.isNotBlank()) {
                    recordAnalytics(
                        "captcha_verification_complete", mapOf(
                            Pair("status", "success"),
                            Pair(
                                "fail_reason",
                                "none"
                            ),
                            Pair(
                                "captcha_input_attempts", captchaAttempts + 1
                            ),
                            Pair(
                                "captcha_variant",
                                "google_recaptcha"
                            )
                        )
                    )
                }
            }
            is Response.Error -> {
                produce { state ->
                    // The "code" meta entry carries a JSON body with the remaining verification wait time.
                    val code = response.meta["code"] as String
                    // optInt gives 0 when the key is missing, and 0 is then stored as a null wait
                    // time. The meta "code" value must be valid JSON text, or the JSONObject
                    // constructor throws.
                    val remainingTimeToVerify = JSONObject(code).optInt("remainingTimeToVerify")
                    // Failed attempts are counted from state, not from the caller, so each Error
                    // response adds one. For example, 2 becomes 3.
                    val loginAttempts = state.loginAttempts + 1
                    // The meta "statusCode" value must be an Int, because the cast throws on any
                    // other type.
                    val statusCode = response.meta["statusCode"] as Int
                    state.copy(
                        error = ResponseError(
                            statusCode,
                            response.message,
                            if (remainingTimeToVerify != 0) remainingTimeToVerify else null,
                            false
                        ),
                        loginAttempts = loginAttempts,
                    )
                }
                if (captchaType.isNotBlank()) {
                    recordAnalytics(
                        "captcha_verification_complete", mapOf(
                            Pair("status", "failed"),
                            Pair(
                                "fail_reason",
                                "system_error"
                            ),
                            Pair(
                                "captcha_input_attempts", captchaAttempts + 1
                            ),
                            Pair(
                                "captcha_variant",
                                "google_recaptcha"
                            )
                        )
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Decodes the ID token without verifying it and reads the "claims" claim. When the claim maps
     * to ClaimStoreId, its auth_user_id is stored as the session UUID.
     */
    fun handlePostLogin(phone: String, sessionToken: String, idToken: String) {
        val jwt = JWT(idToken)
        val claim = jwt.getClaim("claims")
        (claim.asObject(ClaimStoreId::class.java) as ClaimStoreId?)?.let {
            SessionManager.getInstance().setUUID(it.auth_user_id)
        }
        // The launched coroutine waits for afterOtpVerify, but handlePostLogin does not. The
        // session token, session start and TnC check below therefore run before Firebase sign-in
        // finishes.
        viewModelScope.launch {
            val migAfterOtp = afterOtpVerify(idToken, phone, false)
            migAfterOtp.join()
        }
        SessionManager.getInstance().sessionToken = sessionToken
        SessionManager.getInstance().setSessionStart()
        firebaseRepository.checkAgreedTnC()
    }

    /**
     * Returns the launched Job. A null token ends it at once and changes no state.
     */
    private fun afterOtpVerify(
        token: String?, phone: String, autoVerify: Boolean
    ) = viewModelScope.launch {
        if (token == null) return@launch
        // Both flags are raised before Firebase sign-in, so they are set even if sign-in or the
        // token refresh fails afterwards.
        produce { state -> state.copy(saveNewUserSession = true) }
        produce { state -> state.copy(registerFirebaseDetails = true) }
        SessionManager.getInstance().setMigrated(true)

        signInToFirebase(token, phone)

        // Session saving and proceedWithLogin depend on this result. If the refresh returns null
        // or has no token, the user stays on this screen, although the Firebase state from
        // signInToFirebase is already applied.
        val currentUser = updateRefreshToken(autoVerify, phone)
        val refreshToken = currentUser?.token
        refreshToken?.let {
            SessionManager.getInstance().garlazoToken = it
            val formattedNumber = NumberUtils.sanitizeNumber(phone)
            SessionManager.getInstance().isGuestUser(false)
            // When a different user was signed in before, the app state, first-sync flag and
            // downloaded flag are reset. The reset is skipped when no user ID is stored or it
            // matches the sanitised phone.
            if (SessionManager.getInstance().userId != null && SessionManager.getInstance().userId != formattedNumber) {
                SessionManager.getInstance().setAppState(0)
                SetupManager.getInstance().setFirstSyncDone(false)
                SyncManager.getInstance().setAllDownloaded(false)
            }
            // countryCode may or may not carry "+" (validatePassword keeps the caller's value, while
            // the request strips it), so any prefix is removed and one is added back here. For
            // example, "62" and "+62" both become "+62".
            LoginUtils.saveLoginSession("+${countryCode.replace("+", "")}", formattedNumber)
            SessionManager.getInstance().setUserLoggedInWithPin(true)
            SessionManager.getInstance().setUserLoggedInWithPinAtleastOnce(true)
            produce { state -> state.copy(proceedWithLogin = true) }
        }
    }

    /**
     * Firebase sign-in is awaited before the state update, so the result is known when
     * applyFirebaseSignIn runs.
     */
    private suspend fun signInToFirebase(token: String, phone: String) {
        val authResult: AuthResult? = signInToFirebaseAuth(token)
        produce { state -> applyFirebaseSignIn(authResult, phone, token, state) }
    }

    companion object {
        /**
         * Works only on its arguments, so it can be called without a view model. A null AuthResult
         * logs "failed_firebase_login" and sets firebaseAuthError; otherwise it sets
         * successSignInFirebase.
         */
        internal fun applyFirebaseSignIn(authResult: AuthResult?, phone: String, token: String, state: PasswordScreenState): PasswordScreenState =
            if (authResult == null) {
                AppAnalytics.trackStatusEvent("failed_firebase_login", phone, token)
                state.copy(firebaseAuthError = true)
            } else {
                state.copy(successSignInFirebase = true)
            }
    }

    /**
     * Logs "forgot_password_verify_otp" with the given status and failure reason through
     * AppAnalytics.
     */
    private fun registerForgotPasswordVerifyOtp(status: String, failureReason: String) {
        val builder = AppAnalytics.PropBuilder()
        builder.putValue("status", status)
        builder.putValue("failed_reason", failureReason)
        AppAnalytics.logEventWithProps("forgot_password_verify_otp", builder, true, true)
    }

    /**
     * Hands the call straight to the legacy auth repository, and its result decides whether
     * afterOtpVerify saves a session.
     */
    suspend fun updateRefreshToken(autoVerify: Boolean, phone: String): GetTokenResult? {
        return legacyAuthRepository.updateRefreshToken(autoVerify, phone)
    }

    suspend fun signInToFirebaseAuth(token: String): AuthResult? {
        return legacyAuthRepository.signInToFirebaseAuth(token)
    }

    /**
     * Stores the method and raises the session try count before the request, so the count grows
     * even when the request fails.
     */
    fun requestOtp(
        phone: String, userId: String, method: String, countryCode: String
    ): Job = viewModelScope.launch {
        SessionManager.getInstance().loginMethod = method
        SessionManager.getInstance().tryCount = SessionManager.getInstance().tryCount + 1
        val request = LoginRequest(
            countryCode = countryCode,
            method = method,
            action = AuthAction.LOGIN_OTP.value,
            deviceId = SessionManager.getInstance().deviceGUID,
            clientId = oauthCredentials.getOAuthClientId(),
            clientSecret = oauthCredentials.getOAuthClientSecret()
        )
        when (val response = loginRepositoryOld.getOtp(request, phone)) {
            is ApiSuccessResponse -> {
                // A success body without a token still counts as a failure and is reported with
                // status code -1.
                if (response.body?.token != null) {
                    SessionManager.getInstance().opToken = response.body.token
                    produce { state -> state.copy(goToVerifyOtp = true) }
                } else {
                    produce { state ->
                        state.copy(error = ResponseError(-1, response.body.message, null, true))
                    }
                }
            }
            is ApiErrorResponse -> {
                // Keeps the HTTP status code and message. As in the missing-token case, the last
                // ResponseError argument is true here, while password errors pass false.
                produce { state ->
                    state.copy(
                        error = ResponseError(response.statusCode, response.errorMessage, null, true)
                    )
                }
            }
            is ApiEmptyResponse -> {}
        }
    }

    /**
     * Replaces the current error directly, and null clears it.
     */
    fun setLoginError(error: ResponseError?) {
        produce { state -> state.copy(error = error) }
    }
}
