/*
 * Runs the OTP step of sign-in. The screen sends an Event to onEventReceived, which routes it to a
 * handler, and the resulting State comes back through the state LiveData. Most handlers launch a
 * viewModelScope coroutine on the IO dispatcher and call AuthUseCase or SessionManager, then post
 * results through setState, which switches to the main thread. OnCreateView must arrive before
 * RequestFirstOtp or RequestOnRequestGuestSession, because those handlers read the countryCode and
 * phone fields it sets. otpChannel comes from remote config at construction, and opsToken and the
 * channel are shared with the helper classes that receive this ViewModel.
 */
package com.garlazo.activities.onboarding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import com.garlazo.activities.BaseViewModel
import com.garlazo.analytics.AppAnalytics
import com.garlazo.analytics.TalsanoAnalytics
import com.garlazo.data.restclient.ApiEmptyResponse
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.database.repository.FirebaseRepository
import com.garlazo.domain.auth.AuthUseCase
import com.garlazo.enums.AuthAction
import com.garlazo.enums.NotificationChannel
import com.garlazo.enums.OtpRequestStatus
import com.garlazo.internal.config.OAuthCredentials
import com.garlazo.model.request.GuestSessionRequest
import com.garlazo.model.request.LoginRequest
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import com.garlazo.setup.SetupManager
import com.garlazo.utils.LoginUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.wrapper.EventWrapper
import com.google.firebase.firestore.DocumentChange
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The class is also a LifecycleObserver, so removeFirestoreListener runs on ON_DESTROY of whatever
 * lifecycle it is added to.
 */
