package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.modules.messages.ui.ChatFragment
import com.zoho.salesiqembed.ktx.isNull
import com.zoho.salesiqembed.ktx.show

private suspend fun ChatFragment.collectEditState(state: String?) {
    // Only a null state resets the separator and collapses the edit/reply area.
    if (state.isNull()) {
        chatViewHolder.separatorView.show()
        chaneEditReplyLayoutHeight(0f)
    }
}

/** The chat layout stand-in (chatui.ChatViewHolder) has no edit/reply area, so there is no height to change. */
internal fun ChatFragment.chaneEditReplyLayoutHeight(height: Float) = Unit
