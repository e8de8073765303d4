/*
 * A link-style span that replaces the payment history detail screen with the cash transaction
 * detail screen for the entity's cashTransactionId, passing true as the third argument. It is
 * drawn as blue_60 text without an underline.
 */
package com.garlazo.payments

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.garlazo.activities.expense.detail.CashTransactionDetailActivity
import com.garlazo.database.entity.CashTransactionEntity
import com.garlazo.ui_component.R
import com.garlazo.utils.resolveColor

class CashTransactionSpan(
    private val activity: PaymentHistoryDetailsActivity,
    private val entity: CashTransactionEntity
) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Finishing first keeps this screen off the back stack once the detail screen opens.
        activity.finish()
        activity.startActivity(
            CashTransactionDetailActivity.getNewIntent(
                activity,
                entity.cashTransactionId,
                true
            )
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = activity.resolveColor(R.color.blue_60)
    }
}
