/*
 * A tappable span that opens a WhatsApp bot chat from the top-up screen. It is styled in the same
 * blue as the KYC link and has no underline.
 */
package com.garlazo.payments.saldo

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.garlazo.ui_component.R
import com.garlazo.utils.WhatsAppUtils
import com.garlazo.utils.resolveColor

class WhatsAppClickableSpan(private val activity: TopupSaldoActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        WhatsAppUtils.openBotChat(activity)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Turns off the default ClickableSpan underline while keeping the other base styling.
        ds.isUnderlineText = false
        ds.color = resolveColor(activity, R.color.blue_60)
    }
}
