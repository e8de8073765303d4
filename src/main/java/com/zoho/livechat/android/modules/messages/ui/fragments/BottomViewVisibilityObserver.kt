package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.modules.messages.ui.ChatFragment
import android.view.View
import com.zoho.livechat.android.modules.conversations.ui.ConversationsHelper
import com.zoho.livechat.android.utils.LiveChatUtil

/** Shows or hides the reopen chat layout depending on the given "hide" flag. */
class BottomViewVisibilityObserver(private val fragment: ChatFragment) :
    (Boolean) -> Unit {

    override fun invoke(hide: Boolean) {
        // The reopen layout shows only when all four checks pass and hide is false. Any failing
        // check hides it.
        if (ConversationsHelper.canShowReopenChat() && LiveChatUtil.isChatEnabled() && LiveChatUtil.isReopenEnabled() && !hide && fragment.canShowReOpenLayout) {
            fragment.chatViewHolder.reopenLayout.visibility = View.VISIBLE
            fragment.updateTitle()
            // The listener is set again each time the layout is shown, replacing the earlier one.
            fragment.chatViewHolder.reopenButton.setOnClickListener (fragment)
        } else {
            fragment.chatViewHolder.reopenLayout.visibility = View.GONE
        }
    }
}

/** Only a closed chat (status 3 or 4, as ChatFragment.handleOutgoingMessage reopens) offers the reopen layout. */
private val ChatFragment.canShowReOpenLayout: Boolean
    get() = salesIQChat?.status == 3 || salesIQChat?.status == 4
