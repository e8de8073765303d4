/*
 * Acts as a one-argument callback that the internet and TV cable fragment can register for either
 * its event stream or its view-state stream. Events trigger one-off reactions: storing the order,
 * tracking the bill check, resetting or flagging the second input, and opening a bottom sheet.
 * States drive the lasting UI: the input's error text, whether the submit button is enabled, and
 * its progress spinner. Both paths read fragment.binding with !!, so updates must only arrive
 * while the binding is set.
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
class InternetAndTvCableObserver(
    val fragment: InternetAndTvCableFragment,
    val index: Int
) : (Any?) -> Unit {

    override fun invoke(t: Any?) {
        when (index) {
            0 -> {
                // A null event, or any event type not matched below, falls through to the final
                // else. A non-null value that is not a PpobEvent makes this cast throw.
                val event = t as PpobEvent?

                if(event is PpobEvent.ToDetail) {
                    // Assigned before the sheet is built, because newInstance reads
                    // fragment.orderResponse rather than the event itself.
                    fragment.orderResponse = event.orderDetail
                    // The success path tracks with an empty string. Each error branch below tracks
                    // its message, or an empty string when the message is null.
                    fragment.trackBillCheck("")
                    fragment.binding!!.secondInput.setSuccessState("")
                    PpobBillDetailsBottomSheet.newInstance(
                            fragment.orderResponse, fragment.BILLER_TYPE
                    ).show(
                        fragment.childFragmentManager,
                        "ppob_bill_detail_bottom_sheet"
                    )
                } else if (event is PpobEvent.ServerError) {
                    fragment.trackBillCheck(event.message ?: "")
                    fragment.binding!!.secondInput.setSuccessState("")
                    // Server errors open the payment-down sheet with true and internet errors with
                    // false. Both clear the inline error first.
                    PaymentDownBottomSheet.newInstance(event.message,true).show(
                            fragment.childFragmentManager, "PaymentDownBottomSheet"
                    )
                } else if(event is PpobEvent.InternetError) {
                    fragment.trackBillCheck(event.message ?: "")
                    fragment.binding!!.secondInput.setSuccessState("")
                    PaymentDownBottomSheet.newInstance(event.message,false).show(
                            fragment.childFragmentManager, "PaymentDownBottomSheet"
                    )
                } else if(event is PpobEvent.OtherError) {
                    fragment.trackBillCheck(event.message ?: "")
                    // OtherError only shows the message inline; no sheet is opened.
                    fragment.binding!!.secondInput.setErrorMessage(event.message?:"")

                } else {
                    fragment.binding!!.secondInput.setSuccessState("")
                }
            }
            else -> {
                // This is a non-null cast, so a null state throws here.
                val state = t as PpobViewState

                val number = state.numberLengthInvalid
                if(number) {
                    fragment.binding!!.secondInput.setErrorMessage(state.errorMessage)
                    fragment.binding!!.buttonSubmit.isEnabled = false

                } else {
                    // If the length is valid but the input is blank, neither the input state nor
                    // the button is touched, so the button keeps its previous enabled value.
                    val isEmpty = fragment.binding!!.secondInput.text.isBlank()
                    if(!isEmpty) {
                        fragment.binding!!.secondInput.setSuccessState("")
                        fragment.binding!!.buttonSubmit.isEnabled = true
                    }
                }

                if (state.showLoading) {
                    fragment.binding!!.buttonSubmit.showProgress { IndexedFunction1(21).invoke(this) }
                } else {
                    fragment.binding!!.buttonSubmit.apply {
                        // Stopping the spinner restores the button label from bpjs_state_text.
                        hideProgress(R.string.bpjs_state_text)
                    }
                }
            }
        }
    }
}
