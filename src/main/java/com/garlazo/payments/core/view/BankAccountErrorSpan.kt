/*
 * A clickable text span that opens the detail message's call-to-action redirect in a web view when
 * tapped. It draws without an underline, in a color resolved from resources.
 */
package com.garlazo.payments.core.view

import com.garlazo.R
import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.garlazo.activities.WebviewActivity
import com.garlazo.payments.core.model.BankAccountDetail
import com.garlazo.utils.resolveColor

class BankAccountErrorSpan (private val context: Context, private val detail: BankAccountDetail): ClickableSpan() {

    override fun onClick(widget: View) {
        context.startActivity(
            WebviewActivity.createIntent(
                context,
                detail.message?.cta?.redirect ?: "",
                ""
            )
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = context.resolveColor(R.color.switch_dispatch_function_color)
    }
}
