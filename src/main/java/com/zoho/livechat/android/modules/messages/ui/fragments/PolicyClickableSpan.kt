/*
 * A clickable span that opens the policy URL on tap and draws its text underlined in the accent
 * color, or in black without a context.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.modules.messages.ui.ChatFragment
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.ResourceUtil

class PolicyClickableSpan(private val policyUrl: String, private val chatFragment:ChatFragment) :
    ClickableSpan() {
    override fun onClick(textView: View) {
        LiveChatUtil.openUrl(policyUrl)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // The context is null when the fragment is not attached, so black is the fallback.
        chatFragment.context?.let {
            ds.color = ResourceUtil.fetchAccentColor(it)
        } ?: kotlin.run {
            ds.color = Color.BLACK
        }

        ds.isUnderlineText = true
    }
}
