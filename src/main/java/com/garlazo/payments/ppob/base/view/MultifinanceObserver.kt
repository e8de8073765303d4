/*
 * Serves as the multifinance fragment's callback for its event stream or its view-state stream,
 * chosen by index. Event handling stores the order and opens the bill-details sheet, or reports
 * failures through trackBillCheckEvent, the second input and the payment-down sheet. State
 * handling sets the second input's error, enables or disables submitButton, and toggles its
 * progress spinner. Every branch dereferences fragment.binding with !!, so it must not run after
 * the binding is cleared.
 */
package com.garlazo.payments.ppob.base.view

import com.garlazo.R
import com.garlazo.feature.transaction.record.fragment.income.screen.IndexedFunction1
import com.garlazo.payments.PaymentDownBottomSheet
import com.garlazo.payments.bottomsheet.PpobBillDetailsBottomSheet
import com.garlazo.payments.ppob.base.model.PpobEvent
import com.garlazo.payments.ppob.base.model.PpobViewState
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress

// Index 0 handles PpobEvent values, any other index handles PpobViewState values.
class MultifinanceObserver(
    val fragment: MultifinanceFragment,
    val index: Int
) : (Any?) -> Unit {

    override fun invoke(t: Any?) {
        when (index) {
            0 -> {
                // Null or unmatched events land in the last else and only reset the input. A
                // non-PpobEvent value makes the cast throw.
                val event = t as PpobEvent?

                if(event is PpobEvent.ToDetail) {
                    // The order must be on the fragment before the sheet is created, since the
                    // sheet receives fragment.orderResponse together with productType.
                    fragment.orderResponse = event.orderDetail
                    fragment.trackBillCheckEvent("")
                    fragment.binding!!.secondInput.setSuccessState("")
                    PpobBillDetailsBottomSheet.newInstance(
                        fragment.orderResponse, fragment.productType,
                    ).show(
                        fragment.childFragmentManager,
                        "ppob_bill_detail_bottom_sheet"
                    )
                } else if (event is PpobEvent.ServerError) {
                    // Error branches track the event message, falling back to an empty string,
                    // while a successful lookup tracks an empty string.
                    fragment.trackBillCheckEvent(event.message ?: "")
                    fragment.binding!!.secondInput.setSuccessState("")
                    // The boolean separates server errors (true) from internet errors (false) for
                    // the payment-down sheet.
                    PaymentDownBottomSheet.newInstance(event.message,true).show(
                        fragment.childFragmentManager, "PaymentDownBottomSheet"
                    )
                } else if(event is PpobEvent.InternetError) {
                    fragment.trackBillCheckEvent(event.message ?: "")
                    fragment.binding!!.secondInput.setSuccessState("")
                    PaymentDownBottomSheet.newInstance(event.message,false).show(
                        fragment.childFragmentManager, "PaymentDownBottomSheet"
                    )
                } else if(event is PpobEvent.OtherError) {
                    fragment.trackBillCheckEvent(event.message ?: "")
                    // OtherError is the only failure kept inline, as an input error without a
                    // sheet.
                    fragment.binding!!.secondInput.setErrorMessage(event.message?:"")

                } else {
                    fragment.binding!!.secondInput.setSuccessState("")
                }
            }
            else -> {
                // A null state fails this non-null cast.
                val state = t as PpobViewState

                val number = state.numberLengthInvalid
                if(number) {
                    fragment.binding!!.secondInput.setErrorMessage(state.errorMessage)
                    fragment.binding!!.submitButton.isEnabled = false

                } else {
                    // A blank input with a valid length leaves the error state and the button
                    // unchanged.
                    val isEmpty = fragment.binding!!.secondInput.text.isBlank()
                    if(!isEmpty) {
                        fragment.binding!!.secondInput.setSuccessState("")
                        fragment.binding!!.submitButton.isEnabled = true
                    }
                }

                if (state.showLoading) {
                    fragment.binding!!.submitButton.showProgress { IndexedFunction1(22).invoke(this) }
                } else {
                    fragment.binding!!.submitButton.apply {
                        // The label from bpjs_state_text replaces the spinner when loading ends.
                        hideProgress(R.string.bpjs_state_text)
                    }
                }
            }
        }
    }
}
