/*
 * Reacts to values observed by a vehicle-tax fragment. Index 0 handles PpobEvent results of a bill
 * check, and any other index renders PpobViewState onto the check button. Each event is tracked
 * through trackBillCheck, with an empty string for success or a null message. It then shows a
 * bill-detail sheet, a payment-down sheet, or an inline error or success note on the inputs.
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

class VehicleTaxEventAction(private val fragment: VehicleTaxFragment, private val index: Int) :
    Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                with(fragment) {
                    when (val event = p1 as PpobEvent) {
                        is PpobEvent.ToDetail -> {
                            // orderResponse is stored on the fragment before the sheet opens, so
                            // later steps see the same order detail that the sheet receives.
                            orderResponse = event.orderDetail
                            trackBillCheck("")
                            PpobBillDetailsBottomSheet.newInstance(orderResponse, categoryKey)
                                .show(
                                    childFragmentManager,
                                    "ppob_bill_detail_bottom_sheet"
                                )
                        }
                        is PpobEvent.ServerError -> {
                            // A null message is tracked as "", the same value that is tracked for
                            // a successful check.
                            trackBillCheck(event.message ?: "")
                            // Server and internet errors open the same sheet, and they differ only
                            // in the boolean passed here.
                            PaymentDownBottomSheet.newInstance(event.message, true).show(
                                childFragmentManager,
                                "PaymentDownBottomSheet"
                            )
                        }
                        is PpobEvent.InternetError -> {
                            trackBillCheck(event.message ?: "")
                            PaymentDownBottomSheet.newInstance(event.message, false).show(
                                childFragmentManager,
                                "PaymentDownBottomSheet"
                            )
                        }
                        is PpobEvent.OtherError -> {
                            trackBillCheck(event.message ?: "")
                            // isType1Layout is nullable, and null counts as not type-1. A type-1
                            // layout shows the error under secondInput, and every other layout
                            // shows it under fifthInput.
                            when (isType1Layout == true) {
                                true -> binding!!.secondInput.setErrorMessage(
                                    event.message
                                        ?: ""
                                )
                                else -> binding!!.fifthInput.setErrorMessage(
                                    event.message
                                        ?: ""
                                )
                            }
                        }
                        else -> {
                            // Any other event resets both inputs to their success notes, whatever
                            // the layout.
                            binding!!.secondInput.setSuccessState(getString(R.string.name_note))
                            binding!!.fifthInput.setSuccessState(getString(R.string.validity_id_note))
                        }
                    }
                }
            }
            else -> {
                with(fragment) {
                    // A non-PpobViewState argument makes this cast throw. The button shows a white
                    // spinner while loading, and otherwise goes back to the "next" label.
                    if ((p1 as PpobViewState).showLoading) {
                        binding!!.btnCek.showProgress {
                            progressColor = Color.WHITE
                        }
                    } else {
                        binding!!.btnCek.hideProgress(R.string.next)
                    }
                }
            }
        }
    }
}
