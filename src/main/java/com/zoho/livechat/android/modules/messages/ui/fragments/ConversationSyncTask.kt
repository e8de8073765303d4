package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.modules.messages.ui.ChatFragment
import com.zoho.livechat.android.provider.CursorUtility

/** Syncs the conversation of the fragment's current chat. */
class ConversationSyncTask(private val fragment: ChatFragment) {
    suspend fun sync() {
        // salesIQChat is read when sync runs, not when the task is created.
        CursorUtility.syncConversation(fragment.salesIQChat)
    }
}
