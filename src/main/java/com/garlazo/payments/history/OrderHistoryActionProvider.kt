/*
 * Supplies actions for the order history screen. Ids 0 to 3 log a "click_payment_history_filter"
 * event and open one filter sheet on the activity's fragment manager. Id 4, id 5 and any other
 * value read one string extra from the intent that launched the activity. Each filter branch
 * records which filter was tapped under "id" and the active tab's name under "tab" before showing
 * the sheet, so the event reflects the tab that is visible at click time.
 */
package com.garlazo.payments.history

import androidx.lifecycle.AnalyticsHelper
import com.garlazo.analytics.AppAnalytics
import com.garlazo.utils.getSimpleClassName

/**
 * A simple function for [OrderHistoryActivity] that opens a filter sheet or returns an intent extra.
 * [activity] is an instance of [OrderHistoryActivity].
 * [id] selects the action to run.
 */
class OrderHistoryActionProvider(
    private val activity: OrderHistoryActivity,
    private val id: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (id) {
            // Each sheet is shown with its simple class name as the tag. The branch returns the
            // result of show, not the sheet itself.
            0 -> {
                activity.run {
                    val eventProps = AnalyticsHelper.propsOf("id", "status")
                    eventProps.putValue("tab", viewModel.activeTab.name)
                    AppAnalytics.logEventWithProps("click_payment_history_filter", eventProps, true, true)
                    StatusFilterBottomSheet().show(
                        supportFragmentManager,
                        StatusFilterBottomSheet.getSimpleClassName()
                    )
                }
            }
            1 -> {
                activity.run {
                    val eventProps = AnalyticsHelper.propsOf("id", "date")
                    eventProps.putValue("tab", viewModel.activeTab.name)
                    AppAnalytics.logEventWithProps("click_payment_history_filter", eventProps, true, true)
                    DateFilterBottomSheet(false, null, null).show(
                        supportFragmentManager,
                        DateFilterBottomSheet.getSimpleClassName()
                    )
                }
            }
            2 -> {
                activity.run {
                    val eventProps = AnalyticsHelper.propsOf("id", "product")
                    eventProps.putValue("tab", viewModel.activeTab.name)
                    AppAnalytics.logEventWithProps("click_payment_history_filter", eventProps, true, true)
                    ProductFilterBottomSheet().show(
                        supportFragmentManager,
                        ProductFilterBottomSheet.getSimpleClassName()
                    )
                }
            }
            3 -> {
                activity.run {
                    val eventProps = AnalyticsHelper.propsOf("id", "sort")
                    eventProps.putValue("tab", viewModel.activeTab.name)
                    AppAnalytics.logEventWithProps("click_payment_history_filter", eventProps, true, true)
                    SortingBottomSheet().show(
                        supportFragmentManager,
                        SortingBottomSheet.getSimpleClassName()
                    )
                }
            }
            // A missing intent or extra gives an empty string for the customer and book ids, so
            // callers of these two ids always get a non-null value.
            4 -> {
                (activity.intent)?.getStringExtra("customer_id") ?: ""
            }
            // The last branch differs: it returns null when the biller code extra is absent.
            5 -> {
                (activity.intent)?.getStringExtra("book_id") ?: ""
            }
            else -> {
                (activity.intent)?.getStringExtra("biller_code")
            }
        }
    }
}
