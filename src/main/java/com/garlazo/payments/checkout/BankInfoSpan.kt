/*
 * Defines a tappable span that opens a URL intent built for one bank account. It draws with the
 * default link styling and forces the underline on.
 */
package com.garlazo.payments.checkout

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.garlazo.database.entity.BankAccount
import com.garlazo.database.entity.UrlType
import com.garlazo.payments.utils.PaymentUtils
import com.google.gson.Gson

class BankInfoSpan(
    private val activity: PaymentCheckoutActivity,
    private val urlType: UrlType,
    private val bankAccount: BankAccount
): ClickableSpan() {
    override fun onClick(widget: View) {
        // The account is passed as Gson JSON text. createUrlIntent also receives the fixed source
        // tag "payment_in" and the activity's current entry point.
        val bankAccountString = Gson().toJson(bankAccount)
        activity.startActivity(
            PaymentUtils.createUrlIntent(
                activity,
                urlType,
                bankAccountString,
                "payment_in",
                activity.entryPoint
            )
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        // The super call applies the standard link color first, and the underline is then forced
        // on.
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}
