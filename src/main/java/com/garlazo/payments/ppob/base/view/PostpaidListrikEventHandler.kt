/*
 * Renders bill-check state and events for a PostpaidListrikNewFragment.
 * PostpaidListrikEventHandler maps each view state to the customer-number input's error or success
 * look, the pay button's enabled flag and its progress spinner. PostpaidListrikEventObserver maps
 * each event to tracking, the input's state and a bill-detail or payment-down bottom sheet. Both
 * dereference binding with !!, so they must run only while the fragment's binding is set.
 */
package com.garlazo.payments.ppob.base.view

import android.graphics.Color
import com.garlazo.R
import com.garlazo.payments.PaymentDownBottomSheet
import com.garlazo.payments.bottomsheet.PpobBillDetailsBottomSheet
import com.garlazo.payments.ppob.base.model.PpobEvent
import com.garlazo.payments.ppob.base.model.PpobViewState
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress

class PostpaidListrikEventHandler(private val fragment: PostpaidListrikNewFragment) :
    (PpobViewState) -> Unit {

    override fun invoke(state: PpobViewState) {
        if (state.numberLengthInvalid) {
            fragment.binding!!.firstInputView.setErrorMessage(fragment.getString(R.string.error_customer_number_length))
            fragment.binding!!.pay.isEnabled = false
        } else {
            // A valid length with a blank input changes neither the message nor the button, so
            // both keep their earlier state.
            if (!fragment.binding!!.firstInputView.text.isBlank()) {
                fragment.binding!!.firstInputView.setSuccessState("")
                fragment.binding!!.pay.isEnabled = true
            }
        }

        if (state.showLoading) {
            fragment.binding!!.pay.showProgress {
                buttonTextRes = R.string.please_wait
                progressColor = Color.WHITE
            }
        } else {
            // Hiding the progress restores the submit label.
            fragment.binding!!.pay.hideProgress(R.string.text_submit)
        }
    }
}

class PostpaidListrikEventObserver(
    private val fragment: PostpaidListrikNewFragment
) : (PpobEvent?) -> Unit {

    override fun invoke(t: PpobEvent?) {
        when (t) {
            is PpobEvent.ToDetail -> {
                // The order is stored on the fragment before the sheet reads it back. Tracking
                // gets an empty message here, while the error branches pass their message.
                fragment.finproOrderResponse = t.orderDetail
                fragment.trackBillCheck("")
                fragment.binding!!.firstInputView.setSuccessState("")
                PpobBillDetailsBottomSheet.newInstance(fragment.finproOrderResponse, fragment.ppobType)
                    .show(fragment.childFragmentManager, "ppob_bill_detail_bottom_sheet")
            }
            is PpobEvent.ServerError -> {
                fragment.trackBillCheck(t.message ?: "")
                fragment.binding!!.firstInputView.setSuccessState("")
                // The second argument is true for server errors and false for internet errors.
                PaymentDownBottomSheet.newInstance(t.message, true)
                    .show(fragment.childFragmentManager, "PaymentDownBottomSheet")
            }
            is PpobEvent.InternetError -> {
                fragment.trackBillCheck(t.message ?: "")
                PaymentDownBottomSheet.newInstance(t.message, false)
                    .show(fragment.childFragmentManager, "PaymentDownBottomSheet")
                fragment.binding!!.firstInputView.setSuccessState("")

            }
            is PpobEvent.OtherError -> {
                fragment.trackBillCheck(t.message ?: "")
                fragment.binding!!.firstInputView.setErrorMessage(t.message ?: "")
            }
            else -> {
                // A null event or any other type only clears the input's message.
                fragment.binding!!.firstInputView.setSuccessState("")
            }
        }
    }
}
