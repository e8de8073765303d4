/*
 * Drives the login screen. The view sends Event values to onEventReceived, which hands each one to
 * a request method. Those methods launch coroutines, call AuthUseCase, and store tokens and
 * counters in the SessionManager singleton. Each outcome is published as one State, wrapped in an
 * EventWrapper, through the state LiveData. The password check either opens password verification
 * or goes on to an OTP request. The guest flow chains a Firebase sign-in and a refresh-token step
 * before it reports success. OnCreateView sets the device id that the OTP and guest requests send,
 * and it resets tryCount.
 */
package com.garlazo.activities.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.amplitude.api.Amplitude
import com.garlazo.activities.BaseViewModel
import com.garlazo.analytics.AppAnalytics.PropBuilder
import com.garlazo.data.restclient.ApiEmptyResponse
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.domain.auth.AuthUseCase
import com.garlazo.enums.AuthAction
import com.garlazo.enums.OtpRequestStatus
import com.garlazo.internal.config.OAuthCredentials
import com.garlazo.model.request.GuestSessionRequest
import com.garlazo.model.request.LoginRequest
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import com.garlazo.setup.SetupManager
import com.garlazo.utils.AppIdGenerator
import com.garlazo.utils.LoginUtils
import com.garlazo.utils.Utility
import com.garlazo.wrapper.EventWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

