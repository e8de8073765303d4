/*
 * Updates BpjsFragment's views from values delivered to it, casting each untyped value to the type
 * its branch expects. An event value can store the order and show a bill detail sheet, record a
 * failed bill check and show an outage sheet, or show an inline error on inputView2. A view state
 * value switches btnCek between its progress spinner and its label, and enables or disables it
 * based on the number length check. The fragment's binding must be non-null whenever a value is
 * delivered.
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
class BpjsStateObserver(
    val fragment: BpjsFragment,
    val branch: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                val event = value as PpobEvent
                when (event) {
                    is PpobEvent.ToDetail -> {
                        // orderResponse is stored before the sheet is built, because newInstance
                        // reads it back from the fragment. A successful check is tracked with an
                        // empty string.
                        fragment.orderResponse = event.orderDetail
                        fragment.trackBillCheck("")
                        fragment.binding!!.inputView2.setSuccessState("")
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
                        fragment.binding!!.inputView2.setSuccessState("")
                        // The second argument is true here and false for InternetError below; that
                        // flag is the only difference between the two sheets.
                        val paymentShutDown = PaymentDownBottomSheet.newInstance(event.message, true)
                        paymentShutDown.show(fragment.childFragmentManager, "PaymentDownBottomSheet")
                    }
                    is PpobEvent.InternetError -> {
                        fragment.trackBillCheck(event.message.orEmpty())
                        fragment.binding!!.inputView2.setSuccessState("")
                        val paymentShutDown =
                            PaymentDownBottomSheet.newInstance(event.message, false)
                        paymentShutDown.show(fragment.childFragmentManager, "PaymentDownBottomSheet")
                    }
                    is PpobEvent.OtherError -> {
                        // Unlike server and network errors, no sheet is shown here. The message,
                        // or an empty string when it is null, appears as the input's error.
                        fragment.trackBillCheck(event.message.orEmpty())
                        fragment.binding!!.inputView2.setErrorMessage(event.message.orEmpty())
                    }
                    else -> {
                        // Any other event only resets inputView2 to its success state, with no
                        // tracking and no sheet.
                        fragment.binding!!.inputView2.setSuccessState("")
                    }
                }
            }
            else -> {
                val event = value as PpobViewState
                if (event.showLoading) {
                    fragment.binding!!.btnCek.showProgress { progressColor = Color.WHITE }
                } else {
                    // String resource restored as the check button label
                    fragment.binding!!.btnCek.hideProgress(R.string.bpjs_state_text)
                }
                // When the length is valid but the input is blank, neither the success state nor
                // the button's enabled flag is changed, so both keep their previous values.
                if (event.numberLengthInvalid) {
                    fragment.binding!!.inputView2.setErrorMessage(event.errorMessage)
                    fragment.binding!!.btnCek.isEnabled = false
                } else {
                    if (fragment.binding!!.inputView2.text.isNotBlank()) {
                        fragment.binding!!.inputView2.setSuccessState("")
                        fragment.binding!!.btnCek.isEnabled = true
                    }
                }
            }
        }
    }
}
