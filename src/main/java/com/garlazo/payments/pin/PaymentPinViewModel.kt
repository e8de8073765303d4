/*
 * Runs a four-digit payment PIN screen. It checks whether the user already has a PIN, asks for and
 * checks an OTP before a PIN is created, changed or reset, collects the digits for the first entry
 * and the confirmation, and calls the repository's remote source to register, update, reset or
 * verify the PIN. The UI sends UiEvent values into handleEvent. Results come back three ways: as
 * new ViewState copies in viewState, as the typed digits in pinInternal (mapped to PinDisplay), or
 * as a ResultEvent that carries a token. The flags hasPin, forgotPin, paymentType and enteredPin
 * are shared across events and decide which branch a completed PIN takes. OnCreateView sets them,
 * so events before it act on defaults (paymentType 0, hasPin false).
 */
package com.garlazo.payments.pin

import android.os.CountDownTimer
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.garlazo.R
import com.garlazo.activities.BaseViewModel
import com.garlazo.analytics.AppAnalytics
import com.garlazo.data.restclient.ApiEmptyResponse
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.domain.payments.PaymentRepository
import com.garlazo.enums.OtpRequestStatus
import com.garlazo.model.response.PinForgetResponse
import com.garlazo.model.response.PinSetupResponse
import com.garlazo.model.response.PinUpdateResponse
import com.garlazo.preference.AppConfigManager
import com.garlazo.session.AuthHelper
import com.garlazo.session.SessionManager
import com.garlazo.utils.isSuccess
import com.garlazo.data.restclient.Resource
import kotlinx.coroutines.launch

/**
 * Every PIN and OTP network call goes through the remoteDataSource of the given repository. All
 * flow state lives in this instance and is changed by handleEvent and the coroutines it starts.
 */
