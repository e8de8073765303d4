/*
 * Empty-view action that clears every filter in the history view model and hides the filter
 * indicator icon.
 */
package com.garlazo.payments.history

import com.garlazo.ui_component.base.BaseEmptyView
import com.garlazo.utils.setGone

class OrderHistoryEmptyClearCallback(private val activity: OrderHistoryActivity) : BaseEmptyView.Callback{
    override fun messageClicked() {}
    override fun ctaClicked() {
        // The view model clears the filter state, which its observers then redraw.
        activity.viewModel.clearFilters()
        activity.binding.leadingImage.setGone()
    }
}
