/*
 * Handles clicks on the bank account list screen. Code 0 starts adding a bank account, and any
 * other code hides the keyboard and goes back.
 */
package com.garlazo.payments.banklist

import android.app.Activity
import android.content.Intent
import android.view.View
import com.garlazo.analytics.AppAnalytics
import com.garlazo.payments.constants.PinType
import com.garlazo.payments.pin.NewPaymentPinActivity
import com.garlazo.utils.InputUtils

class BankAccountListClickListener(
    private val activity: BankAccountListActivity, private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // From the in-app ticket entry point, the screen only reports add_bank=true to its
                // caller and finishes. PIN, launch and analytics are all skipped.
                if (activity.entryPoint == "in-app ticket") {
                    val intent = Intent()
                    intent.putExtra("add_bank", true)
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                } else {
                    // Incoming payments and QRIS need PIN confirmation before an account is added.
                    // Other flows open the add screen directly with false.
                    if (activity.viewModel.isPaymentIn() || activity.viewModel.isForQris()) {
                        // 97: request code for the PIN confirmation result
                        activity.startActivityForResult(
                            NewPaymentPinActivity.createIntent(
                                activity, PinType.PIN_CONFIRM.toString()
                            ), 97
                        )
                    } else {
                        activity.launchAddBankAccount(false)
                    }
                    // Logged after the launch call. The event name is chosen by the same direction
                    // check as above.
                    AppAnalytics.logEventWithProps(
                        if (activity.viewModel.isPaymentIn() || activity.viewModel.isForQris()) {
                            "payment_user_bank_added"
                        } else {
                            "payment_recipient_bank_added"
                        }, AppAnalytics.PropBuilder().apply {
                            putValue("entry_point", activity.entryPoint)
                        }, true, true
                    )
                }
            }
            else -> {
                InputUtils.hideSoftKeyboard(activity)
                activity.onBackPressed()
            }
        }
    }
}
