/*
 * Handles clicks on the add-bank-account screen by an integer action code fixed at construction.
 * The constructor pairs that code with a target, and each branch casts the target without checking
 * it. Codes 0 to 4 expect the screen and cover going back, verifying the typed account, opening
 * bank selection, opening the payments help page and saving. Any other code, such as the 5 that
 * AddBankEventHandler gives to the snackbar close icon, expects a Snackbar. A code given with the
 * wrong kind of target throws ClassCastException on the click.
 */
package com.garlazo.payments.addbank

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.garlazo.analytics.AppAnalytics
import com.garlazo.analytics.TalsanoAnalytics
import com.garlazo.constants.PaymentConst
import com.garlazo.payments.selectbank.SelectBankActivity
import com.garlazo.ui_component.R
import com.garlazo.utils.InputUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utilities
import com.google.android.material.snackbar.Snackbar

class AddBankAccountClickListener(
    val target: Any,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // action selects which click is handled; target is the activity or, for the close icon, the snackbar
        when (action) {
            0 -> {
                val activity = target as AddBankAccountActivity
                InputUtils.hideSoftKeyboard(activity)
                activity.onBackPressed()
            }

            1 -> {
                val activity = target as AddBankAccountActivity
                // Resets the input text to black before verifying, which undoes the blue set while
                // typing (AddBankEventHandler action 1) and the white set on blocked or
                // unsupported errors.
                activity.binding.inputText.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.black,
                    ),
                )
                // A missing owner extra is verified for SELF.
                activity.viewModel.verifyBankAccount(
                    activity.deferredSetting as PaymentConst.BankAccountOwner,
                )
                InputUtils.hideSoftKeyboard(activity)
            }

            2 -> {
                val activity = target as AddBankAccountActivity
                // Both values are nullable casts. A missing amount becomes 0.0, so the "amount"
                // extra is always sent as a Double.
                val fromActivity = activity.deferredFlag as String?
                var transactionId = activity.deferredText as Double?
                if (transactionId == null) {
                    transactionId = 0.0
                }
                val selectBankIntent = Intent(activity, SelectBankActivity::class.java)
                selectBankIntent.putExtra("VA_BANK", false)
                selectBankIntent.putExtra("bank_type", fromActivity)
                selectBankIntent.putExtra("amount", transactionId)
                // Request code 98 marks this result as coming back from bank selection.
                activity.startActivityForResult(
                    selectBankIntent,
                    98,
                )
            }

            3 -> {
                val activity = target as AddBankAccountActivity
                // Fires the analytics event and the survey trigger before leaving for the custom
                // tab.
                AppAnalytics.trackConditionalEvent(
                    true,
                    true,
                    true,
                    "open_tutorial_screen",
                )
                TalsanoAnalytics.triggerSurvey(
                    activity,
                    "open_tutorial_screen",
                )
                Utilities.openCustomTab(
                    activity,
                    RemoteConfigUtils.getConfig().supportUrls.payments,
                )
            }

            4 -> {
                val activity = target as AddBankAccountActivity
                // Picks one of three save paths. A PPOB payment adds a refund account and passes
                // the checkbox state. QRIS with name matching enabled returns the current account
                // without adding it; a null config flag counts as off because of the comparison
                // with true. Any other case adds the account with deferredCount.
                if (activity.viewModel.isPaymentPpob()) {
                    activity.viewModel.addRefundBankAccount(
                        activity.binding.checkBox.isChecked,
                    )
                } else {
                    if (activity.viewModel.isForQris() && RemoteConfigUtils.getConfig().enableNameMatching == true) {
                        activity.returnBankAccount(activity.viewModel.bankAccount)
                    } else {
                        activity.viewModel.addBankAccount(activity.deferredCount)
                    }
                }
            }

            else -> {
                (target as Snackbar).dismiss()
            }
        }
    }
}
