/*
 * Clickable span that behaves the same as LinkClickableSpan: tapping opens the stored string
 * through LiveChatUtil.openUrl.
 */
package com.zoho.livechat.android.modules.messages.ui

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.zoho.livechat.android.utils.LiveChatUtil

class UrlClickableSpan(mail: String) : ClickableSpan() {
    private val url: String = mail

    override fun onClick(view: View) {
        LiveChatUtil.openUrl(url)
    }

    /**
     * Default drawing runs first; black text and an underline then replace the link styling.
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = Color.BLACK
        ds.isUnderlineText = true
    }
}
