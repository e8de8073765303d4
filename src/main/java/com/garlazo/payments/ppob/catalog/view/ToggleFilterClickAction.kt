/*
 * Rebuilds the promotion banner URL when a toggle filter is clicked and has the view model show
 * the banner. It collects the keys of selected toggles, skipping null keys, and appends the
 * business name and those filters as a query string. The clicked item itself is never read.
 */
package com.garlazo.payments.ppob.catalog.view

import com.garlazo.payments.data.model.ppob.ToggleFiltersItem
import com.garlazo.utils.Utilities

class ToggleFilterClickAction(private val receiver: PromotionBannerFragment) :
    Function1<ToggleFiltersItem, Unit> {

    override fun invoke(item: ToggleFiltersItem) {
        with(receiver) {
            val filter = arrayListOf<String>()
            viewModel.filterItem?.data?.toggleFilters?.forEach { toggleItem ->
                if (toggleItem.isSelected)
                    toggleItem.selectorKey?.let {
                        filter.add(it)
                    }
            }
            // If filterItem or its data is null, the string template writes "null" as the base
            // URL.
            viewModel.bannerUrl = "${viewModel.filterItem?.data?.bannerUrl}${
                Utilities.buildQueryString(
                    hashMapOf(
                        "store_name" to listOf(viewModel.businessName),
                        "filters" to filter
                    )
                )
            }"
            viewModel.showBanner()
        }
    }
}
