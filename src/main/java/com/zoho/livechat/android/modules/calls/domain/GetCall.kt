/*
 * Looks up one chat by id and returns it as a SalesIQConversation, or null when no chat exists or
 * the mapping yields nothing.
 */
package com.zoho.livechat.android.modules.calls.domain

import com.zoho.livechat.android.modules.conversations.models.SalesIQConversation
import com.zoho.livechat.android.modules.conversations.ui.ConversationsHelper
import com.zoho.livechat.android.utils.LiveChatUtil

internal suspend fun getCall(id: String): SalesIQConversation? {
    LiveChatUtil.getCall(id)?.let {
        // Wraps the single chat in a list to reuse the bulk last-message mapping, then takes its
        // first entry.
        ConversationsHelper.getLastMessageMappedConversations(arrayListOf(it)).firstOrNull()?.let {
            return ConversationsHelper.mapToSalesIQConversation(it)
        }
    }
    return null
}
