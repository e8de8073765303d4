/*
 * Handles taps on the order history screen, chosen by id. Id 0 clears the search and confirms it
 * with a toast. Id 1 opens the payments support page from remote config in a custom tab. Id 2
 * resets the filters and hides the tapped view, and any other id closes the screen.
 */
package com.garlazo.payments.history

import android.view.View
import android.widget.Toast
import com.garlazo.R
import com.garlazo.utils.InputUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utilities
import com.garlazo.utils.setGone

/**
 * A simple [View.OnClickListener] for buttons in [OrderHistoryActivity]
 * [activity] is the instance of [OrderHistoryActivity].
 * [id] selects the action to run on click.
 */
class OrderHistoryClickListener(
    private val activity: OrderHistoryActivity,
    private val id: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (id) {
            0 -> {
                activity.clearSearch(true)
                Toast.makeText(
                    activity,
                    R.string.order_history_toast_filter_removed,
                    Toast.LENGTH_SHORT
                ).show()
            }
            1 -> {
                // The support url is read from the remote payment configs each time the view is
                // tapped.
                Utilities.openCustomTab(activity, RemoteConfigUtils.getPaymentConfigs().supportUrls.payments)
            }
            2 -> {
                // The tapped view is hidden after the filters are cleared, and it stays gone until
                // something shows it again.
                activity.viewModel.clearFilters()
                (view as View).setGone()
                Toast.makeText(
                    activity,
                    R.string.order_history_toast_data_refreshed,
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> {
                // The keyboard is hidden first, while the activity is still open, and only then
                // does finish start closing it.
                InputUtils.hideSoftKeyboard(activity)
                activity.finish()
            }
        }
    }
}
