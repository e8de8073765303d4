/*
 * Turns the e-wallet screen's LiveData-style updates into view changes on an EWalletFragment, with
 * the fixed handlerType choosing the role. With handlerType 0 it reacts to PpobEvent values: it
 * fills the product list, opens error or bill-detail bottom sheets, and sets an inline error. With
 * any other value it treats the input as a PpobViewState and drives the number field, the shimmer
 * placeholder and the progress bar. The fragment's binding must be set while either role runs,
 * since both dereference it with !!.
 */
package com.garlazo.payments.ppob.base.view

import com.garlazo.R
import com.garlazo.analytics.AppAnalytics
import com.garlazo.analytics.TalsanoAnalytics
import com.garlazo.payments.PaymentDownBottomSheet
import com.garlazo.payments.bottomsheet.PpobBillDetailsBottomSheet
import com.garlazo.payments.ppob.base.model.PpobEvent
import com.garlazo.payments.ppob.base.model.PpobViewState
import com.garlazo.ui_component.utils.hideView
import com.garlazo.utils.setVisible
import com.garlazo.utils.visibilityOf

class EWalletObserver(
    private val fragment: EWalletFragment,
    private val handlerType: Int
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (handlerType) {
            // Event role; an event type not matched below is ignored because this when has no
            // else.
            0 -> {
                when (val state = value) {
                    is PpobEvent.ShowProductsList -> {
                        fragment.binding!!.apply {
                            frameLayout.hideView()
                            recyclerView.setVisible()
                            textView.setVisible()
                            // Passing an empty query together with the new list shows it without a
                            // filter; the list is also kept in fragment.profiles for later use.
                            fragment.adapter.filterFreeFormProducts(
                                "",
                                state.list
                            )
                            fragment.profiles = state.list
                        }
                    }
                    is PpobEvent.ServerError -> PaymentDownBottomSheet.newInstance(
                        state.message,
                        true
                    ).show(
                        fragment.childFragmentManager,
                        "PaymentDownBottomSheet"
                    )
                    is PpobEvent.InternetError -> PaymentDownBottomSheet.newInstance(
                        state.message,
                        false
                    ).show(
                        fragment.childFragmentManager,
                        "PaymentDownBottomSheet"
                    )
                    is PpobEvent.ToDetail -> {
                        AppAnalytics.logEventWithProps(
                            "ppob_pack_selected",
                            AppAnalytics.PropBuilder().apply {
                                // Nominal falls back step by step: with no items, or a first item
                                // without details or amount, orderDetail.amount is used, and it
                                // may still be null.
                                putValue(
                                    "nominal",
                                    state.orderDetail?.items?.firstOrNull()?.details?.amount
                                        ?: state.orderDetail?.amount
                                )
                                // A missing biller name is logged as an empty string, not null.
                                putValue("provider", state.orderDetail?.items?.firstOrNull()?.details?.billerName.orEmpty())
                                putValue("ppob_ewallet_is_freeform", fragment.isSubscribed)
                                putValue("type", "ppob_ewallet")
                            }, true, false
                        )
                        // The survey is keyed by the same event name as the analytics event logged
                        // just above.
                        TalsanoAnalytics.triggerSurvey(
                            fragment.requireActivity(),
                            "ppob_pack_selected"
                        )
                        PpobBillDetailsBottomSheet.newInstance(
                            state.orderDetail,
                            fragment.category
                        ).show(
                            fragment.childFragmentManager,
                            "ppob_bill_detail_bottom_sheet"
                        )
                    }
                    is PpobEvent.OtherError -> fragment.binding!!.thirdInputView.setErrorMessage(
                        state.message.orEmpty()
                    )
                }
            }
            else -> {
                // Any handlerType other than 0 requires a PpobViewState; another type fails this
                // cast.
                val state = value as PpobViewState
                fragment.binding!!.apply {
                    if (state.numberLengthInvalid) {
                        thirdInputView.setErrorMessage(fragment.getString(R.string.phone_number_invalid))
                    } else {
                        thirdInputView.setSuccessState("")
                    }
                    productShimmerBinding.apply {
                        if (state.showShimmer) {
                            // The shimmer hides the list and its label, but the else branch does
                            // not show them again; only a later ShowProductsList does that.
                            shimmerViewContainer.showShimmer(true)
                            root.setVisible()
                            recyclerView.hideView()
                            textView.hideView()
                        } else {
                            shimmerViewContainer.hideShimmer()
                            root.hideView()
                        }
                    }
                    // visibilityOf maps the showLoading flag to a View visibility constant.
                    progressBar.visibility = visibilityOf(state.showLoading)
                }
            }
        }
    }
}
