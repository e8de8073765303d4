/*
 * Turns a span of text into a clickable link that opens its URL through LiveChatUtil and is drawn
 * underlined.
 */
package com.zoho.livechat.android.modules.messages.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.zoho.livechat.android.utils.ChatThemeUtil
import com.zoho.livechat.android.utils.LiveChatUtil

class ConsentLinkSpan(val fragment: ChatFragment, val url: String) : ClickableSpan() {
    override fun onClick(textView: View) {
        LiveChatUtil.openUrl(url)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // The link color comes from the hosting fragment's activity each time the span is drawn.
        ds.color = ChatThemeUtil.getLinkColor(fragment.activity)
        ds.isUnderlineText = true
    }
}
