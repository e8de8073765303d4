/*
 * Turns a piece of text into a policy link: a tap hands the URL to LiveChatUtil.openUrl, and
 * drawing forces black, underlined text in place of the default link colour.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.zoho.livechat.android.utils.LiveChatUtil

internal class JoinProactivePolicySpan(private val policyUrl: String) : ClickableSpan() {

    override fun onClick(textView: View) {
        LiveChatUtil.openUrl(policyUrl)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        textPaint.color = Color.BLACK
        textPaint.isUnderlineText = true
    }
}
