/*
 * Applies view model output to the binding of PrepaidPulsaFragment, with the constructor mode
 * fixing the argument type. Mode 0 reads a PpobEvent and then either shows a product list, opens a
 * bottom sheet for server or internet errors, shows an input error, or logs analytics and opens
 * the order form. Any other mode reads a PpobViewState and sets the shimmer, the input's validity,
 * the adapter's button state and the provider logo. The fragment's binding must be non-null in
 * either mode, or the first line throws.
 */
package com.garlazo.payments.ppob.base.view

import com.garlazo.R
import com.garlazo.analytics.AppAnalytics
import com.garlazo.analytics.TalsanoAnalytics
import com.garlazo.payments.PaymentDownBottomSheet
import com.garlazo.payments.ppob.base.model.PpobEvent
import com.garlazo.payments.ppob.base.model.PpobViewState
import com.garlazo.payments.ppob.confirmation.view.PpobOrderFormActivity
import com.garlazo.utils.setGone
import com.garlazo.utils.setDrawable
import com.garlazo.utils.visibilityOf
import com.garlazo.utils.setVisible

class PrepaidPulsaObserver(private val fragment: PrepaidPulsaFragment, private val mode: Int) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        val binding = fragment.binding!!
        if (mode == 0) {
            p1 as PpobEvent
            val inputView = binding.customerNumber
            when (p1) {
                is PpobEvent.ShowProductsList -> {
                    // The products container is hidden here and shown again by the view-state
                    // branch once providerLogo is 0; the adapter receives the new list filtered
                    // with an empty query.
                    inputView.setSuccessState("")
                    binding.productsContainer.setGone()
                    binding.shimmerView.setVisible()
                    binding.topTitle.setVisible()
                    fragment.adapter.filterFreeFormProducts("", p1.list)
                }
                is PpobEvent.ServerError -> {
                    inputView.setSuccessState("")
                    // Server and internet errors open the same bottom sheet under the same tag;
                    // the boolean is true for server errors and false for internet errors.
                    PaymentDownBottomSheet.newInstance(p1.message, true).show(
                        fragment.childFragmentManager,
                        "PaymentDownBottomSheet"
                    )
                }

                is PpobEvent.InternetError -> {
                    inputView.setSuccessState("")
                    PaymentDownBottomSheet.newInstance(p1.message, false).show(
                        fragment.childFragmentManager,
                        "PaymentDownBottomSheet"
                    )
                }
                is PpobEvent.OtherError -> {
                    // Unlike the other events, this one leaves the input in an error state, with
                    // an empty message when none is given.
                    inputView.setErrorMessage(p1.message ?: "")
                }
                is PpobEvent.ToDetail -> {
                    inputView.setSuccessState("")
                    // The nominal may be null when the event has no orderDetail; the same event
                    // name is sent to both AppAnalytics and TalsanoAnalytics.
                    val props = AppAnalytics.PropBuilder().apply {
                        putValue("nominal", p1.orderDetail?.amount)
                        putValue("type", fragment.analyticsType)
                    }
                    AppAnalytics.logEventWithProps(
                        "ppob_pack_selected",
                        props, true, false
                    )
                    TalsanoAnalytics.triggerSurvey(
                        fragment.requireActivity(),
                        "ppob_pack_selected"
                    )
                    fragment.startActivity(
                        PpobOrderFormActivity
                            .newIntent(
                                fragment.requireActivity(),
                                p1.orderDetail,
                                fragment.productType
                            )
                    )
                }
                else -> {
                    // Any other event only clears the input back to its success state.
                    inputView.setSuccessState("")
                }
            }
        } else {
            p1 as PpobViewState
            // The shimmer layout and the plain shimmerView are never both visible: showing the
            // layout hides shimmerView.
            if(p1.showShimmer) {
                binding.shimmerLayout.shimmerViewContainer.showShimmer(true)
                binding.shimmerLayout.root.setVisible()
                binding.shimmerView.setGone()
            } else {
                binding.shimmerLayout.shimmerViewContainer.hideShimmer()
                binding.shimmerLayout.root.setGone()
            }
            binding.shimmerVstackView.visibility = p1.isMonthSelected.visibilityOf()
            val inputView = binding.customerNumber
            // numberInvalid is checked before numberLengthInvalid, so with both true only the
            // format message shows. Either flag disables the adapter's button, and only a state
            // with neither flag enables it.
            if (p1.numberInvalid) {
                inputView.setErrorMessage(fragment.getString(R.string.payment_invalid_format))
                fragment.adapter.setEnableButton(false)
            } else if(p1.numberLengthInvalid) {
                inputView.setErrorMessage(fragment.getString(R.string.payment_exceed_length))
                fragment.adapter.setEnableButton(false)
            } else {
                inputView.setSuccessState("")
                fragment.adapter.setEnableButton(true)
            }
            with(binding.topTitle) {
                // A providerLogo of 0 hides the title and shimmerView and reveals the products
                // container; any other value is set as the title's right drawable, leaving the
                // container as it was.
                if (p1.providerLogo == 0) {
                    setGone()
                    binding.shimmerView.setGone()
                    binding.productsContainer.setVisible()
                } else {
                    setVisible()
                    setDrawable(right = p1.providerLogo)
                }
            }
        }
    }
}
