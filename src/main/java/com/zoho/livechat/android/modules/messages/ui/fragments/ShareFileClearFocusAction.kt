package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.modules.messages.ui.ChatFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Clears the message input's focus and scrolls to the latest message on the main dispatcher. */
internal class ShareFileClearFocusAction(
    private val fragment: ChatFragment,
) {
    /**
     * Touches views, so it switches to the main dispatcher whatever context the caller runs on.
     */
    suspend fun execute() = withContext(Dispatchers.Main) {
        fragment.chatViewHolder.messageEditText.clearFocus()
        fragment.chatViewHolder.recyclerView.scrollToPosition(0)
    }
}
