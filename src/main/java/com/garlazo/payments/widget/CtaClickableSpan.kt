/*
 * Clickable text span that forwards a message's CTA redirect to the bank account callback and
 * draws its text in teal without an underline.
 */
package com.garlazo.payments.widget

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.garlazo.R
import com.garlazo.payments.core.model.Message

class CtaClickableSpan(
    private val callback: BankAccountDetailView.Callback,
    private val message: Message,
    private val view: BankAccountDetailView
) : ClickableSpan() {
    /**
     * The redirect is null when the message has no cta, so the callback must accept null.
     */
    override fun onClick(widget: View) {
        callback.onCtaClicked(message.cta?.redirect)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = ContextCompat.getColor(view.context, R.color.colorTeal)
    }
}