/**
 * The use case and the OAuth client credentials are injected by the constructor. The credentials
 * go only into the LoginRequest objects built for OTP requests.
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    internal var authUseCase: AuthUseCase,
    internal val oauthCredentials: OAuthCredentials
) : BaseViewModel() {

    /**
     * These are the one-shot outcomes shown to the view. setState wraps each one in a new
     * EventWrapper.
     */
    sealed class State {
        /**
         * Emitted by requestOtp when the response body holds a token. channel is copied from that
         * body and may be null.
         */
        data class GoToVerifyOtp(
            val phone: String,
            val countryCode: String,
            val method: String,
            val channel: List<String>?
        ) : State()

        data class ProceedWithGuestSession(val userId: String) : State()
        /**
         * Emitted at the end of a successful guest flow. It carries the guest user id and the
         * analytics properties built for it.
         */
        data class SkipUserLogin(val userId: String, val propBuilder: PropBuilder) : State()
        /**
         * Carries the boolean that loadAppConfiguration returns.
         */
        data class SetSkipLoginButton(val skipButton: Boolean) : State()
        /**
         * checkPasswordExists fills userId and showCaptcha from the server and passes null for
         * channel.
         */
        data class GoToVerifyPassword(
            val phone: String,
            val countryCode: String,
            val method: String,
            val channel: List<String>?,
            val userId: String,
            val showCaptcha: Boolean
        ) : State()

        /**
         * code is -1 when a successful response has no token, and the HTTP status otherwise. The
         * guest flow leaves phone and method empty. isUserBlocked is set only for a 403 in the
         * password check.
         */
        data class Error(
            val code: Int,
            val message: String,
            val phone: String,
            val method: String,
            val status: OtpRequestStatus,
            val isUserBlocked: Boolean = false
        ) : State()
    }

    /**
     * These are the inputs the view sends. Each one maps to exactly one branch of onEventReceived.
     */
    sealed class Event {

        object OnCreateView : Event()

        object OnLoadAppConfigRequest : Event()

        data class OnCountryPicked(val countryCode: String) : Event()

        data class OnRequestOTP(val phone: String, val method: String) : Event()

        data class OnCheckPasswordExists(val phone: String, val method: String) : Event()

        data class OnRequestGuestSession(val countryCode: String) : Event()
    }

    private val _state = MutableLiveData<EventWrapper<State>>()
    val state: LiveData<EventWrapper<State>> get() = _state
    /**
     * Read once from SessionManager when the ViewModel is built, and replaced by OnCountryPicked.
     * Requests strip every "+" from it, so "+44" is sent as "44". States carry it unchanged.
     */
    private var countryCode = SessionManager.getInstance().getCountryCode()

    fun onEventReceived(event: Event) {
        when (event) {
            is Event.OnCountryPicked -> {
                // Only stores the code. No request is made until a later event.
                countryCode = event.countryCode
            }
            is Event.OnCreateView -> handleOnCreateView()
            is Event.OnRequestOTP -> requestOtp(event.phone, event.method)
            is Event.OnCheckPasswordExists -> checkPasswordExists(event.phone, event.method)
            is Event.OnRequestGuestSession -> requestGuestSession(
                countryCode = event.countryCode
            )
            is Event.OnLoadAppConfigRequest ->
                requestAppLoad()
        }
    }

    private fun checkExistingUser(phone: String, method: String) = launch {
        SessionManager.getInstance().loginMethod = method
        val count = SessionManager.getInstance().tryCount
        SessionManager.getInstance().tryCount = count + 1
        val request = LoginRequest(
            countryCode.replace("+", ""),
            null,
            method,
            AuthAction.LOGIN_OTP.value,
            SessionManager.getInstance().deviceGUID,
            oauthCredentials.getOAuthClientId(),
            oauthCredentials.getOAuthClientSecret()
        )
        when (val response = authUseCase.getOtp(request, phone)) {
            is ApiSuccessResponse -> {
                if (response.body?.token != null) {
                    SessionManager.getInstance().opToken = response.body!!.token
                    val channel = response.body!!.channel
                    setState(
                        State.GoToVerifyPassword(
                            phone,
                            countryCode,
                            method,
                            channel,
                            "",
                            false
                        )
                    )
                } else {
                    setState(
                        State.Error(
                            -1,
                            response.body!!.message,
                            phone,
                            method,
                            response.body!!.status
                        )
                    )
                }
            }
            is ApiErrorResponse -> {
                if (response.statusCode != 307) {
                    setState(
                        State.Error(
                            response.statusCode, response.errorMessage,
                            phone, method, OtpRequestStatus.OTHER
                        )
                    )
                }
            }
            is ApiEmptyResponse -> {}
        }
    }

    /**
     * Asks whether the number has a password. If it does, the view goes to password verification.
     * If not, the flow continues as an OTP request.
     */
    private fun checkPasswordExists(phone: String, method: String) = launch {
        // Each call counts one try. After OnCreateView sets tryCount to 1, this check makes it 2,
        // and an OTP fallback makes it 3.
        SessionManager.getInstance().loginMethod = method
        val count = SessionManager.getInstance().tryCount
        SessionManager.getInstance().tryCount = count + 1
        // Only the stripped country code and the phone are sent. Method, device id and credentials
        // are left out.
        val request = LoginRequest(
            countryCode.replace("+", ""),
            phone
        )
        when (val response = authUseCase.checkPasswordExists(request)) {
            is ApiSuccessResponse -> {
                // body is used without a null check here, unlike the OTP flows.
                if (response.body.isPasswordSet()) {
                    val userId = response.body.getUserId()
                    val showCaptcha = response.body.getShowCaptcha()
                    setState(
                        State.GoToVerifyPassword(
                            phone,
                            countryCode,
                            method,
                            null,
                            userId,
                            showCaptcha
                        )
                    )
                } else {
                    // requestOtp launches its own coroutine. It emits its own state and counts
                    // another try.
                    requestOtp(phone, method)
                }
            }
            is ApiErrorResponse -> {
                // A 307 response emits no state, so the view gets no result for it.
                if (response.statusCode != 307) {
                    // A 403 body without a JSON object holding a boolean "isBlocked" is treated
                    // as not blocked.
                    if (response.statusCode == 403) {
                        val isUserBlocked = try {
                            JSONObject(response.code).optBoolean("isBlocked", false)
                        } catch (e: JSONException) {
                            false
                        }
                        setState(
                            State.Error(
                                response.statusCode, response.errorMessage,
                                phone, method, OtpRequestStatus.OTHER,
                                isUserBlocked
                            )
                        )
                    } else {
                        setState(
                            State.Error(
                                response.statusCode, response.errorMessage,
                                phone, method, OtpRequestStatus.OTHER
                            )
                        )
                    }
                }
            }
            is ApiEmptyResponse -> {}
        }
    }

    /**
     * Uses the analytics device id when SessionManager has none. A new UUID is made only when both
     * ids are missing or blank. An existing deviceGUID is never replaced.
     */
    private fun handleOnCreateView() {
        // Prefer the analytics device id; generate a new one only when neither is available
        if (SessionManager.getInstance().deviceGUID.isNullOrBlank() && !Utility.isEmptyString(
                Amplitude.getInstance().getDeviceId()
            )
        ) {
            SessionManager.getInstance().deviceGUID = Amplitude.getInstance().getDeviceId()
        } else if (SessionManager.getInstance().deviceGUID.isNullOrBlank()) {
            SessionManager.getInstance()
                .setDeviceGUID(AppIdGenerator.generateUuid())
        }
        // Each view creation starts the try count again at 1.
        SessionManager.getInstance().tryCount = 1
    }

    /**
     * The result only decides whether the skip-login button is shown.
     */
    private fun requestAppLoad() = launch {
        val isLoaded = authUseCase.loadAppConfiguration()
        setState(
            State.SetSkipLoginButton(isLoaded)
        )
    }

    /**
     * The countryCode parameter shadows the field, so the country picked on this screen is not
     * used here. Only the caller's value reaches saveLoginSession.
     */
    private fun requestGuestSession(countryCode: String) = launch {
        // The request sends a fixed label and the current device GUID, which handleOnCreateView
        // has set.
        val request = GuestSessionRequest(
            "GARLAZO", SessionManager.getInstance().deviceGUID
        )

        when (val response = authUseCase.getGuestUserSession(request)) {
            is ApiSuccessResponse -> {
                // Success depends only on idToken. A null body or a null idToken gives an Error
                // with code -1 and empty strings.
                if (response.body?.idToken != null) {
                    // The session token is stored and the guest flag is set before the Firebase
                    // and refresh steps run. If any of the next three steps returns null, the
                    // coroutine ends and no State is emitted.
                    SessionManager.getInstance().sessionToken =
                        response.body!!.sessionToken
                    val userId = response.body!!.userId ?: ""
                    val idToken = response.body!!.idToken ?: ""
                    SessionManager.getInstance().isGuestUser(true)
                    val firstStepResult = authUseCase.signInToFirebaseAuth(idToken)
                    firstStepResult ?: return@launch
                    val secondStepResult = authUseCase.updateRefreshToken(
                        false,
                        userId
                    )
                    secondStepResult ?: return@launch
                    // The final token comes from the refresh step, not from the guest-session
                    // response.
                    val finalToken = secondStepResult.getToken() ?: return@launch
                    // The saved state is written in this order: token, guest-login tracking,
                    // first-sync flag, then the login session.
                    SessionManager.getInstance().garlazoToken = finalToken
                    SessionManager.getInstance().trackGuestLoginSuccess(true)
                    SetupManager.getInstance().setFirstSyncDone(true)
                    LoginUtils.saveLoginSession(countryCode, userId)
                    val builder = PropBuilder()
                    // user_id gets the stored user id only when SessionManager reports a logged-in
                    // user. Otherwise it is empty. guest_user_id always carries the id from the
                    // guest response.
                    val userIdTobeSent = when {
                        SessionManager.getInstance().isLoggedIn -> {
                            User.getUserId()
                        }
                        else -> {
                            ""
                        }
                    }
                    builder.putValue("user_id", userIdTobeSent)
                    builder.putValue("guest_user_id", userId)
                    builder.putValue("entry_point", "login_page")
                    // The analytics properties are handed to the view inside the state. They are
                    // not sent from here.
                    setState(
                        State.SkipUserLogin(
                            userId,
                            builder
                        )
                    )
                } else setState(State.Error(-1, "", "", "", OtpRequestStatus.OTHER))
            }
            is ApiErrorResponse -> setState(
                State.Error(
                    response.statusCode,
                    response.errorMessage,
                    "",
                    "",
                    OtpRequestStatus.OTHER
                )
            )
            is ApiEmptyResponse -> {}
        }
    }

    /**
     * This is also called from checkPasswordExists when no password is set, which is why it is
     * internal and not private.
     */
    internal fun requestOtp(phone: String, method: String) = launch {
        SessionManager.getInstance().loginMethod = method
        val count = SessionManager.getInstance().tryCount
        SessionManager.getInstance().tryCount = count + 1
        // The phone slot is null here because getOtp takes the phone as a separate argument. Login
        // method, action, device id and the OAuth client pair are all sent.
        val request = LoginRequest(
            countryCode.replace("+", ""),
            null,
            method,
            AuthAction.LOGIN_OTP.value,
            SessionManager.getInstance().deviceGUID,
            oauthCredentials.getOAuthClientId(),
            oauthCredentials.getOAuthClientSecret()
        )
        when (val response = authUseCase.getOtp(request, phone)) {
            is ApiSuccessResponse -> {
                // A token means the OTP was issued. It is kept as opToken for the verification
                // step, and the view moves to OTP entry.
                if (response.body?.token != null) {
                    SessionManager.getInstance().opToken = response.body!!.token
                    val channel = response.body!!.channel
                    setState(
                        State.GoToVerifyOtp(
                            phone, countryCode, method, channel
                        )
                    )
                } else {
                    // The server's own message and status are passed through, with code -1 marking
                    // a response that succeeded without a token.
                    setState(
                        State.Error(
                            -1,
                            response.body!!.message,
                            phone,
                            method,
                            response.body!!.status
                        )
                    )
                }
            }
            is ApiErrorResponse -> {
                // As in the password check, a 307 emits nothing. Any other status becomes an Error
                // with OtpRequestStatus.OTHER.
                if (response.statusCode != 307) {
                    setState(
                        State.Error(
                            response.statusCode, response.errorMessage,
                            phone, method, OtpRequestStatus.OTHER
                        )
                    )
                }
            }
            is ApiEmptyResponse -> {}
        }
    }

    /**
     * The single point where states are published. Wrapping each one in a new EventWrapper makes a
     * repeated state a separate value.
     */
    private fun setState(state: State) {
        _state.value = EventWrapper(state)
    }
}
