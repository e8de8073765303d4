/*
 * A link-style span for the payment history detail screen. Clicking it closes that screen and
 * opens the cash transaction detail screen built from the span's text.
 */
package com.garlazo.payments

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.garlazo.activities.expense.detail.CashTransactionDetailActivity
import com.garlazo.ui_component.R
import com.garlazo.utils.resolveColor

class AutoRecordedInfoSpan(
    private val activity: PaymentHistoryDetailsActivity,
    private val text: String
) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Finishing before starting means pressing Back on the detail screen does not come back
        // here.
        activity.finish()
        activity.startActivity(CashTransactionDetailActivity.getNewIntent(activity, text, true))
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = activity.resolveColor(R.color.blue_60)
    }
}
