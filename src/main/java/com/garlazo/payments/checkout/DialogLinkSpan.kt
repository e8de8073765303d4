/*
 * Styles a span inside dialog text as bold, not underlined, and colored black_80. A tap on it does
 * nothing.
 */
package com.garlazo.payments.checkout

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.garlazo.dialogs.GenericConfirmationDialog
import com.garlazo.ui_component.R

class DialogLinkSpan(private val dialogBuilder: GenericConfirmationDialog.Builder) : ClickableSpan() {
    override fun onClick(widget: View) {}

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.typeface = Typeface.DEFAULT_BOLD
        // The color is resolved against the dialog builder's context, not the view's context, each
        // time the text is drawn.
        ds.color =
            ContextCompat.getColor(
                dialogBuilder.context,
                R.color.black_80
            )
    }
}
