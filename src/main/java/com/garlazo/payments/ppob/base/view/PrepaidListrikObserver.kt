/*
 * Serves as the callback for the prepaid electricity fragment's event and view-state streams,
 * chosen by index. Events show products through fragment.adapter and report failures inline and
 * through showPaymentDownSheet. When an order is chosen, they log analytics, trigger a survey and
 * open the bill-details sheet. States drive the progress bar, the shimmer placeholder, the error
 * or hint text of both inputs, and the adapter's button flag. Both paths read fragment.binding
 * with !!, so updates must arrive while the binding is set.
 */
package com.garlazo.payments.ppob.base.view

import com.garlazo.R
import com.garlazo.analytics.AppAnalytics
import com.garlazo.analytics.TalsanoAnalytics
import com.garlazo.payments.bottomsheet.PpobBillDetailsBottomSheet
import com.garlazo.payments.ppob.base.model.PpobEvent
import com.garlazo.payments.ppob.base.model.PpobViewState
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.garlazo.utils.visibilityOf

// Index 0 handles PpobEvent values, any other index handles PpobViewState values.
class PrepaidListrikObserver(
    val fragment: PrepaidListrikNewFragment,
    val index: Int
) : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        when (index) {
            0 -> {
                // Nullable cast: a null event reaches the else branch and only resets the second
                // input.
                val event = t as PpobEvent?
                fragment.binding!!.also { binding ->
                    when (event) {
                        is PpobEvent.ShowProductsList -> {
                            binding.secondInputView.setSuccessState("")
                            // Hides productsContainer and shows the shromuke list and title, then
                            // passes the event's list to the adapter filter with an empty first
                            // argument.
                            binding.productsContainer.setGone()
                            binding.shromukeRecyclerview.setVisible()
                            binding.shromukeTitle.setVisible()
                            fragment.adapter.filterFreeFormProducts(
                                "",
                                event.list
                            )
                        }
                        is PpobEvent.ServerError -> {
                            binding.secondInputView.setSuccessState("")
                            // ServerError and OtherError both open the payment-down sheet with
                            // true, and InternetError with false. Only OtherError also marks the
                            // second input with an error.
                            fragment.showPaymentDownSheet(
                                (event).message,true
                            )
                        }
                        is PpobEvent.OtherError -> {
                            binding.secondInputView.setErrorMessage(event.message?:"")
                            fragment.showPaymentDownSheet(
                                (event).message,true
                            )
                        }
                        is PpobEvent.InternetError -> {
                            binding.secondInputView.setSuccessState("")
                            fragment.showPaymentDownSheet(
                                (event).message,false
                            )
                        }
                        is PpobEvent.ToDetail -> {
                            binding.secondInputView.setSuccessState("")
                            // track nominal
                            val oProp = AppAnalytics.PropBuilder().apply {
                                // The amount is read with ?. so a null orderDetail gives a null
                                // nominal instead of throwing.
                                putValue("nominal", event.orderDetail?.amount)
                                putValue("ppob_type", fragment.ppobSourceTag)
                            }
                            AppAnalytics.logEventWithProps("ppob_pack_selected", oProp, true, false)
                            // The survey trigger uses the same event name as the analytics log
                            // above.
                            TalsanoAnalytics.triggerSurvey(
                                fragment.requireActivity(),
                                "ppob_pack_selected"
                            )

                            // Unlike the multifinance and cable observers, the order goes straight
                            // from the event into the sheet and is not stored on the fragment.
                            PpobBillDetailsBottomSheet.newInstance(
                                event.orderDetail,
                                fragment.productType
                            ).show(
                                fragment.childFragmentManager,
                                "ppob_bill_detail_bottom_sheet"
                            )
                        }
                        else -> {
                            binding.secondInputView.setSuccessState("")
                        }
                    }
                }
            }
            else -> {
                val state = t as PpobViewState
                fragment.binding!!.also {
                    // showLoading sets the progress bar's visibility through visibilityOf.
                    it.shromukePb.visibility = state.showLoading.visibilityOf()

                    when {
                        // While the shimmer runs, the recycler view is hidden. When it stops, only
                        // the placeholder is hidden, and the recycler stays as it was until a
                        // ShowProductsList event shows it.
                        state.showShimmer -> {
                            it.shimmerLayout.run {
                                shimmerViewContainer.showShimmer(true)
                                root.setVisible()
                            }
                            it.shromukeRecyclerview.setGone()
                        }
                        else -> {
                            it.shimmerLayout.run {
                                shimmerViewContainer.hideShimmer()
                                root.setGone()
                            }
                        }
                    }

                    // Both checks below write the same adapter button flag; the customer ID check
                    // runs last and enables the button only when the number length is also
                    // valid.
                    if(state.numberLengthInvalid) {
                        val errorEmptyNumber = fragment.getString(R.string.prepaid_listrik_error_empty_number)
                        it.secondInputView.setErrorMessage(errorEmptyNumber)
                        fragment.adapter.setEnableButton(false)
                    } else {
                        // A valid number shows the enter-phone-number hint as the input's success
                        // text, not an empty one.
                        val enterPhoneNumber = fragment.getString(R.string.prepaid_listrik_enter_phone_number)
                        it.secondInputView.setSuccessState(enterPhoneNumber)
                        fragment.adapter.setEnableButton(true)
                    }

                    // Worked case: with a valid number and an invalid customer ID, the button is
                    // set to true and then false, so it ends disabled. With an invalid number and
                    // a valid customer ID, it gets false and then !true, so it stays disabled.
                    if(state.customerIdLengthInvalid) {
                        val emptyCustomerIdError = fragment.getString(R.string.prepaid_listrik_empty_customer_id_error)
                        it.firstInputView.setErrorMessage(emptyCustomerIdError)
                        fragment.adapter.setEnableButton(false)
                    } else {
                        it.firstInputView.setSuccessState("")
                        fragment.adapter.setEnableButton(!state.numberLengthInvalid)
                    }
                }
            }
        }
    }
}
