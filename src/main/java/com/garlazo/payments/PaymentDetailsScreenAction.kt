/*
 * Maps an actionIndex to one user action on PaymentHistoryDetailsActivity: refreshing status,
 * resetting to payment details, opening printer setup, topping up saldo, picking a payment
 * category, showing instructions or showing help. Indexes with the same action share a branch, and
 * any index outside 0 to 7 falls through to help.
 */
package com.garlazo.payments

import android.content.Intent
import com.garlazo.activities.print.setup.SetupPrinterActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.payments.checkout.PaymentCategoryActivity
import com.garlazo.utils.isNotNullOrBlank

class PaymentDetailsScreenAction(
    private val activity: PaymentHistoryDetailsActivity,
    private val actionIndex: Int
) : Function0<Unit> {

    override fun invoke() {
        when (actionIndex) {
            0 -> {
                // A server refresh by invoice number happens only for saldo-in payments with a
                // non-blank invoice number. Every other case updates the status through the
                // activity with the click_refresh_status event. The ?: "" only satisfies the type,
                // since the check has already ruled out null.
                if (activity.detailViewModel.isPaymentSaldoIn() && activity.invoiceNumber.isNotNullOrBlank()) {
                    activity.detailViewModel.onRefreshClicked(activity.invoiceNumber ?: "")
                } else {
                    activity.updateStatus("click_refresh_status", "")
                }
            }

            6 -> {
                val builder = AppAnalytics.PropBuilder()
                builder.putValue("type", if (activity.detailViewModel.isPaymentOut()) "payment_out" else "payment_in")
                builder.putValue("entry_point", "payment_detail")
                AppAnalytics.logEventWithProps(
                    "click_payment_category_field",
                    builder, true, true
                )
                // The category picker gets DisbursementRequest for outgoing payments and
                // PaymentRequest otherwise, plus the current category id, which may be null.
                activity.contactPickerLauncher.launch(
                    PaymentCategoryActivity.createIntent(
                        activity,
                        if (activity.detailViewModel.isPaymentOut()) "DisbursementRequest" else "PaymentRequest",
                        activity.orderResponse?.paymentCategory?.paymentCategoryId
                    )
                )
            }

            3,4 -> {
                val builder = AppAnalytics.PropBuilder()
                builder.putValue("entry_point", "payment")
                AppAnalytics.logEventWithProps(
                    "open_printer_setup_activity",
                    builder,true,true
                )
                // Request code 2311 identifies this result when it returns to the activity.
                activity.startActivityForResult(
                    Intent(
                        activity,
                        SetupPrinterActivity::class.java
                    ).putExtra("entry_point", "payment"), 2311
                )
            }

            1, 2 -> {
                PaymentHistoryDetailsActivity.resetToPaymentDetails(activity)
            }

            5 -> {
                activity.topUpSaldo()
            }

            7 -> {
                activity.detailViewModel.onInstructionClicked()
            }

            else -> {
                activity.detailViewModel.onHelpClicked()
            }

        }
    }
}
