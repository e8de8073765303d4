/*
 * A link-style span drawn in the primary color without an underline. Clicking it opens the refund
 * bank sheet on the payment history detail screen and tags the request with the refund_cta source.
 */
package com.garlazo.payments

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.garlazo.ui_component.R
import com.garlazo.utils.resolveColor

class RefundBankChangeSpan(private val activity: PaymentHistoryDetailsActivity) : ClickableSpan() {
    override fun onClick(view: View) {
        activity.showRefundBankSheet(source = "refund_cta")
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = activity.resolveColor(R.color.colorPrimary)
    }
}
