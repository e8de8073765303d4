/*
 * Lists the events the PIN screen can send, as a sealed hierarchy so a when over them can be
 * exhaustive. Events that carry data are data classes, and the rest are singleton objects.
 */
package com.garlazo.payments.pin

import com.garlazo.payments.constants.PinType

sealed class PaymentPinIntent {
    data class OnCreateView(val useCase: PinType, val skipOtpCall: Boolean) : PaymentPinIntent()
    data class OnVerifyOTP(val otp: String) : PaymentPinIntent()
    data class OnRequestOTP(val forceRequest: Boolean = false) : PaymentPinIntent()
    data class AddDigit(val digit: Int) : PaymentPinIntent()
    object DeleteDigit : PaymentPinIntent()
    object ConfirmNewPin : PaymentPinIntent()
    object ClickedCreatePinView : PaymentPinIntent()
    object ClickedConfirmPinView : PaymentPinIntent()
    object ChangeOtpChannel : PaymentPinIntent()
}
