package com.zoho.livechat.android.modules.messages.ui

import com.zoho.livechat.android.utils.LiveChatUtil

/**
 * Loads the salesIQChat for recycler-view mode and, when the chat has a
 * visitor id or status 7, syncs its messages from the bottom.
 */
internal fun loadChatForRecyclerView(fragment: ChatFragment, convID: String?, chatId: String?) {
    // A non-null convID wins even if its lookup finds nothing; chatId is used only when convID is
    // null.
    fragment.salesIQChat = when {
        convID != null -> LiveChatUtil.getChatFromConvID(convID)
        else -> LiveChatUtil.getChat(chatId)
    }

    fragment.salesIQChat?.run {
        if (visitorid != null || status == 7) {
            fragment.getChatViewModel().syncMessages(
                this.convID, visitorid, chid, rchatid, null,
                status == 7, true,
                ChatViewModel.MessageSyncType.Bottom
            )
            // Set only when a sync starts; otherwise isAnimating is left unchanged.
            fragment.isAnimating = true
        }
    }
}
