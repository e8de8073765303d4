/*
 * Maps postpaid mobile bill-check results and view state onto PostpaidPulsaFragment. With
 * handlerType 0 it takes PpobEvent values: each error and a successful detail are reported through
 * trackBillCheck, the customer number field's state is updated, and a down sheet or bill-detail
 * sheet is shown. Any other handlerType takes a PpobViewState and sets the field's validity, the
 * pay button's enabled state and its progress indicator.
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

class PostpaidPulsaObserver(
    private val fragment: PostpaidPulsaFragment,
    private val handlerType: Int
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (handlerType) {
            0 -> {
                when (val state = value) {
                    is PpobEvent.ServerError -> {
                        // A null message is reported as an empty string; a successful ToDetail
                        // reports "" too.
                        fragment.trackBillCheck(state.message.orEmpty())
                        // The field is reset to a success state before the sheet opens, so an
                        // earlier inline error does not stay shown.
                        fragment.binding.customerNumber.setSuccessState("")
                        PaymentDownBottomSheet.newInstance(
                            state.message,
                            true
                        ).show(
                            fragment.childFragmentManager,
                            "PaymentDownBottomSheet"
                        )
                    }
                    is PpobEvent.InternetError -> {
                        fragment.trackBillCheck(state.message.orEmpty())
                        fragment.binding.customerNumber.setSuccessState("")
                        PaymentDownBottomSheet.newInstance(
                            state.message,
                            false
                        ).show(
                            fragment.childFragmentManager,
                            "PaymentDownBottomSheet"
                        )
                    }
                    is PpobEvent.OtherError -> {
                        fragment.trackBillCheck(state.message.orEmpty())
                        fragment.binding.customerNumber.setErrorMessage(state.message.orEmpty())
                    }
                    is PpobEvent.ToDetail -> {
                        // finproOrder is stored first because the bill sheet below is built from
                        // the field, not from state.
                        fragment.finproOrder = state.orderDetail
                        fragment.trackBillCheck("")
                        fragment.binding.customerNumber.setSuccessState("")
                        PpobBillDetailsBottomSheet.newInstance(
                            fragment.finproOrder,
                            fragment.productType
                        ).show(
                            fragment.childFragmentManager, "ppob_bill_detail_bottom_sheet"
                        )
                    }
                    else -> {
                        // Any other event only clears the field's error state.
                        fragment.binding.customerNumber.setSuccessState("")
                    }
                }
            }
            else -> {
                // Any role other than 0 requires a PpobViewState, or the cast fails.
                val state = value as PpobViewState
                with(fragment.binding) {
                    if (state.numberLengthInvalid) {
                        customerNumber.setErrorMessage(fragment.getString(R.string.phone_number_invalid_mobile))
                        pay.isEnabled = false
                    } else if (customerNumber.text.isNotBlank()) {
                        customerNumber.setSuccessState("")
                        pay.isEnabled = true
                    }
                    if (state.showLoading) {
                        // The progress drawing is set up by IndexedFunction1(25) on the button's
                        // progress options.
                        pay.showProgress { IndexedFunction1(25).invoke(this) }
                    } else {
                        // Hiding the progress puts the button_next text back on the button.
                        pay.hideProgress(R.string.button_next)
                    }
                }
            }
        }
    }

}
