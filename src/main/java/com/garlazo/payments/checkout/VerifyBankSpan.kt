/*
 * Defines a link span that opens one of two fixed web pages in WebviewActivity, with verifyMode
 * choosing which page. It draws in the secondary color without an underline.
 */
package com.garlazo.payments.checkout

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.garlazo.R
import com.garlazo.activities.WebviewActivity
import com.garlazo.utils.resolveColor

class VerifyBankSpan(
    private val activity: PaymentCheckoutActivity,
    private val verifyMode: Boolean,
): ClickableSpan(){
    override fun onClick(widget: View) {
        activity.startActivity(
            WebviewActivity.createIntent(
                activity,
                if (verifyMode) "https://app.example/verifikasi-rekening-penerima/"
                else "https://app.example/rekening-penerima-terkunci/",
                ""
            )
        )
    }
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        // The color is resolved from the activity each time the text is drawn, replacing the
        // default link color.
        ds.color = resolveColor(activity,
            R.color.secondary
        )
    }
}
