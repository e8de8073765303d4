/*
 * Empty-view action that empties the search box and resets the query through the activity, with
 * clearAll set.
 */
package com.garlazo.payments.history

import com.garlazo.ui_component.base.BaseEmptyView

class OrderHistoryEmptyCtaCallback(private val activity: OrderHistoryActivity) : BaseEmptyView.Callback{
    override fun messageClicked() {}
    override fun ctaClicked() {
        activity.clearSearch(true)
    }
}