@HiltViewModel
class VerifyOtpViewModel @Inject constructor(
    internal val authUseCase: AuthUseCase,
    internal val firebaseRepository: FirebaseRepository,
    internal val oauthCredentials: OAuthCredentials
) : BaseViewModel(), LifecycleObserver {

    companion object {
        const val BLACKLISTED_DEVICE_CODE = "40301"
        const val FORBIDDEN_STATUS_CODE = 403
    }

    /**
     * These are the inputs from the screen, and onEventReceived maps each one to exactly one
     * handler.
     */
    sealed class Event {
        data class OnCreateView(val countryCode: String, val phone: String) : Event()
        /**
         * When action is omitted it is LOGIN_OTP. The device identifiers may be null and are
         * passed unchanged to runVerifyOtp.
         */
        data class OnVerifyOtp(
            val phone: String,
            val countryCode: String,
            val otp: String,
            val androidId: String?,
            val imeiNumber: String?,
            val wideVineId: String?,
            val advertisingId: String?,
            val rooted: Boolean,
            val autoVerify: Boolean,
            val action: AuthAction = AuthAction.LOGIN_OTP
        ) : Event()

        data class AfterOtpVerify(
            val token: String?,
            val phone: String,
            val autoVerify: Boolean
        ) : Event()

        data class RequestNewOtp(
            val isRetry: Boolean,
            val action: AuthAction = AuthAction.LOGIN_OTP
        ) : Event()

        data class DeleteFirestoreData(val phone: String) : Event()
        object OnRequestGuestSession : Event()
        data class RequestFirstOtp(val action: AuthAction) : Event()
    }

    /**
     * These are the outputs, and setState wraps each one in a new EventWrapper.
     */
    sealed class State {
        object ProceedWithLogin : State()
        object FirebaseAuthError : State()
        object SuccessSignInFirebase : State()
        data class OtpVerified(val token: String?, val status: OtpRequestStatus) : State()
        object WrongOtp : State()
        object StartAfterVerifyOtp: State()
        /**
         * When requestFirstOtp emits this state, method holds getSwitchedOtpChannel(), not the
         * channel that was used.
         */
        data class OtpRequestError(
            val code: Int,
            val message: String,
            val phone: String,
            val method: String,
            val status: OtpRequestStatus
        ) : State()

        /**
         * This is emitted only by requestGuestSession, after the guest token is stored.
         * propBuilder carries the analytics properties built there.
         */
        data class SkipUserLogin(val userId: String, val propBuilder: AppAnalytics.PropBuilder) :
            State()

        data class Error(val code: Int, val message: String) : State()
        data class OtpChannelChanged(val channel: String) : State()
        data class ShowLoading(val isLoading: Boolean) : State()
        object NewOtpRequested : State()
        object NewOtpRequestSuccess : State()
    }

    /**
     * This is written only inside setState, on the main thread.
     */
    private val _state = MutableLiveData<EventWrapper<State>>()
    val state: LiveData<EventWrapper<State>> get() = _state

    /**
     * It is empty until an OnCreateView event arrives.
     */
    internal var countryCode = ""
    internal var phone = ""

    /**
     * It is filled only for SELLER_OTP_REQUEST. For other actions the token goes to
     * SessionManager.setOpToken instead.
     */
    internal var opsToken = ""

    /**
     * It starts from the remote config value read in init, and getSwitchedOtpChannel derives the
     * opposite channel from it.
     */
    internal var otpChannel = ""

    /**
     * requestFirstOtp sets this to true, and nothing in this class sets it back to false.
     */
    var firstOtpRequested = false

    /**
     * setState suspends, so the initial channel is posted from a coroutine rather than directly
     * from the constructor.
     */
    init {
        otpChannel = RemoteConfigUtils.getOtpChannel()
        viewModelScope.launch { setState(State.OtpChannelChanged(otpChannel)) }
    }

    /**
     * The when expression covers every Event subclass. Apart from OnCreateView and
     * DeleteFirestoreData, each handler returns after launching a coroutine, so the result arrives
     * later through state.
     */
    fun onEventReceived(event: Event) {
        when (event) {
            is Event.OnCreateView -> handleOnCreateView(event.countryCode, event.phone)
            is Event.OnVerifyOtp -> startVerifyOtp(
                event.phone,
                event.countryCode,
                event.otp,
                event.androidId,
                event.imeiNumber,
                event.wideVineId,
                event.advertisingId,
                event.rooted,
                event.autoVerify,
                event.action
            )

            is Event.AfterOtpVerify -> afterOtpVerify(event.token, event.phone, event.autoVerify)
            is Event.DeleteFirestoreData -> deleteFirestoreWaAuthData(event.phone)
            Event.OnRequestGuestSession -> requestGuestSession()
            is Event.RequestNewOtp -> requestNewOtp(event.isRetry, event.action)
            is Event.RequestFirstOtp -> requestFirstOtp(event.action)
        }
    }

    fun listenToFirestoreWaAuth(): LiveData<List<DocumentChange>> = authUseCase.listenToFirestoreWaAuth()

    /**
     * This is driven by the lifecycle annotation rather than called directly, and it drops the
     * listener registered through listenToFirestoreWaAuth.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun removeFirestoreListener() {
        authUseCase.removeFirestoreListener()
    }

    /**
     * The firstOtpRequested check always leaves the flag true.
     */
    private fun requestFirstOtp(action: AuthAction) = viewModelScope.launch(Dispatchers.IO) {
        if (!firstOtpRequested)
            firstOtpRequested = true
        // The "+" is removed from countryCode, so "+62" becomes "62" before it is passed as the
        // request's first argument.
        val updatedPhone = countryCode.replace("+", "")
        val loginRequest = LoginRequest(
            updatedPhone, null, otpChannel,
            action.value, SessionManager.getInstance().getDeviceGUID(),
            oauthCredentials.getOAuthClientId(),
            oauthCredentials.getOAuthClientSecret()
        )
        when (val response = authUseCase.getOtp(loginRequest, phone)) {
            is ApiSuccessResponse -> {
                // A success response with no token is reported as OtpRequestError with code -1 and
                // an empty message.
                if (response.body.token != null) {
                    if (action == AuthAction.SELLER_OTP_REQUEST) {
                        opsToken = response.body.token
                    } else {
                        SessionManager.getInstance().setOpToken(response.body.token)
                    }
                    // The loading indicator is hidden here only on a token success. The null-token
                    // branch and ApiEmptyResponse leave it as it was.
                    setState(State.ShowLoading(false))
                } else {
                    setState(
                        State.OtpRequestError(
                            -1, "", phone,
                            getSwitchedOtpChannel(),
                            response.body.status
                        )
                    )
                }
            }
            is ApiEmptyResponse -> {
                // nothing to handle
            }
            is ApiErrorResponse -> {
                // The loading indicator is hidden before the error state is posted, so the screen
                // receives two states in that order.
                setState(State.ShowLoading(false))
                setState(
                    State.OtpRequestError(
                        response.statusCode,
                        response.errorMessage,
                        phone,
                        getSwitchedOtpChannel(),
                        OtpRequestStatus.OTHER
                    )
                )
            }
        }
    }

    /**
     * No state is emitted for a response that is neither ApiSuccessResponse nor ApiErrorResponse.
     */
    private fun requestGuestSession() = viewModelScope.launch(Dispatchers.IO) {
        val guestSessionRequest = GuestSessionRequest(
            "GARLAZO",
            SessionManager.getInstance().getDeviceGUID()
        )
        val response = authUseCase.getGuestUserSession(guestSessionRequest)
        if (response is ApiSuccessResponse) {
            // A missing idToken ends the request with Error(-1, "") before any session data is
            // written.
            if (response.body?.idToken == null) {
                setState(State.Error(-1, ""))
                return@launch
            }
            SessionManager.getInstance()
                .setSessionToken(response.body.sessionToken)
            // A null userId becomes an empty guest ID, and that empty ID is still stored and
            // reported.
            val guestId = response.body.userId ?: ""
            val token = response.body.idToken ?: ""
            SessionManager.getInstance().isGuestUser(true)
            // If Firebase sign-in or the refresh-token update returns null, the coroutine ends
            // here without posting a state.
            authUseCase.signInToFirebaseAuth(token) ?: return@launch
            val tokenResult = authUseCase.updateRefreshToken(false, guestId)
                ?: return@launch
            // A null token also ends the flow without SkipUserLogin. The session token and the
            // guest flag set above stay in place.
            val bwToken = tokenResult.token
            if (bwToken != null) {
                SessionManager.getInstance().setGarlazoToken(bwToken)
                SessionManager.getInstance().trackGuestLoginSuccess(true)
                SetupManager.getInstance().setFirstSyncDone(true)
                // A "+" is put back in front of the stored countryCode for the saved session.
                LoginUtils.saveLoginSession("+$countryCode", guestId)
                val propBuilder = AppAnalytics.PropBuilder()
                    .apply {
                        TalsanoAnalytics.sendUserId()
                        // user_id is left empty when isGuestUser() returns true.
                        putValue("user_id", if (!SessionManager.getInstance().isGuestUser()) User.getUserId() else "")
                        putValue("guest_user_id", guestId)
                        putValue("entry_point", "verify_page")
                    }
                setState(
                    State.SkipUserLogin(
                        guestId, propBuilder
                    )
                )
            }
        } else if (response is ApiErrorResponse) {
            setState(
                State.Error(
                    response.statusCode,
                    response.errorMessage
                )
            )
        }
    }

    /**
     * If otpChannel equals the SMS value, the result is the WA value. Any other value, WA
     * included, gives the SMS value.
     */
    internal fun getSwitchedOtpChannel() =
        if (otpChannel == NotificationChannel.SMS.value) NotificationChannel.WA.value else NotificationChannel.SMS.value

    private fun handleOnCreateView(countryCode: String, phone: String) {
        this.countryCode = countryCode
        this.phone = phone
        // The counter is reset to 1 each time the view is created, and increaseTryCount adds one
        // to it.
        SessionManager.getInstance().setInvalidOtpCount(1)
    }

    /**
     * The check itself runs in runVerifyOtp (StartVerifyOtp.kt): seller codes through the generic
     * OTP endpoint, every other action through the login verification with device details.
     */
    private fun startVerifyOtp(
        phone: String,
        countryCode: String,
        otp: String,
        androidId: String?,
        imeiNumber: String?,
        wideVineId: String?,
        advertisingId: String?,
        isRooted: Boolean = false,
        autoVerify: Boolean,
        action: AuthAction
    ) = viewModelScope.launch(Dispatchers.IO) {
        runVerifyOtp(action, countryCode, otp, phone, androidId, imeiNumber, wideVineId, advertisingId, isRooted, autoVerify)
    }

    /**
     * A retry asks again on the current channel, otherwise on the other one; the work is done by
     * VerifyOtpViewModelRequestNewOtp.
     */
    private fun requestNewOtp(isRetry: Boolean, action: AuthAction) =
        viewModelScope.launch(Dispatchers.IO) {
            // The helper receives this ViewModel, which is how it reaches the internal fields,
            // setState and getSwitchedOtpChannel.
            VerifyOtpViewModelRequestNewOtp(action, this@VerifyOtpViewModel, isRetry).execute()
        }

    /**
     * Firebase sign-in, refresh token and the login session after a verified OTP, done by
     * VerifyOtpViewModelAfterOtpVerify; runVerifyOtp waits for the returned job.
     */
    internal fun afterOtpVerify(token: String?, phone: String, autoVerify: Boolean) =
        viewModelScope.launch {
            // Unlike the other launches, this one has no explicit dispatcher, so it uses
            // viewModelScope's default, the main dispatcher.
            VerifyOtpViewModelAfterOtpVerify(token, this@VerifyOtpViewModel, phone, autoVerify).execute()
        }

    private fun deleteFirestoreWaAuthData(phone: String) {
        authUseCase.deleteFirestoreWaAuthData(phone)
    }

    /**
     * The count is read and written in two separate SessionManager calls. For example, a stored 1
     * becomes 2.
     */
    internal fun increaseTryCount() {
        val tryCount = SessionManager.getInstance().getInvalidOtpCount()
        SessionManager.getInstance().setInvalidOtpCount(tryCount + 1)
    }

    /**
     * Handlers running on IO can call this because the LiveData write is moved to Main. The caller
     * suspends until the value is set, which keeps consecutive states in call order.
     */
    internal suspend fun setState(state: State) {
        withContext(Dispatchers.Main) {
            this@VerifyOtpViewModel._state.value = EventWrapper(state)
        }
    }
}
