/*
 * Applies view model output to PdamFragment. Branch 0 casts each value to PpobEvent and any other
 * branch casts it to PpobViewState, so a value of the other type throws ClassCastException. Events
 * can store orderResponse, log the bill check through trackBillCheck, and choose between a bill
 * detail sheet, an outage sheet and an inline error on firstInputView. View states switch the
 * button between its progress spinner and its label and decide whether it is enabled. Every path
 * dereferences binding with !!, so values must only arrive while the view exists.
 */
package com.garlazo.payments.ppob.base.view

import com.garlazo.R
import android.graphics.Color
import com.garlazo.payments.PaymentDownBottomSheet
import com.garlazo.payments.bottomsheet.PpobBillDetailsBottomSheet
import com.garlazo.payments.ppob.base.model.PpobEvent
import com.garlazo.payments.ppob.base.model.PpobViewState
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress

// Branch 0 handles PpobEvent values, any other branch handles PpobViewState values.
class PdamStateObserver(
    val fragment: PdamFragment,
    val branch: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                val event = value as PpobEvent
                when (event) {
                    is PpobEvent.ToDetail -> {
                        // The sheet is built from fragment.orderResponse, so that field has to be
                        // assigned first. A successful check is tracked with an empty message.
                        fragment.orderResponse = event.orderDetail
                        fragment.trackBillCheck("")
                        fragment.binding!!.firstInputView.setSuccessState("")
                        val bottomSheetFragment = PpobBillDetailsBottomSheet.newInstance(
                            fragment.orderResponse,
                            fragment.serviceName
                        )
                        bottomSheetFragment.show(
                            fragment.childFragmentManager,
                            "ppob_bill_detail_bottom_sheet"
                        )
                    }
                    is PpobEvent.ServerError -> {
                        fragment.trackBillCheck(event.message.orEmpty())
                        fragment.binding!!.firstInputView.setSuccessState("")
                        // The value true marks a server outage; InternetError below passes false,
                        // and both sheets use the same tag.
                        val paymentShutDown = PaymentDownBottomSheet.newInstance(event.message, true)
                        paymentShutDown.show(fragment.childFragmentManager, "PaymentDownBottomSheet")
                    }
                    is PpobEvent.InternetError -> {
                        fragment.trackBillCheck(event.message.orEmpty())
                        fragment.binding!!.firstInputView.setSuccessState("")
                        val paymentShutDown =
                            PaymentDownBottomSheet.newInstance(event.message, false)
                        paymentShutDown.show(fragment.childFragmentManager, "PaymentDownBottomSheet")
                    }
                    is PpobEvent.OtherError -> {
                        fragment.trackBillCheck(event.message.orEmpty())
                        fragment.binding!!.firstInputView.setErrorMessage(event.message.orEmpty())
                    }
                    else -> {
                        // Any other event only resets firstInputView to its success state, with no
                        // tracking and no sheet.
                        fragment.binding!!.firstInputView.setSuccessState("")
                    }
                }
            }
            else -> {
                val event = value as PpobViewState
                if (event.showLoading) {
                    fragment.binding!!.button.showProgress { progressColor = Color.WHITE }
                } else {
                    // String resource restored as the check button label
                    fragment.binding!!.button.hideProgress(R.string.bpjs_state_text)
                }
                // A valid length enables the button only when firstInputView holds non-blank text;
                // with blank text the button state is left as it was.
                if (event.numberLengthInvalid) {
                    fragment.binding!!.firstInputView.setErrorMessage(event.errorMessage)
                    fragment.binding!!.button.isEnabled = false
                } else {
                    if (fragment.binding!!.firstInputView.text.isNotBlank()) {
                        fragment.binding!!.firstInputView.setSuccessState("")
                        fragment.binding!!.button.isEnabled = true
                    }
                }
            }
        }
    }
}
