/*
 * Supplies the input page's actions as no-argument functions chosen by caseIndex. Index 0 reads
 * the customer balance, and index 1 hides the keyboard and goes back. Any other index handles
 * submit: it logs the entered amount, then either prompts for a category or opens the confirmation
 * page with the amount, account and category.
 */
package com.garlazo.payments.core.view

import com.garlazo.analytics.AppAnalytics
import com.garlazo.utils.InputUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.setVisible

class PaymentInputAction(
    private val activity: PaymentInputPageActivity,
    private val caseIndex: Int
) : () -> Any? {

    override fun invoke(): Any? {
        val unit = Unit
        val page = activity
        return when (caseIndex) {
            0 -> {
                // This is 0.0 when the extra is missing and null when the page has no intent.
                page.intent?.getDoubleExtra("customerBalance", 0.0)
            }
            1-> {
                InputUtils.hideSoftKeyboard(page)
                page.onBackPressed()
                unit
            }
            else -> {
                // The analytics event is logged before the bank-account check, so it fires even
                // when no account is selected.
                AppAnalytics.PropBuilder().apply {
                        putValue("payment_type", "out")
                        putValue("amount", page.binding.amountInput.numberValue)
                    }.let {
                        AppAnalytics.logEventWithProps("payment_amount_inputted", it, true, true)
                    }
                // Without a selected bank account, submit does nothing beyond logging.
                page.selectedBankAccount?.let {
                    // When the remote flag is off, navigation proceeds even with a null category.
                    if (RemoteConfigUtils.getRemoteConfig().getBoolean("is_payment_category_mandatory") && page.viewModel.paymentOutCategory == null) {
                        page.binding.subtitleLabel.setVisible()
                    } else {
                        page.startActivity(
                            PaymentConfirmationPageActivity.createIntent(
                                page,
                                page.binding.amountInput.numberValue,
                                it,
                                page.viewModel.paymentOutCategory,
                                ""
                            )
                        )
                    }
                }
                unit
            }
        }
    }
}
