/*
 * Loads every chat of type Call and turns each into a SalesIQConversation after its last message
 * is mapped in.
 */
package com.zoho.livechat.android.modules.calls.domain

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.conversations.models.SalesIQConversation
import com.zoho.livechat.android.modules.conversations.ui.ConversationsHelper
import com.zoho.livechat.android.utils.LiveChatUtil

internal suspend fun getCalls(): List<SalesIQConversation> {
    val allChats = LiveChatUtil.getAllChats(SalesIQChat.Type.Call)
    // With no call chats the result is an empty list, and the order is the one
    // getLastMessageMappedConversations returns.
    return ConversationsHelper.getLastMessageMappedConversations(allChats).map { ConversationsHelper.mapToSalesIQConversation(it) }
}
