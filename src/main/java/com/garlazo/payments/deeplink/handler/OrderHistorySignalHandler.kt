/*
 * Turns an orders deep link into an order-history screen launch for a logged-in user. The session
 * is checked first; then each optional query value is read from the signal and converted to the
 * type the screen expects. The assembled intent goes to the signal's navigator. A value of the
 * wrong type becomes null instead of stopping the launch, and an unknown enum name is also
 * reported to Crashlytics. The companion builds a matching link carrying only the tab and date
 * preset.
 */
package com.garlazo.payments.deeplink.handler

import com.garlazo.base.neuro.api.GarlaZoSignalHandler
import com.garlazo.constants.PaymentConst
import com.garlazo.neuro.api.Signal
import com.garlazo.payments.history.OrderHistoryActivity
import com.garlazo.session.SessionManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

/**
 * Handles `garlazo://launch/orders` (OrderHistoryActivity).
 *
 * Query params (all optional):
 *   active_tab       : PaymentConst.HISTORY_TABS name
 *   customer_id      : String
 *   date_preset      : PaymentConst.DATE_PRESET name
 *   start_date       : Int, used together with end_date
 *   end_date         : Int, used together with start_date
 *   product_filters  : comma-separated values
 *   status_filters   : comma-separated values
 *   biller_code      : String
 */
class OrderHistorySignalHandler @Inject constructor() : GarlaZoSignalHandler() {

    override val paths: Set<String> = setOf("/orders")

    override fun handle(signal: Signal) {
        val context = signal.context
        val navigator = signal.navigator

        // The login check runs before any query value is read, so a logged-out user is redirected
        // and nothing is navigated.
        if (!SessionManager.getInstance().isLoggedIn) {
            redirectToLogin(context)
            return
        }

        val params = signal.query

        // valueOf accepts only an exact constant name, so any other spelling throws; the exception
        // is recorded and the tab stays null instead of aborting the link.
        val activeTab = (params["active_tab"] as? String)?.let {
            try { PaymentConst.HISTORY_TABS.valueOf(it) } catch (e: Exception) { FirebaseCrashlytics.getInstance().recordException(e); null }
        }

        val datePreset = (params["date_preset"] as? String)?.let {
            try { PaymentConst.DATE_PRESET.valueOf(it) } catch (e: Exception) { FirebaseCrashlytics.getInstance().recordException(e); null }
        }

        // Only values already held as Int are accepted; the same number stored as a String or Long
        // gives null.
        val customStartDate = (params["start_date"] as? Int)?.toLong()
        val customEndDate = (params["end_date"] as? Int)?.toLong()
        // The custom range needs both ends; a link with only start_date=5 drops the range
        // entirely.
        val customDates = if (customStartDate != null && customEndDate != null)
            Pair(customStartDate, customEndDate) else null

        // "a, b" becomes ["a", "b"] after trimming; an empty string still yields one empty entry,
        // while a missing key gives null.
        val productFilters = (params["product_filters"] as? String)
            ?.split(",")?.map { it.trim() }?.let { ArrayList(it) }

        val statusFilters = (params["status_filters"] as? String)
            ?.split(",")?.map { it.trim() }?.let { ArrayList(it) }

        // The business id comes from the session, never from the link.
        val bizId = SessionManager.getInstance().businessId
        val customerId = params["customer_id"] as? String
        val billerCode = params["biller_code"] as? String

        val intent = OrderHistoryActivity.createIntent(
            context,
            bizId,
            activeTab,
            productFilters,
            statusFilters,
            customDates,
            datePreset,
            customerId,
            billerCode
        )
        navigator.navigate(intent)
    }

    companion object {
        /**
         * Both values are inserted as given, with no URL encoding.
         */
        fun buildOrdersUrl(activeTab: String, datePreset: String): String =
            "garlazo://launch/orders?active_tab=$activeTab&date_preset=$datePreset"
    }
}
