/*
 * Hands the fragment's current chat to CursorUtility to sync it.
 */
package com.zoho.livechat.android.modules.messages.ui

import com.zoho.livechat.android.provider.CursorUtility

internal suspend fun ChatFragment.syncConversationFromCursor() {
    CursorUtility.syncConversation(salesIQChat)
}
