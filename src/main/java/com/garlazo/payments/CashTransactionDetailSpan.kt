/*
 * A link-style span that replaces the payment history detail screen with the cash transaction
 * detail screen for the entity's cashTransactionId. It is drawn as blue_60 text without an
 * underline.
 */
package com.garlazo.payments

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.garlazo.activities.expense.detail.CashTransactionDetailActivity
import com.garlazo.database.entity.CashTransactionEntity
import com.garlazo.ui_component.R
import com.garlazo.utils.resolveColor

class CashTransactionDetailSpan(
    private val activity: PaymentHistoryDetailsActivity,
    private val entity: CashTransactionEntity
) : ClickableSpan() {
    override fun onClick(widget: View) {
        activity.finish()
        // No boolean flag is passed, so the two-argument form of getNewIntent is used here, unlike
        // in CashTransactionSpan.
        activity.startActivity(
            CashTransactionDetailActivity.getNewIntent(
                activity,
                entity.cashTransactionId
            )
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Clears the underline that ClickableSpan's default draw state applies to links.
        ds.isUnderlineText = false
        ds.color = activity.resolveColor(R.color.blue_60)
    }
}
