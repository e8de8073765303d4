/*
 * Clickable span that opens its policy URL through LiveChatUtil.openUrl when tapped. It always
 * draws its text black and underlined, replacing the colour the base span applies.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.zoho.livechat.android.utils.LiveChatUtil

internal class GdprPopUpPolicySpan(private val policyUrl: String) : ClickableSpan() {

    override fun onClick(textView: View) {
        LiveChatUtil.openUrl(policyUrl)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        textPaint.color = Color.BLACK
        textPaint.isUnderlineText = true
    }
}
