/*
 * Starts an activity from the intent PaymentUtils.createUrlIntent builds for a URL from the bank
 * account list. Code 0 tags it payment_in and any other code tags it refund, both with the
 * activity's entry point.
 */
package com.garlazo.payments.banklist

import com.garlazo.database.entity.UrlType
import com.garlazo.payments.utils.PaymentUtils

class PaymentUrlLauncher(
    private val activity: BankAccountListActivity,
    private val action: Int
) : Function2<UrlType, String?, Unit> {
    /**
     * The url may be null; it is passed through without a check.
     */
    override fun invoke(type: UrlType, url: String?) {
        when (action) {
            0 -> activity.startActivity(
                PaymentUtils.createUrlIntent(
                    activity, type, url, "payment_in", activity.entryPoint
                )
            )
            else -> activity.startActivity(
                PaymentUtils.createUrlIntent(
                    activity, type, url, "refund", activity.entryPoint
                )
            )
        }
    }
}
