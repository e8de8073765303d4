/*
 * Routes a click to one of several screen handlers, chosen by the action code given at
 * construction. Codes 0 to 3 pass the view and the trackEvent flag to the matching
 * NewCashTransactionActivity method. Any other code treats the host as a CustomerListActivity,
 * logs analytics and opens AddContactDialog for its current book, or shows a toast and logs a
 * Crashlytics breadcrumb when no book is set.
 */
package com.garlazo.activities.expense

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.payments.AddContactDialog
import com.garlazo.payments.CustomerListActivity
import com.garlazo.activities.homepage.view.TwoArgDispatcher
import com.garlazo.utils.NotificationUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics

class ActivityClickListener(
    val activity: AppCompatActivity,
    private val trackEvent: Boolean,
    val action: Int
) : View.OnClickListener {

    /**
     * Action codes for the four NewCashTransactionActivity handlers; any value outside 0 to 3
     * takes the customer-list branch.
     */
    companion object {
        const val CATEGORY_CLICK = 0
        const val CATEGORY_FOCUS_CHANGE = 1
        const val CATEGORY_FIELD_FOCUS_CHANGE = 2
        const val CUSTOMER_FIELD_FOCUS_CHANGE = 3
    }

    override fun onClick(view: View) {
        when (action) {
            // Each cast throws ClassCastException if the host activity is not the type its action
            // code expects.
            CATEGORY_CLICK -> (activity as NewCashTransactionActivity).onCategoryClicked(view, trackEvent)
            CATEGORY_FOCUS_CHANGE -> (activity as NewCashTransactionActivity).onCategoryFocusChanged(view, trackEvent)
            CATEGORY_FIELD_FOCUS_CHANGE -> (activity as NewCashTransactionActivity).onCategoryFieldFocusChanged(view, trackEvent)
            CUSTOMER_FIELD_FOCUS_CHANGE -> (activity as NewCashTransactionActivity).onCustomerFocusChanged(view, trackEvent)
            else -> {
                val analyticsBundle = AppAnalytics.PropBuilder()
                analyticsBundle.putValue("type", (activity as CustomerListActivity).paymentFlow)
                // Phone entries log the event before the book check, so it is logged even when no
                // book is set.
                if ((activity as CustomerListActivity).isPhone) {
                    AppAnalytics.logEventWithProps("ppob_add_customer_manual", analyticsBundle, true, true)
                }
                if ((activity as CustomerListActivity).currentBook != null) {
                    val paymentFlow = (activity as CustomerListActivity).paymentFlow
                    // With trackEvent true, the event is logged here only for non-phone entries,
                    // so it is logged once either way; with it false, only the lainnya flow gets
                    // its own event.
                    if (trackEvent) {
                        if (!(activity as CustomerListActivity).isPhone) AppAnalytics.logEventWithProps("ppob_add_customer_manual", analyticsBundle, true, true)
                    } else if (paymentFlow == "lainnya") {
                        AppAnalytics.trackConditionalEvent(true, true, true, "payment_lainnya_add_customer_manual")
                    }
                    // paymentFlow must be non-null here, or the !! throws.
                    val dialog = AddContactDialog(
                        (activity as CustomerListActivity).currentBook?.bookId!!,
                        paymentFlow!!,
                        TwoArgDispatcher(2, analyticsBundle, activity)
                    )
                    dialog.show((activity as CustomerListActivity).supportFragmentManager, "add-contact-dialog")
                } else {
                    NotificationUtils.showToastAtTop("Tidak dapat membuka halaman tambah pelanggan, silakan coba restart aplikasi atau perangkat Anda.")
                    FirebaseCrashlytics.getInstance().log("payment_customer_null_book")
                }
            }
        }
    }
}
