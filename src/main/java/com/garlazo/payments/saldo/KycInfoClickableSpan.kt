/*
 * A tappable span that opens the KYC/KYB bottom sheet tagged "saldo"; it is drawn blue and without
 * an underline.
 */
package com.garlazo.payments.saldo

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.ui_component.R
import com.garlazo.utils.resolveColor

class KycInfoClickableSpan(private val activity: TopupSaldoActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        PaymentUtils.showKycKybBottomSheet(activity.supportFragmentManager, "saldo")
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Clears the underline that the base ClickableSpan style applies, so the link is shown by
        // its color only.
        ds.isUnderlineText = false
        ds.color = resolveColor(activity, R.color.blue_60)
    }
}
