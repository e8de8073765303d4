/*
 * Makes part of a text act as a clickable, underlined policy link that opens its URL through
 * LiveChatUtil.openUrl when tapped. The link uses the fragment's accent colour when a context is
 * available and black when it is not.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.modules.messages.ui.ChatFragment
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.ResourceUtil
import com.zoho.salesiqembed.ktx.isNotNull

internal class AddVisitorPolicySpan(private val policyUrl: String, private val fragment: ChatFragment) : ClickableSpan() {

    override fun onClick(textView: View) {
        LiveChatUtil.openUrl(policyUrl)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        // This is checked on every redraw, so without a context the accent lookup is skipped and
        // black is used.
        if (fragment.context.isNotNull()) {
            textPaint.color = ResourceUtil.fetchAccentColor(fragment.context)
        } else {
            textPaint.color = Color.BLACK
        }
        textPaint.isUnderlineText = true
    }
}
