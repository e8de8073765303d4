/*
 * Wraps one pin-screen action as a no-argument function, chosen by the actionId fixed at
 * construction, so the activity can pass it wherever a Function0 is expected. Each call acts on
 * the activity's view model, views or intent as they are at call time. Most branches return Unit,
 * but one returns a string.
 */
package com.garlazo.payments.pin

import com.garlazo.payments.constants.PinType
import com.garlazo.utils.setGone

// Runs one of the pin screen's actions, chosen by actionId
class PaymentPinActionHandler(private val activity: NewPaymentPinActivity, private val actionId: Int) : Function0<Any> {
    override fun invoke(): Any {
        // Ids 0 to 5 map to fixed actions. Any other id, negative ones included, sends
        // ClickedConfirmPinView.
        when (actionId) {
            0 -> return kotlin.Unit.apply { activity.viewModel.onEventReceived(PaymentPinIntent.ChangeOtpChannel) }
            1 -> return kotlin.Unit.apply { activity.viewModel.onEventReceived(PaymentPinIntent.ConfirmNewPin) }
            2 -> return kotlin.Unit.apply {
                activity.binding.titleText.setGone()
                activity.showUpdateDate = false
            }
            3 -> {
                // A missing intent and a missing extra both give an empty string, so this branch
                // never returns null.
                var redirectionUrl: String? = activity.intent?.getStringExtra("redirection_url")
                if (redirectionUrl == null) {
                    redirectionUrl = ""
                }
                return redirectionUrl
            }
            // Pin confirmation checks for a pending change request. Every other pin type opens the
            // web view with true.
            4 -> return kotlin.Unit.apply { if (activity.pinType == PinType.PIN_CONFIRM) activity.viewModel.checkPinChangeRequest() else activity.launchWebview(true) }
            5 -> return kotlin.Unit.apply { activity.viewModel.onEventReceived(PaymentPinIntent.ClickedCreatePinView) }
            else -> return kotlin.Unit.apply { activity.viewModel.onEventReceived(PaymentPinIntent.ClickedConfirmPinView) }
        }
    }
}