class PaymentPinViewModel constructor(
    private val paymentUseCase: PaymentRepository
) : BaseViewModel() {

    /**
     * entryPoint, pinFor and productType are only copied from OnCreateView and sent as analytics
     * properties; they never steer the flow.
     */
    private var entryPoint: String = ""
    private var pinFor: String = ""
    private var productType: String = ""
    /**
     * Set while a completed PIN is being submitted; while it is true, OnDelete and OnAddDigit
     * leave the typed digits alone. It is reset after each submit outcome and by requestOtp.
     */
    @VisibleForTesting
    var addingDigit = false

    /**
     * Set only when a PIN is saved or verified, with the token from the reply or an empty string.
     */
    private val resultEventInternal = MutableLiveData<Resource<ResultEvent>>()
    val resultEvents: LiveData<Resource<ResultEvent>> = resultEventInternal

    /**
     * Holds 0 to 3 digits. A fourth digit is never stored: it either submits the PIN or empties
     * the field. The initial empty string lets the !! reads below hold.
     */
    private val pinInternal = MutableLiveData<String>("")
    val pinDisplay: LiveData<PinDisplay> = pinInternal.map(::PinDisplay)

    /**
     * First entry of a new PIN, kept to compare against the confirmation. It stays empty until
     * four digits are typed in a create flow, and is cleared on a mismatch, on forgot PIN and when
     * mode 3 starts.
     */
    @VisibleForTesting
    var enteredPin = ""

    /**
     * Mode from OnCreateView. For value 3 the code always goes through an OTP, logs edit-PIN
     * events and calls updatePIN when a PIN is cached; any other value creates or verifies.
     */
    @VisibleForTesting
    var paymentType = 0
    /**
     * Token from a successful OTP check, passed to registerNewPIN, updatePIN and forgetPIN; empty
     * until OnVerifyOtp succeeds.
     */
    private var otpToken = ""
    /**
     * Starts at SMS and flips after every request, so a resend goes out on the other channel.
     */
    private var otpChannel = "SMS"
    /**
     * Set by ForgotPin and never cleared here; once it is set, a confirmed PIN is sent to
     * forgetPIN.
     */
    @VisibleForTesting
    var forgotPin = false
    /**
     * True selects verifying an existing PIN on the keypad; false selects the create-and-confirm
     * entry. It is forced false for mode 3 and for forgot PIN, so a new PIN is entered there.
     */
    @VisibleForTesting
    var hasPin = false

    /**
     * The JvmName keeps this property's getter from clashing on the JVM with the getViewState()
     * function below.
     */
    @get:JvmName("viewStateLiveData")
    val viewState = MutableLiveData(ViewState())

    /**
     * Replaced on each successful OTP request; cancelled when an OTP is checked and in onCleared.
     */
    @VisibleForTesting
    var otpTimer: CountDownTimer? = null

    /**
     * The !! holds because viewState starts with ViewState() and is only ever assigned copies of
     * it.
     */
    fun getViewState(): ViewState {
        return viewState.value!!
    }

    fun handleEvent(event: UiEvent) {
        when (event) {

            is UiEvent.OnCreateView -> {
                // A coroutine is needed because the PIN check is a network call. The event fields
                // are copied first, so every branch below sees this event's values.
                viewModelScope.launch {
                    entryPoint = event.entryPoint
                    paymentType = event.paymentType
                    pinFor = event.pinFor
                    productType = event.productType
                    // Cached answer from an earlier check or save; when it is true the network
                    // check is skipped.
                    hasPin = AppConfigManager.getInstance().preferences.getBoolean("has_payment_pin", false)
                    if (hasPin) {
                        // With a PIN cached, mode 3 restarts behind an OTP in create mode; other
                        // modes go straight to entering the existing PIN.
                        when (paymentType) {
                            3 -> {
                                requestOtp(true)
                                hasPin = false
                                enteredPin = ""
                            }
                            else -> viewState.value = getViewState().copy(
                                currentState = PaymentPinState.CONFIRM_PIN
                            )
                        }
                    } else {
                        // The loader covers the hasPIN call and is turned off before its result is
                        // used.
                        viewState.value = getViewState().copy(mainLoader = true)
                        // The code treats an ApiEmptyResponse reply from hasPIN as meaning a PIN exists.
                        val pinCheck = paymentUseCase.remoteDataSource.hasPIN()
                        hasPin = pinCheck is ApiEmptyResponse
                        viewState.value = getViewState().copy(mainLoader = false)
                        // A check that got no answer or a server error tells nothing of the PIN:
                        // its error shows, and nothing is cached or asked for.
                        if (pinCheck is ApiErrorResponse && (pinCheck.statusCode == 0 || pinCheck.statusCode >= 500)) {
                            showRequestError(pinCheck)
                            return@launch
                        }
                        // Only a decisive answer reaches here. An ApiEmptyResponse stores true; a
                        // success body or an error with a status from 1 to 499 stores false.
                        val editor = AppConfigManager.getInstance().editor
                        editor.putBoolean("has_payment_pin", hasPin)
                        editor.apply()
                        // Without a PIN, the user must pass an OTP before creating one.
                        if (!hasPin) {
                            requestOtp(true)
                        } else {
                            when (paymentType) {
                                3 -> {
                                    hasPin = false
                                    enteredPin = ""
                                    requestOtp(true)
                                }
                                else -> viewState.value = getViewState().copy(currentState = PaymentPinState.CONFIRM_PIN)
                            }
                        }
                    }
                }
            }

            is UiEvent.OnRequestOtp -> {
                // With forceRequest false, requestOtp only sends while hasPin is true.
                requestOtp(event.forceRequest)
            }

            is UiEvent.OnVerifyOtp -> {
                launch {
                    otpTimer?.cancel()
                    // Hides the counter while the code is checked: -1 matches neither
                    // isOtpStartVisible (needs more than 0) nor the retry layout (needs 0).
                    viewState.value = getViewState().copy(mainLoader = true, otpIncorrect = false, otpCounter = -1)
                    when (val result = paymentUseCase.remoteDataSource.verifyOTP(event.otp)) {
                        is ApiSuccessResponse -> {
                            viewState.value = getViewState().copy(mainLoader = false)
                            val response = result.body
                            // A success reply only counts when its status is OTP_VERIFIED. Any
                            // other status, or a reply that is not a success, sets otpIncorrect,
                            // and that makes shouldClearOtp true.
                            if (response.status == OtpRequestStatus.OTP_VERIFIED) {
                                // The event name follows why the OTP was asked: forgot PIN comes
                                // before mode 3, and mode 3 comes before plain creation.
                                when {
                                    forgotPin -> {
                                        AppAnalytics.logEventWithProps(
                                            "payment_forget_pin_otp_inputted",
                                            AppAnalytics.PropBuilder().apply {
                                                putValue("entry_point", entryPoint)
                                            },
                                            true,
                                            true
                                        )
                                    }
                                    paymentType == 3 -> {
                                        AppAnalytics.logEventWithProps(
                                            "payment_edit_pin_otp_inputted",
                                            AppAnalytics.PropBuilder().apply {
                                                putValue("entry_point", entryPoint)
                                            },
                                            true,
                                            true
                                        )
                                    }
                                    else -> {
                                        AppAnalytics.logEventWithProps(
                                            "payment_create_pin",
                                            AppAnalytics.PropBuilder().apply {
                                                putValue("entry_point", entryPoint)
                                            },
                                            true,
                                            true
                                        )
                                    }
                                }
                                // The token is kept for the later save call. In CREATE_PIN the
                                // next four digits become enteredPin.
                                otpToken = response.token
                                viewState.value = getViewState().copy(
                                    mainLoader = false,
                                    currentState = PaymentPinState.CREATE_PIN
                                )
                            } else {
                                viewState.value =
                                    getViewState().copy(mainLoader = false, otpIncorrect = true)
                            }
                        }
                        else -> {
                            viewState.value =
                                getViewState().copy(mainLoader = false, otpIncorrect = true)
                        }
                    }
                }
            }

            UiEvent.OnDelete -> {
                // Any key press clears the PIN error shown from the last attempt.
                viewState.value = getViewState().copy(
                    pinApiErrorMessage = "",
                    confirmationIncorrect = false,

                )
                // While a submit runs, the digits are left alone; an empty string loses nothing.
                if (!addingDigit) {
                    if (pinInternal.value!!.isNotBlank()) {
                        pinInternal.value =
                            pinInternal.value!!.take(pinInternal.value!!.length - 1)
                    }
                }
            }

            is UiEvent.OnAddDigit -> {
                viewState.value = getViewState().copy(
                    pinApiErrorMessage = "",
                    confirmationIncorrect = false,
                )
                if (!addingDigit) {
                    val pinValue = pinInternal.value + event.digit
                    // Handles the fourth digit when there is something to check: an existing PIN
                    // (hasPin) or a four-digit first entry. Example: create flow, enteredPin
                    // "1234", pinInternal "123", digit 4 gives pinValue "1234", which matches and
                    // is submitted.
                    if (pinInternal.value!!.length == 3 && (enteredPin.length == 4 || hasPin)) {
                        // Submits a plain verify of an existing PIN at once; otherwise only a
                        // confirmation equal to enteredPin is submitted, and anything else goes to
                        // the mismatch branch.
                        if ((hasPin && !forgotPin && paymentType != 3) || pinValue == enteredPin) {
                            addingDigit = true
                            viewModelScope.launch {
                                viewState.value = getViewState().copy(mainLoader = true)
                                // The create, reset and change paths save a new PIN; the remaining
                                // case verifies the existing one.
                                if (forgotPin || !hasPin || paymentType == 3) {
                                    if(paymentType == 3) {
                                        AppAnalytics.logEventWithProps(
                                            "payment_save_pin_confirm",
                                            AppAnalytics.PropBuilder().apply {
                                                putValue("entryPoint", entryPoint)
                                            },
                                            true,
                                            true
                                        )
                                        AuthHelper.callBureau(
                                            "payment_save_pin_confirm",
                                            "payment_save_pin",
                                            SessionManager.getInstance().garlazoToken,
                                            SessionManager.getInstance().getUUID()
                                        )
                                    }
                                    // forgotPin comes first. Mode 3 calls updatePIN only when the
                                    // cached flag says a PIN exists and registers otherwise. Every
                                    // save sends the OTP token.
                                    val result = when {
                                        forgotPin -> paymentUseCase.remoteDataSource.forgetPIN(pinValue, otpToken)
                                        paymentType == 3 -> {
                                            if (AppConfigManager.getInstance().preferences.getBoolean("has_payment_pin", false)) {
                                                paymentUseCase.remoteDataSource.updatePIN(pinValue, otpToken)
                                            }
                                            else
                                                paymentUseCase.remoteDataSource.registerNewPIN(pinValue, otpToken)
                                        }
                                        else -> paymentUseCase.remoteDataSource.registerNewPIN(pinValue, otpToken)
                                    }
                                    AppAnalytics.logEventWithProps(
                                        "payment_save_pin",
                                        AppAnalytics.PropBuilder().apply {
                                            putValue("entryPoint", entryPoint)
                                        },
                                        true,
                                        true
                                    )
                                    // Key input is unblocked before the reply is read, whatever
                                    // its outcome.
                                    addingDigit = false
                                    // The body type depends on which call ran, so the safe casts
                                    // pick the matching reply type, and a success flag on any of
                                    // them counts. The checkout token comes from a setup or forget
                                    // reply; an update reply gives an empty token.
                                    if (result is ApiSuccessResponse<*>) {
                                        val body = result.body
                                        val response = body as? PinForgetResponse
                                        val response1 = body as? PinSetupResponse
                                        val response2 = body as? PinUpdateResponse
                                        if (response?.success.isSuccess() || response1?.success.isSuccess() || response2?.success.isSuccess()) {
                                            // Marks the PIN as existing, so the next OnCreateView
                                            // skips the network check.
                                            val editor = AppConfigManager.getInstance().editor
                                            editor.putBoolean("has_payment_pin", true)
                                            editor.apply()
                                            resultEventInternal.value =
                                                Resource.success<ResultEvent>(
                                                    ResultEvent.CheckoutSuccess(
                                                        response1?.token ?: response?.token ?: ""
                                                    )
                                                )
                                        } else {
                                            // A reply without success keeps the user on this step
                                            // and shows the first message found among the setup,
                                            // forget and update replies.
                                            viewState.value = getViewState().copy(
                                                mainLoader = false,
                                                confirmationIncorrect = true,
                                                pinApiErrorMessage = response1?.message ?: response?.message ?: response2?.message ?: ""
                                            )
                                        }
                                    } else if (result is ApiErrorResponse<*>) {
                                        viewState.value = getViewState().copy(mainLoader = false)
                                        showRequestError(result)
                                    } else {
                                        viewState.value = getViewState().copy(mainLoader = false)
                                    }
                                } else {
                                    // These properties go with every verify outcome through
                                    // trackPinInput.
                                    val params = AppAnalytics.PropBuilder().apply {
                                        putValue("entry_point", entryPoint)
                                        putValue("pin_for", pinFor)
                                        putValue("pin_for_product_type", productType)
                                    }
                                    // The token in verifyPIN's success body becomes the checkout
                                    // token. An error or any other reply clears the typed digits
                                    // through trackPinInput(clear = true) so the PIN can be typed
                                    // again.
                                    when (val result = paymentUseCase.remoteDataSource.verifyPIN(pinValue)) {
                                        is ApiSuccessResponse -> {
                                            addingDigit = false
                                            trackPinInput(params, "success")
                                            resultEventInternal.value =
                                                Resource.success(ResultEvent.CheckoutSuccess(result.body.token ?: ""))
                                        }
                                        is ApiErrorResponse<*> -> {
                                            addingDigit = false
                                            trackPinInput(params, "FAILURE".lowercase(), true)
                                            showRequestError(result)
                                        }
                                        else -> {
                                            addingDigit = false
                                            trackPinInput(params, "FAILURE".lowercase(), true)
                                            viewState.value = getViewState().copy(
                                                mainLoader = false,
                                                confirmationIncorrect = true
                                            )
                                        }
                                    }
                                }
                            }
                        } else {
                            // A wrong confirmation restarts the whole new PIN. With enteredPin
                            // empty and hasPin false, the next digit leads to the CREATE_PIN
                            // branch below, so the header returns to creating.
                            pinInternal.value = ""
                            enteredPin = ""
                            viewState.value = getViewState().copy(confirmationIncorrect = true)
                        }
                    } else {
                        // Less than four digits, or a fourth digit with nothing to compare: the
                        // string grows, or empties once it reaches four.
                        val temp = if (pinValue.length == 4) "" else pinValue
                        pinInternal.value = temp
                        addingDigit = false
                        // Outside plain verify mode, four digits complete the first entry.
                        // Example: in a create flow, typing 5, 6, 7, 8 stores enteredPin "5678",
                        // leaves pinInternal empty and shows CONFIRM_PIN.
                        if (!(!forgotPin && hasPin && paymentType != 3) && pinValue.length == 4) {
                            // First entry of a new PIN is complete; ask for confirmation
                            enteredPin = pinValue
                            viewState.value = getViewState().copy(
                                confirmationIncorrect = false,
                                currentState = PaymentPinState.CONFIRM_PIN,
                                pinApiErrorMessage = ""
                            )
                        } else if (!hasPin && enteredPin.isBlank() && pinValue.length < 4) {
                            viewState.value = getViewState().copy(
                                currentState = PaymentPinState.CREATE_PIN,
                                pinApiErrorMessage = ""
                            )
                        }
                    }
                }
            }

            UiEvent.ForgotPin -> {
                // Forces an OTP. forgotPin then makes the later OTP event and save use the forget
                // path, and hasPin false keeps the keypad in create-and-confirm mode.
                requestOtp(true)
                enteredPin = ""
                forgotPin = true
                hasPin = false
            }

            UiEvent.OnServerError -> {
                // A server call failed (404 or 5xx): the loader stops and the error with its retry shows.
                viewState.value = getViewState().copy(mainLoader = false, otpRequestError = "")
            }
        }
    }

    /**
     * Shows the server's message, or the fixed connection message when the error has no message or
     * has that same text. Both branches also set the PIN error flag and stop the loader.
     */
    private fun showRequestError(error: ApiErrorResponse<*>) {
        if(error.errorMessage?.equals("Terjadi kesalahan dengan permintaanmu, silakan cek koneksi internetmu") == false) {
            viewState.value = getViewState().copy(
                pinApiErrorMessage = error.errorMessage,
                confirmationIncorrect = true,
                mainLoader = false
            )
        } else {
            viewState.value = getViewState().copy(
                pinApiErrorMessage = "Terjadi kesalahan dengan permintaanmu, silakan cek koneksi internetmu",
                confirmationIncorrect = true,
                mainLoader = false
            )
        }
    }

    /**
     * Returns the started job. Without forceRequest it does nothing unless hasPin is true. It
     * switches to the OTP state with the loader on, asks for a code on otpChannel, stores the
     * returned token in the session and starts the resend countdown.
     */
    private fun requestOtp(forceRequest: Boolean) = launch {
        if (forceRequest || hasPin) {
            addingDigit = false
            viewState.value = getViewState().copy(
                mainLoader = true,
                currentState = PaymentPinState.OTP,
                confirmationIncorrect = false,
                otpIncorrect = false
            )
            when (val result = paymentUseCase.remoteDataSource.requestOTPForPIN(otpChannel)) {
                is ApiSuccessResponse -> {
                    result.body.token.let {
                        SessionManager.getInstance().setOpToken(it)
                    }
                    // Wait length comes from preferences, with 25 seconds when the key is absent.
                    val otpWaitTime = AppConfigManager.getInstance().preferences.getInt("otp_wait_time_in_sec", 25)
                    viewState.value = getViewState().copy(
                        currentState = PaymentPinState.OTP
                    )
                    // Each tick shows the remaining whole seconds: 24999 ms shows 24. onFinish
                    // sets 0, which swaps the waiting text for the retry layout.
                    otpTimer = object : CountDownTimer(otpWaitTime * 1000L, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            viewState.value =
                                getViewState().copy(otpCounter = (millisUntilFinished / 1000).toInt())
                        }

                        override fun onFinish() {
                            viewState.value = getViewState().copy(otpCounter = 0)
                        }
                    }.also { it.start() }
                }
                is ApiErrorResponse<*> -> {
                    // A 307 reply sets no error; other errors fill otpRequestError, which shows
                    // the error retry layout with that text.
                    if (result.statusCode != 307) {
                        viewState.value = getViewState().copy(
                            mainLoader = false,
                            otpRequestError = result.errorMessage
                        )
                    }
                }
                else -> {}
            }
            // Alternate the OTP channel for the next request
            otpChannel = if (otpChannel == "SMS") "WA" else "SMS"
            // Runs after each handled reply, so the loader stops and digit input is unblocked
            // whatever came back.
            viewState.value = getViewState().copy(mainLoader = false)
            addingDigit = false
        }
    }

    override fun onCleared() {
        // Stops the countdown so it no longer writes to viewState once the model is gone.
        otpTimer?.cancel()
        super.onCleared()
    }

    /**
     * Adds the status to the caller's params, changing them, and sends the same event to analytics
     * and to AuthHelper.callBureau. With clear, it also empties the typed digits so the PIN can be
     * retried.
     */
    private fun trackPinInput(
        params: AppAnalytics.PropBuilder,
        status: String,
        clear: Boolean = false
    ) {
        params.putValue("pin_input_status", status)
        AppAnalytics.logEventWithProps(
            "payment_pin_inputted",
            params,
            true,
            true
        )
        AuthHelper.callBureau(
            "payment_pin_inputted",
            "payment_pin_input",
            SessionManager.getInstance().garlazoToken,
            SessionManager.getInstance().getUUID()
        )
        if (clear) pinInternal.value =
            ""
    }

    /**
     * Outcome handed to the screen once the PIN is saved or verified; the token may be an empty
     * string.
     */
    sealed class ResultEvent {
        data class CheckoutSuccess(
            val checkoutToken: String
        ) : ResultEvent() {
            override fun toString(): String {
                return "SetResultSuccess(checkoutToken=${checkoutToken})"
            }
        }
    }

    /**
     * Everything the screen can send to handleEvent; each subclass maps to one branch there.
     */
    sealed class UiEvent {
        data class OnCreateView(
            val paymentType: Int,
            val entryPoint: String,
            val pinFor: String,
            val productType: String,
        )
            : UiEvent()

        /**
         * forceRequest defaults to false, so a plain resend only goes out while hasPin is true.
         */
        data class OnRequestOtp(val forceRequest: Boolean = false) : UiEvent() {
            override fun toString(): String {
                return "OnRequestOTP(forceRequest=${forceRequest})"
            }
        }

        data class OnVerifyOtp(val otp: String) : UiEvent() {
            override fun toString(): String {
                return "OnVerifyOTP(otp=${otp})"
            }
        }

        data class OnAddDigit(val digit: Int) : UiEvent() {
            override fun toString(): String {
                return "AddDigit(digit=${digit})"
            }
        }

        object OnDelete : UiEvent()

        object ForgotPin : UiEvent()

        object OnServerError : UiEvent()
    }

    /**
     * Immutable snapshot that changes only through copies. The no-argument constructor gives the
     * first state: CONFIRM_PIN, no loader, counter -1 so neither OTP layout shows, no OTP error,
     * and the session's user id.
     */
    data class ViewState(
        val confirmationIncorrect: Boolean,
        val mainLoader: Boolean,
        val currentState: PaymentPinState,
        val otpIncorrect: Boolean,
        val pinApiErrorMessage: String,
        val otpCounter: Int,
        val userId: String,
        val otpRequestError: String?
    ) {
        constructor() : this(
            false,
            false,
            PaymentPinState.CONFIRM_PIN,
            false,
            "",
            -1,
            SessionManager.getInstance().userId,
            null
        )

        // The screen's views in this state. The PIN has four digits, so every box shows; the PIN
        // and the OTP are sent when complete, so no submit button shows.
        val isSubmitButtonVisible = false
        /**
         * Input and submit are disabled for as long as a network call holds the loader.
         */
        val isSubmitButtonEnabled get() = !mainLoader
        val isAllInputsEnabled get() = !mainLoader
        val isPinThirdDisconnectVisible = false
        val isPinFourthDisconnectVisible = false
        val isInputSecondVisible = true
        val isInputThirdVisible = true
        val isInputFourthVisible = true
        val isPinErrorVisible get() = confirmationIncorrect
        /**
         * Forgot PIN is offered only while a PIN is being confirmed or verified.
         */
        val isForgotPinVisible get() = currentState == PaymentPinState.CONFIRM_PIN
        val isOtpInputEnabled get() = !mainLoader
        /**
         * Counter values: a positive count shows the waiting text, 0 shows retry, -1 hides both.
         */
        val isOtpStartVisible get() = currentState == PaymentPinState.OTP && otpCounter > 0
        val otpStartMsgRes get() = R.string.activity_verify_otp_text_sms
        val isOtpRetryLayoutVisible get() = currentState == PaymentPinState.OTP && otpCounter == 0
        /**
         * null hides the error retry layout; any string, even an empty one, shows it.
         */
        val isOtpErrorRetryLayoutVisible get() = otpRequestError != null
        val otpRetryErrorText get() = otpRequestError
        val shouldClearOtp get() = otpIncorrect
        val isKeypadVisible get() = currentState != PaymentPinState.OTP
        /**
         * The header follows the step: OTP, creating, or confirming.
         */
        val headerRes get() = when (currentState) {
            PaymentPinState.OTP -> R.string.account_verification
            PaymentPinState.CREATE_PIN -> R.string.create_pin
            PaymentPinState.CONFIRM_PIN -> R.string.confirm_pin
        }
    }

    /**
     * The four PIN boxes: box n shows a mask once the n-th digit is typed. The separate
     * ("disconnect") boxes of another layout stay hidden.
     */
    data class PinDisplay(val pin: String) {
        val firstText = pin.getOrNull(0)?.let { "*" }
        val secondText = pin.getOrNull(1)?.let { "*" }
        val thirdText = pin.getOrNull(2)?.let { "*" }
        val fourthText = pin.getOrNull(3)?.let { "*" }
        /**
         * Example: pin "12" gives two masks and visibilities true, true, false, false.
         */
        val firstVisibility = pin.length > 0
        val secondVisibility = pin.length > 1
        val thirdVisibility = pin.length > 2
        val fourthVisibility = pin.length > 3
        val firstDisconnectText = firstText
        val secondDisconnectText = secondText
        val thirdDisconnectText = thirdText
        val fourthDisconnectText = fourthText
        val disconnectPinVisibility = false
    }

    /**
     * CREATE_PIN is the first entry of a new PIN; CONFIRM_PIN is either its repeat or the entry of
     * an existing PIN.
     */
    enum class PaymentPinState {
        OTP, CREATE_PIN, CONFIRM_PIN
    }
}
