/*
 * Groups the order form's no-argument handlers into one function object, where the integer code
 * selects navigation, bottom sheets, favourite removal, campaign filtering or reading launch
 * extras. Codes that produce a value return filtered campaign lists or intent extras. The others
 * return whatever their last call yields.
 */
package com.garlazo.payments.ppob.confirmation.view

import android.os.Bundle
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.home.TabName
import com.garlazo.analytics.AppAnalytics
import com.garlazo.payments.PaymentContactActivity
import com.garlazo.payments.data.model.Biller
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.payments.ppob.PpobUtils
import com.garlazo.payments.ppob.catalog.view.CatalogActivity

/**
 * No-argument actions of [PpobOrderFormActivity], chosen by [action].
 */
class PpobOrderFormAction(val activity: PpobOrderFormActivity, val action: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (action) {
            0 -> {
                activity.startActivity(CatalogActivity.createIntent(activity, true))
            }
            1 -> {
                // Confirming the generic dialog runs code 5 of this same class, which removes the
                // favourite for the order's customer profile.
                PpobUtils.showGenericConfirmation(activity, PpobOrderFormAction(activity, 5))
            }
            2 -> {
                val intent = PaymentContactActivity.createIntent(activity, activity.orderResponse?.orderId, "order_form")
                activity.saldoResultLauncher.launch(intent)
            }
            3 -> {
                // Codes 3 and 7 differ only in the channel matched, SALDO versus ALL. Both yield
                // null when the response or its campaigns are null, and an empty list when no
                // campaign matches.
                activity.orderResponse?.campaigns?.filter { campaign ->
                    campaign.type == "CASHBACK" && campaign.paymentMethodChannel == "SALDO"
                }
            }
            4 -> {
                // The train flag reaches the admin fee sheet through its arguments under
                // is_train_ticket.
                val isTrainTicket = activity.orderViewModel.isTrainCategory()
                val bottomSheet = AdminFeeBottomSheet()
                val bundle = Bundle()
                bundle.putBoolean("is_train_ticket", isTrainTicket)
                bottomSheet.arguments = bundle
                bottomSheet.show(activity.supportFragmentManager, "AdminFeeBottomSheet")
            }
            5 -> {
                activity.orderViewModel.removeFavourite(activity.orderResponse?.customerProfile)
            }
            6 -> {
                AppAnalytics.trackConditionalEvent(
                    true,
                    true,
                    true,
                    "ppob_bnpl_nudge_try_clicked"
                )
                activity.orderViewModel.showPpobBankAccountsBs()
            }
            7 -> {
                activity.orderResponse?.campaigns?.filter { campaign ->
                    campaign.type == "CASHBACK" && campaign.paymentMethodChannel == "ALL"
                }
            }
            8 -> {
                SaldoFreezeBottomSheet().show(activity.supportFragmentManager, "SaldoFreezeBottomSheet")
            }
            // Codes 9 to 11 read the extras the activity was launched with, yielding null when
            // they are absent.
            9 -> activity.intent?.getParcelableExtra<FinproOrderResponse>("orderDetail")
            10 -> activity.intent?.getParcelableExtra<Biller>("biller")
            11 -> activity.intent?.getStringExtra("type")
            else -> {
                // Any code above 11 returns to the main screen's payment tab and then finishes
                // this form.
                MainActivity.startActivitySingleTopToTab(activity, TabName.PAYMENT, null)
                activity.finish()
            }
        }
    }
}
