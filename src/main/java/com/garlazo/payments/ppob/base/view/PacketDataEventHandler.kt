/*
 * Applies updates to the packet-data screen in three ways. Type 0 reacts to PpobEvent: it shows
 * the product list, shows error sheets, or logs analytics and opens the order form. Type 1 renders
 * a PpobViewState onto the loading, shimmer, number-error and provider-logo views. Other types
 * react to the search text and ask the view model to filter. The handlers share parent.products:
 * an unfiltered product list sets it, and the search handler reads it. Until a non-empty full list
 * has arrived, search changes never reach the view model.
 */
package com.garlazo.payments.ppob.base.view

import android.content.res.ColorStateList

import androidx.core.content.ContextCompat

import com.garlazo.R
import com.garlazo.analytics.AppAnalytics
import com.garlazo.analytics.TalsanoAnalytics
import com.garlazo.payments.PaymentDownBottomSheet
import com.garlazo.payments.data.model.PpobProduct
import com.garlazo.payments.ppob.base.model.PpobEvent
import com.garlazo.payments.ppob.base.model.PpobViewState
import com.garlazo.payments.ppob.confirmation.view.PpobOrderFormActivity
import com.garlazo.utils.setGone
import com.garlazo.utils.setCompoundDrawables
import com.garlazo.utils.visibilityOf
import com.garlazo.utils.setVisible

/**
 * Callback used by [PacketDataFragment]: [type] 0 handles a [PpobEvent], 1 renders a
 * [PpobViewState] and any other value handles a change of the search text.
 */
