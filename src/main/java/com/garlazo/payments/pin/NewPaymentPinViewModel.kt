/*
 * Runs a PIN entry screen through its steps: typing the existing PIN, requesting and checking a
 * one-time code, then typing a new PIN twice and sending it to create, update or reset the PIN.
 * The screen sends PaymentPinIntent events to onEventReceived, which passes each one to a private
 * handler, and some handlers choose their path from the PinType stored when OnCreateView arrives.
 * Handlers keep the digits typed so far and which entry box has focus in mutable fields, call
 * PaymentTwoFAUseCase, and publish a complete new ViewState on viewSharedFlow after each change.
 * OnCreateView must come first, because useCase decides the OTP action and which request
 * ConfirmNewPin sends.
 */
package com.garlazo.payments.pin

import android.os.CountDownTimer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlazo.data.restclient.ApiEmptyResponse
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.domain.payments.PaymentTwoFAUseCase
import com.garlazo.enums.AuthAction
import com.garlazo.model.request.PinForgetRequest
import com.garlazo.model.request.PinSetupRequest
import com.garlazo.model.request.PinUpdateRequest
import com.garlazo.payments.constants.PinType
import com.garlazo.session.SessionManager
import com.garlazo.utils.intOrDefault
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class NewPaymentPinViewModel @Inject constructor(
    val paymentTwoFAUseCase: PaymentTwoFAUseCase,
    val sessionManager: SessionManager
) :
    ViewModel() {

    /**
     * Set only by checkPinLength from the server reply. Until then it stays empty, and it is
     * copied into every state that shows the confirm-PIN view.
     */
    private var lastPinChangeDate: String = ""
    /**
     * Sent with every OTP request and verification, and copied into each OTP view state so the
     * screen can show the current channel. changeOtpChannel switches it between "SMS" and "WA".
     */
    var otpChannel: String = "SMS"
    /**
     * Existing PIN typed on the confirm view. It is kept after a successful verify so updatePin
     * can send it as oldPin, and it is cleared when verification fails.
     */
    private var currentPin = ""
    /**
     * New PIN typed in the first box, capped at 6 digits whatever pinLength is.
     */
    private var createNewPin = ""
    /**
     * Second entry of the new PIN, also capped at 6 digits. createPin, updatePin and forgotPin all
     * send this value as the new PIN.
     */
    private var confirmNewPin = ""
    /**
     * Number of digits required for currentPin, replaced by the server value in checkPinLength.
     */
    private var pinLength = 6
    /**
     * Stays PIN_CONFIRM until OnCreateView stores the real flow type.
     */
    private var useCase: PinType = PinType.PIN_CONFIRM
    /**
     * pinViewSelected keeps this and confirmPinViewSelected opposite. When both are false, typed
     * digits go to currentPin.
     */
    private var createPinViewSelected = false
    private var confirmPinViewSelected = false

    /**
     * Each emission builds a new instance, so every field not passed falls back to its default.
     * For example, an error state that omits currentPin shows an empty PIN on screen.
     */
    data class ViewState(
        val showLoader: Boolean = false,
        val showOtpView: Boolean = false,
        val showConfirmPinView: Boolean = false,
        val showPinUpdateView1 : Boolean = false,
        val showPinUpdateView2 : Boolean = false,
        val createPinViewSelected: Boolean = false,
        val confirmPinViewSelected: Boolean = false,
        val enablePinUpdateButton: Boolean = false,
        val otpError: String = "",
        val pinApiError: String = "",
        val otpTimeInSecs: Int? = null,
        val pinConfirmationError: String = "",
        val pinPatternError: Boolean = false,
        val pinMatchingOldPin: Boolean = false,
        val pinUpdateError: String = "",
        val pinLength: Int = 6,
        val currentPin: String = "",
        val createNewPin: String = "",
        val confirmNewPin: String = "",
        val pinConfirmationSuccessful : Boolean = false,
        val internetError: Boolean = false,
        val serverError: Boolean = false,
        val errorContent: String = "",
        val livelinessExpired : Boolean = false,
        val checkoutToken : String = "",
        val otpChannel: String = "SMS",
        val lastPinChangeDate: String = "",
        val changePinStatus: String ="",
        val checkChangePinStatus: Boolean =false,
        val showNoPinViewAgain: Boolean = false
    )

    /**
     * replay = 1 lets a collector that subscribes late still receive the latest state.
     */
    val _viewSharedFlow = MutableSharedFlow<ViewState>(replay = 1)
    val viewSharedFlow: SharedFlow<ViewState> = _viewSharedFlow.asSharedFlow()

    /**
     * First emits the full 25 seconds. It then starts a 25-second countdown with one-second ticks
     * that keeps the OTP view shown and reports the seconds left.
     */
    fun setUiForOtp() = viewModelScope.launch {
        _viewSharedFlow.emit(
            ViewState(
                showOtpView = true,
                otpTimeInSecs = 25,
                otpChannel = otpChannel
            )
        )

        // Counts down the time until the OTP can be resent
        timer = object : CountDownTimer(25 * 1000L, 1000L) {
            // Integer division truncates the remaining time to whole seconds, so 24_300 ms shows
            // as 24. tryEmit is used because this callback is not a coroutine and cannot suspend.
            override fun onTick(millisUntilFinished: Long) {
                _viewSharedFlow.tryEmit(
                    ViewState(
                        showOtpView = true,
                        otpTimeInSecs = (millisUntilFinished / 1000).toInt(),
                        otpChannel = otpChannel
                    )
                )
            }

            // The final emission reports 0 seconds left, marking the end of the waiting period.
            override fun onFinish() {
                _viewSharedFlow.tryEmit(
                    ViewState(
                        showOtpView = true,
                        otpTimeInSecs = 0,
                        otpChannel = otpChannel
                    )
                )
            }
        }
        // The timer was assigned just above, so the non-null assertion holds here.
        timer!!.start()
    }

    /**
     * Any value other than "SMS" becomes "SMS". A fresh OTP is then requested over the new
     * channel, which also restarts the countdown.
     */
    private fun changeOtpChannel() {
        otpChannel = if (otpChannel == "SMS") "WA" else "SMS"
        requestOtp()
    }

    /**
     * Holds the one countdown in use. requestOtp, verifyOtp and onCleared all cancel it.
     */
    private var timer: CountDownTimer? = null

    /**
     * Cancels the countdown so its callbacks stop emitting once the view model is cleared.
     */
    override fun onCleared() {
        timer?.cancel()
        super.onCleared()
    }

    /**
     * Cancels any running countdown first so that two timers never emit at once. With skipApiCall
     * set, it skips the request and goes straight to the OTP view. Any response that is not
     * ApiErrorResponse, including an empty one, is treated as success.
     */
    private fun requestOtp(skipApiCall: Boolean = false) = viewModelScope.launch {
        timer?.cancel()
        if (!skipApiCall) {
            _viewSharedFlow.emit(ViewState(showLoader = true))
            val requestOtpResponse = paymentTwoFAUseCase.requestOtpForPIN(otpChannel, authAction)
            if (requestOtpResponse is ApiErrorResponse) {
                _viewSharedFlow.emit(
                    ViewState(
                        showOtpView = true,
                        otpError = requestOtpResponse.errorMessage,
                        otpChannel = otpChannel
                    )
                )
                // On failure the handler returns before setUiForOtp, so no countdown starts and
                // otpTimeInSecs stays null.
                return@launch
            }
        }
        setUiForOtp()
    }

    /**
     * Appends the digit to whichever PIN has focus: the first new-PIN box, the confirmation box,
     * or the existing PIN when neither box is selected. After each digit it emits the matching
     * view, and it validates once that PIN is full.
     */
    private fun addDigitToPin(digit: Int) = viewModelScope.launch {
        if (createPinViewSelected) {
            if (createNewPin.length < 6) {
                createNewPin += digit
            }

            _viewSharedFlow.emit(
                ViewState(
                    showPinUpdateView1 = true,
                    createPinViewSelected = createPinViewSelected,
                    createNewPin = createNewPin
                )
            )

            // A full 6-digit PIN is checked in order: it must differ from currentPin, and it must
            // not be in the list of straight runs and repeated digits. For example, "123456" sets
            // pinPatternError. A PIN that passes moves focus to the confirmation box. The loader
            // state is replaced at once by one of the three results.
            if (createNewPin.length == 6) {
                _viewSharedFlow.emit(ViewState(showLoader = true))
                if (createNewPin == currentPin) {
                    _viewSharedFlow.emit(
                        ViewState(
                            showPinUpdateView1 = true,
                            createPinViewSelected = createPinViewSelected,
                            pinMatchingOldPin = true,
                            createNewPin = createNewPin
                        )
                    )
                } else if (listOf(
                        "123456", "234567", "345678", "456789", "987654", "876543", "765432", "654321",
                        "111111", "222222", "333333", "444444", "555555", "666666", "777777", "888888",
                        "999999", "000000"
                    ).contains(createNewPin)
                ) {
                    _viewSharedFlow.emit(
                        ViewState(
                            showPinUpdateView1 = true,
                            createPinViewSelected = createPinViewSelected,
                            pinPatternError = true,
                            createNewPin = createNewPin
                        )
                    )
                } else {
                    // Focus moves to the confirmation box, so the next digits fill confirmNewPin.
                    confirmPinViewSelected = true
                    createPinViewSelected = false
                    _viewSharedFlow.emit(
                        ViewState(
                            showPinUpdateView1 = true,
                            showPinUpdateView2 = true,
                            createPinViewSelected = createPinViewSelected,
                            confirmPinViewSelected = confirmPinViewSelected,
                            createNewPin = createNewPin
                        )
                    )
                }
            }
        } else if (confirmPinViewSelected) {
            if (confirmNewPin.length < 6) {
                confirmNewPin += digit
            }

            _viewSharedFlow.emit(
                ViewState(
                    showPinUpdateView1 = true,
                    showPinUpdateView2 = true,
                    createPinViewSelected = createPinViewSelected,
                    confirmPinViewSelected = confirmPinViewSelected,
                    createNewPin = createNewPin,
                    confirmNewPin = confirmNewPin
                )
            )

            // Once 6 digits are in, a match enables the update button. A mismatch shows the error
            // view and keeps both entries on screen.
            if (confirmNewPin.length == 6) {
                if (createNewPin == confirmNewPin) {
                    _viewSharedFlow.emit(
                        ViewState(
                            showPinUpdateView1 = true,
                            showPinUpdateView2 = true,
                            createPinViewSelected = createPinViewSelected,
                            confirmPinViewSelected = confirmPinViewSelected,
                            enablePinUpdateButton = true,
                            createNewPin = createNewPin,
                            confirmNewPin = confirmNewPin
                        )
                    )
                } else {
                    showPinErrorView("Konfirmasi PIN tidak sesuai. Silakan cek ulang.")
                }
            }
        } else {
            // The existing PIN is limited by the server-provided pinLength, not the fixed 6 used
            // for new PINs.
            if (currentPin.length < pinLength) {
                currentPin += digit
            }

            _viewSharedFlow.emit(
                ViewState(
                    showConfirmPinView = true,
                    currentPin = currentPin,
                    pinLength = pinLength,
                    lastPinChangeDate = lastPinChangeDate
                )
            )

            if (currentPin.length == pinLength) {
                _viewSharedFlow.emit(ViewState(showLoader = true))
                // After a successful verify, PIN_UPDATE continues to the OTP step. Every other
                // type finishes here and passes on the checkout token, or an empty string if the
                // body has none.
                val verifyPinApiResponse = paymentTwoFAUseCase.verifyPin(currentPin)
                if (verifyPinApiResponse is ApiSuccessResponse) {
                    if (useCase == PinType.PIN_UPDATE) {
                        requestOtp()
                    } else {
                        _viewSharedFlow.emit(
                            ViewState(
                                pinConfirmationSuccessful = true,
                                checkoutToken = verifyPinApiResponse.body.token.orEmpty()
                            )
                        )
                    }
                } else if (verifyPinApiResponse is ApiErrorResponse) {
                    // Cleared so the user retypes from the start. The error state that follows
                    // leaves currentPin at its default and so shows no digits.
                    currentPin = ""

                    _viewSharedFlow.emit(
                        ViewState(
                            showConfirmPinView = true,
                            pinConfirmationError = verifyPinApiResponse.errorMessage,
                            pinLength = pinLength,
                            lastPinChangeDate = lastPinChangeDate
                        )
                    )
                }
            }
        }
    }

    /**
     * Asks the server for the PIN length and last change date before the existing PIN is typed.
     */
    private fun checkPinLength() = viewModelScope.launch {
        _viewSharedFlow.emit(ViewState(showLoader = true))
        val checkPinRequest = paymentTwoFAUseCase.checkPinLength()
        if (checkPinRequest is ApiSuccessResponse) {
            checkPinRequest.body.apply {
                if (success == true) {
                    // Inside apply, the unqualified pinLength and lastPinChangeDate refer to the
                    // response body. That is why the view model's own fields are written through
                    // this@NewPaymentPinViewModel.
                    this@NewPaymentPinViewModel.pinLength = intOrDefault(6, pinLength)
                    this@NewPaymentPinViewModel.lastPinChangeDate = lastPinChangeDate.orEmpty()

                    _viewSharedFlow.emit(
                        ViewState(
                            showConfirmPinView = true,
                            pinLength = this@NewPaymentPinViewModel.pinLength,
                            lastPinChangeDate = this@NewPaymentPinViewModel.lastPinChangeDate
                        )
                    )
                } else {
                    // A reply whose success is false or null sends the user to the OTP flow
                    // instead of the confirm view.
                    requestOtp()
                }
            }
        } else if (checkPinRequest is ApiErrorResponse) {
            // The message is compared as exact text. Any other message sets serverError, while
            // exactly this one only fills errorContent and leaves serverError false.
            if (checkPinRequest.errorMessage != "Terjadi kesalahan dengan permintaanmu, silakan cek koneksi internetmu") {
                _viewSharedFlow.emit(
                    ViewState(
                        serverError = true,
                        errorContent = checkPinRequest.errorMessage
                    )
                )
            } else
                _viewSharedFlow.emit(ViewState(errorContent = checkPinRequest.errorMessage))
        }
    }

    /**
     * Sets the two focus flags as opposites, so exactly one box is selected. It then shows both
     * boxes with the digits typed so far.
     */
    private fun pinViewSelected(isCreatePinView: Boolean) = viewModelScope.launch {
        createPinViewSelected = isCreatePinView
        confirmPinViewSelected = !isCreatePinView

        _viewSharedFlow.tryEmit(
            ViewState(
                showPinUpdateView1 = true,
                showPinUpdateView2 = true,
                createPinViewSelected = createPinViewSelected,
                confirmPinViewSelected = confirmPinViewSelected,
                createNewPin = createNewPin,
                confirmNewPin = confirmNewPin
            )
        )
    }

    /**
     * Sends confirmNewPin as the new PIN and the currentPin kept from the verify step as the old
     * one.
     */
    private fun updatePin() = viewModelScope.launch {
        _viewSharedFlow.emit(ViewState(showLoader = true))
        val updatePinResponse =
            paymentTwoFAUseCase.updatePinV3(PinUpdateRequest(newPin = confirmNewPin, oldPin = currentPin))
        if (updatePinResponse is ApiSuccessResponse) {
            _viewSharedFlow.emit(ViewState(pinConfirmationSuccessful = true))
        } else if (updatePinResponse is ApiErrorResponse) {
            // Status 409 or 402 sets livelinessExpired instead of showing the message. createPin
            // and forgotPin apply the same rule.
            if (updatePinResponse.statusCode == 409 || updatePinResponse.statusCode == 402) {
                _viewSharedFlow.emit(ViewState(livelinessExpired = true))
            } else
                showPinErrorView(updatePinResponse.errorMessage)
        }
    }

    /**
     * Sets a new PIN from the confirmation entry. On success it passes on the returned checkout
     * token, or an empty string if there is none.
     */
    private fun createPin() = viewModelScope.launch {
        _viewSharedFlow.emit(ViewState(showLoader = true))
        val createPinResponse = paymentTwoFAUseCase.createPinV3(PinSetupRequest(pin = confirmNewPin))
        if (createPinResponse is ApiSuccessResponse) {
            _viewSharedFlow.emit(
                ViewState(pinConfirmationSuccessful = true, checkoutToken = createPinResponse.body.token.orEmpty())
            )
        } else if (createPinResponse is ApiErrorResponse) {
            if(createPinResponse.statusCode == 409 || createPinResponse.statusCode == 402){
                _viewSharedFlow.emit(ViewState(livelinessExpired = true))
            } else
                showPinErrorView(createPinResponse.errorMessage)
        }
    }

    /**
     * Resets the PIN using the confirmation entry. Unlike update and create, an empty response
     * also counts as success here.
     */
    private fun forgotPin() = viewModelScope.launch {
        _viewSharedFlow.emit(ViewState(showLoader = true))
        val forgetPinResponse = paymentTwoFAUseCase.forgotPinV3(PinForgetRequest(pin = confirmNewPin))
        if (forgetPinResponse is ApiSuccessResponse) {
            _viewSharedFlow.emit(ViewState(pinConfirmationSuccessful = true))
        } else if (forgetPinResponse is ApiErrorResponse) {
            if(forgetPinResponse.statusCode == 409 || forgetPinResponse.statusCode == 402){
                _viewSharedFlow.emit(ViewState(livelinessExpired = true))
            } else
                showPinErrorView(forgetPinResponse.errorMessage)
        } else if (forgetPinResponse is ApiEmptyResponse) {
            _viewSharedFlow.emit(ViewState(pinConfirmationSuccessful = true))
        }
    }

    /**
     * Cancels the countdown first so a later tick cannot overwrite the loader or the result.
     */
    private fun verifyOtp(otp: String) = viewModelScope.launch {
        timer?.cancel()

        _viewSharedFlow.emit(ViewState(showLoader = true))
        val verifyOtpResponse = paymentTwoFAUseCase.verifyOtp(otp, authAction)

        if (verifyOtpResponse is ApiSuccessResponse) {
            // The returned token goes to the session before the new-PIN entry is shown.
            sessionManager.setOpToken(verifyOtpResponse.body.token)
            showPinUpdateView1()
        } else if (verifyOtpResponse is ApiErrorResponse) {
            // On failure the OTP view is shown again with the error. The countdown is not
            // restarted, so otpTimeInSecs is null.
            _viewSharedFlow.emit(
                ViewState(
                    showOtpView = true,
                    otpError = verifyOtpResponse.errorMessage,
                    otpChannel = otpChannel
                )
            )
        }
    }

    /**
     * Removes the last digit from the PIN that has focus. dropLast(1) on an empty string returns
     * an empty string, so extra deletes leave it empty.
     */
    private fun deleteDigitFromPin() = viewModelScope.launch {
        if (createPinViewSelected) {
            createNewPin = createNewPin.dropLast(1)
            // Any edit to the first entry clears the confirmation, which must then be typed again.
            confirmNewPin = ""
            _viewSharedFlow.emit(
                ViewState(
                    showPinUpdateView1 = true,
                    createPinViewSelected = createPinViewSelected,
                    confirmPinViewSelected = confirmPinViewSelected,
                    createNewPin = createNewPin,
                    confirmNewPin = confirmNewPin
                )
            )
        } else if (confirmPinViewSelected) {
            confirmNewPin = confirmNewPin.dropLast(1)

            _viewSharedFlow.emit(
                ViewState(
                    showPinUpdateView1 = true,
                    showPinUpdateView2 = true,
                    createPinViewSelected = createPinViewSelected,
                    confirmPinViewSelected = confirmPinViewSelected,
                    createNewPin = createNewPin,
                    confirmNewPin = confirmNewPin
                )
            )
        } else {
            currentPin = currentPin.dropLast(1)
            _viewSharedFlow.emit(
                ViewState(
                    showConfirmPinView = true,
                    currentPin = currentPin,
                    pinLength = pinLength,
                    lastPinChangeDate = lastPinChangeDate
                )
            )
        }
    }

    /**
     * Puts focus on the first new-PIN box and shows only that view.
     */
    private fun showPinUpdateView1() = viewModelScope.launch {
        createPinViewSelected = true
        _viewSharedFlow.emit(
            ViewState(
                showPinUpdateView1 = true,
                createPinViewSelected = createPinViewSelected
            )
        )
    }

    /**
     * Keeps both boxes, their digits and the focus flags, and adds the message, so the user can
     * correct the entry in place.
     */
    private fun showPinErrorView(message: String) = viewModelScope.launch {
        _viewSharedFlow.emit(
            ViewState(
                showPinUpdateView1 = true,
                showPinUpdateView2 = true,
                createPinViewSelected = createPinViewSelected,
                confirmPinViewSelected = confirmPinViewSelected,
                pinUpdateError = message,
                createNewPin = createNewPin,
                confirmNewPin = confirmNewPin
            )
        )
    }

    /**
     * useCase is stored before dispatching, because authAction and the ConfirmNewPin branch read
     * it later.
     */
    private fun handleOnCreateView(useCase: PinType, skipOtpCall: Boolean) {
        this.useCase = useCase
        when (this.useCase) {
            PinType.PIN_CREATE -> {
                requestOtp()
            }
            // PIN_CONFIRM and PIN_UPDATE both start by fetching the PIN length. They only differ
            // after the existing PIN is verified.
            PinType.PIN_CONFIRM -> {
                checkPinLength()
            }
            PinType.PIN_UPDATE -> {
                checkPinLength()
            }
            PinType.PIN_FORGOT -> {
                // PIN_FORGOT passes skipOtpCall on, so it can open the OTP view without sending a
                // new request.
                requestOtp(skipOtpCall)
            }
            PinType.PIN_FORGOT_ENTER_OTP_STEP -> {
                requestOtp()
            }
            PinType.PIN_FORGOT_CREATE_PIN_STEP -> {
                // This step opens the new-PIN entry directly, with no OTP request.
                showPinUpdateView1()
            }
        }
    }

    /**
     * Maps the flow type to the action string sent with OTP requests and verifications. Create and
     * confirm share the create action, and all three forgot steps share the forgot action.
     */
    internal val authAction
        get() = when (useCase) {
            PinType.PIN_CREATE, PinType.PIN_CONFIRM -> AuthAction.CREATE_SALDO_PIN_V3.value
            PinType.PIN_UPDATE -> AuthAction.UPDATE_SALDO_PIN_V3.value
            PinType.PIN_FORGOT, PinType.PIN_FORGOT_ENTER_OTP_STEP, PinType.PIN_FORGOT_CREATE_PIN_STEP -> AuthAction.FORGOT_SALDO_PIN_V3.value
        }

    /**
     * Runs on Dispatchers.IO and shows the confirm view again with the current digits. It adds the
     * status of the first returned item, or an empty string when there is none.
     * checkChangePinStatus is true on both success and error. Other response types emit nothing.
     */
    fun checkPinChangeRequest() = viewModelScope.launch(Dispatchers.IO) {
        val data = paymentTwoFAUseCase.checkPinChangeRequest()
        when (data) {
            is ApiSuccessResponse -> {
                val status = data.body.content?.firstOrNull()?.status
                _viewSharedFlow.emit(
                    ViewState(
                        showConfirmPinView = true,
                        currentPin = currentPin,
                        pinLength = pinLength,
                        lastPinChangeDate = lastPinChangeDate,
                        changePinStatus = status.orEmpty(),
                        checkChangePinStatus = true
                    )
                )
            }
            is ApiErrorResponse -> {
                _viewSharedFlow.emit(
                    ViewState(
                        showConfirmPinView = true,
                        currentPin = currentPin,
                        pinLength = pinLength,
                        lastPinChangeDate = lastPinChangeDate,
                        checkChangePinStatus = true
                    )
                )
            }
            else -> {}
        }

    }

    /**
     * Single entry point for screen events. Each branch starts one handler, and most handlers run
     * in their own coroutine.
     */
    fun onEventReceived(paymentPinIntent: PaymentPinIntent) {
        when (paymentPinIntent) {
            is PaymentPinIntent.OnCreateView ->
                handleOnCreateView(paymentPinIntent.useCase, paymentPinIntent.skipOtpCall)
            is PaymentPinIntent.OnVerifyOTP ->
                verifyOtp(paymentPinIntent.otp)
            is PaymentPinIntent.OnRequestOTP -> {
                requestOtp(false)
            }
            is PaymentPinIntent.AddDigit -> {
                addDigitToPin(paymentPinIntent.digit)
            }
            PaymentPinIntent.DeleteDigit -> {
                deleteDigitFromPin()
            }
            // The request depends on the flow type, and PIN_CONFIRM shares createPin with
            // PIN_CREATE.
            PaymentPinIntent.ConfirmNewPin -> {
                when (useCase) {
                    PinType.PIN_CREATE, PinType.PIN_CONFIRM -> {
                        createPin()
                    }
                    PinType.PIN_UPDATE -> {
                        updatePin()
                    }
                    PinType.PIN_FORGOT, PinType.PIN_FORGOT_ENTER_OTP_STEP, PinType.PIN_FORGOT_CREATE_PIN_STEP -> {
                        forgotPin()
                    }
                }
            }
            // Tapping a box moves focus there without clearing any digits.
            PaymentPinIntent.ClickedCreatePinView -> {
                pinViewSelected(true)
            }
            PaymentPinIntent.ClickedConfirmPinView -> {
               pinViewSelected(false)
            }
            PaymentPinIntent.ChangeOtpChannel -> {
                changeOtpChannel()
            }
        }
    }
}