class PacketDataEventHandler(
    private val parent: PacketDataFragment,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                when (val event = value as PpobEvent) {
                    is PpobEvent.ShowProductsList -> {
                        // The non-null assertion throws if the fragment's view binding is already
                        // cleared, so events must arrive only while the view exists.
                        val binding = parent.binding!!
                        binding.frameLayout.setGone()
                        binding.recyclerView.setVisible()
                        binding.primaryText.setVisible()
                        val productSize = event.list.size
                        // An unfiltered list replaces parent.products, which later searches
                        // filter, and empties the search box. A filtered list only updates the
                        // result message and colours.
                        if (!event.isFilteredCall) {
                            parent.products = event.list.filterIsInstance<PpobProduct>()
                            binding.editText.setText(null)
                            if (parent.isSearchHidden) {
                                binding.editText.setGone()
                            } else {
                                // With search shown, an empty full list hides both the search box
                                // and the result-count line.
                                if (event.list.isNotEmpty()) {
                                    binding.editText.setVisible()
                                } else {
                                    binding.editText.setGone()
                                    binding.secondaryText.setGone()
                                }
                            }
                        } else {
                            // A filtered result of 3 products shows the produk_ditemukan string
                            // formatted with 3 in blue text. A result of 0 shows the not-found
                            // text and tints the box, text and search icon red.
                            if (productSize > 0) {
                                binding.secondaryText.text =
                                    parent.getString(R.string.produk_ditemukan, productSize)
                                // Setting the tint to null removes any red tint left by an earlier
                                // empty result.
                                binding.editText.backgroundTintList = null
                                binding.editText.setTextColor(
                                    ContextCompat.getColor(
                                        parent.requireContext(),
                                        com.garlazo.ui_component.R.color.blue_60
                                    )
                                )
                            } else {
                                binding.secondaryText.text =
                                    parent.getString(R.string.produk_tidak_dtemukan)
                                binding.editText.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        parent.requireContext(),
                                        R.color.red_20
                                    )
                                )
                                binding.editText.setTextColor(
                                    ContextCompat.getColor(
                                        parent.requireContext(),
                                        R.color.red_20
                                    )
                                )
                                parent.setSearchTint(R.color.red_20)
                            }
                        }
                        // Both calls use filterIsInstance, so only PpobProduct items reach the
                        // adapter and parent.products.
                        parent.adapter.filterFreeFormProducts(event.searchTerm, event.list.filterIsInstance<PpobProduct>())
                    }
                    is PpobEvent.ServerError -> {
                        // Server and internet errors show the same bottom sheet under the same
                        // tag. They differ only in the boolean passed to newInstance.
                        PaymentDownBottomSheet.newInstance(event.message, true)
                            .show(parent.childFragmentManager, "PaymentDownBottomSheet")
                    }
                    is PpobEvent.InternetError -> {
                        PaymentDownBottomSheet.newInstance(event.message, false)
                            .show(parent.childFragmentManager, "PaymentDownBottomSheet")
                    }
                    is PpobEvent.ToDetail -> {
                        val props = AppAnalytics.PropBuilder()
                        // The nominal value is null when the event carries no order detail.
                        props.putValue("nominal", event.orderDetail?.amount)
                        props.putValue("type", parent.productType)
                        // The analytics event and the survey trigger share one event name and run
                        // before the order form starts.
                        AppAnalytics.logEventWithProps(
                            "ppob_pack_selected",
                            props,
                            true,
                            false
                        )
                        TalsanoAnalytics.triggerSurvey(parent.requireActivity(), "ppob_pack_selected")
                        parent.startActivity(
                            PpobOrderFormActivity.createIntent(
                                parent.requireActivity(),
                                event.orderDetail,
                                customerName = parent.customerName
                            )
                        )
                    }
                    else -> {}
                }
            }
            1 -> {
                val state = value as PpobViewState
                val binding = parent.binding!!
                // visibilityOf maps the showLoading flag to a View visibility value.
                binding.progressBar.visibility = state.showLoading.let(::visibilityOf)
                // While the shimmer runs, the list is hidden. Stopping the shimmer does not show
                // the list again; a ShowProductsList event does that.
                if (state.showShimmer) {
                    binding.shimmerLayout.shimmerViewContainer.showShimmer(true)
                    binding.shimmerLayout.root.setVisible()
                    binding.recyclerView.setGone()
                } else {
                    binding.shimmerLayout.shimmerViewContainer.stopShimmer()
                    binding.shimmerLayout.root.setGone()
                }

                // numberInvalid is checked before numberLengthInvalid, so when both are set the
                // first message wins. Either error disables the adapter's buttons, and only a
                // clean state enables them.
                if (state.numberInvalid) {
                    binding.inputView.setErrorMessage(parent.getString(R.string.product_not_available_for_valid_number))
                    parent.adapter.setEnableButton(false)
                } else if (state.numberLengthInvalid) {
                    binding.inputView.setErrorMessage(parent.getString(R.string.product_not_available_for_invalid_number))
                    parent.adapter.setEnableButton(false)
                } else {
                    binding.inputView.setSuccessState("")
                    parent.adapter.setEnableButton(true)
                }

                // Resource id 0 means no logo. Then the title and list are hidden and frameLayout
                // is shown in their place. Any other id is set as the title's end drawable.
                if (state.providerLogo == 0) {
                    binding.primaryText.setGone()
                    binding.recyclerView.setGone()
                    binding.frameLayout.setVisible()
                } else {
                    binding.primaryText.setVisible()
                    binding.primaryText.setCompoundDrawables(end = state.providerLogo)
                }
            }
            else -> {
                val searchText = value as String
                // Blank text, either empty or whitespace only, hides the result line and restores
                // the hint tint.
                if (searchText.isNotBlank()) {
                    parent.binding!!.secondaryText.setVisible()
                    parent.setSearchTint(com.garlazo.ui_component.R.color.blue_60)
                } else {
                    parent.binding!!.secondaryText.setGone()
                    parent.setSearchTint(R.color.search_hint_color)
                }
                // Filtering runs only after an unfiltered load has stored a non-empty product
                // list.
                parent.products?.let { products ->
                    if (products.isNotEmpty()) {
                        parent.viewModel.onSearchTextChanged(searchText, products)
                    }
                }
            }
        }
    }
}
