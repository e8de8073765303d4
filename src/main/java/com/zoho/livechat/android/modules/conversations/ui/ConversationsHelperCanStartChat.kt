/*
 * Resolves a SalesIQChat from the custom chat id through LiveChatUtil's any-id lookup, and the
 * result may be null.
 */
package com.zoho.livechat.android.modules.conversations.ui

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.LiveChatUtil

private suspend fun ConversationsHelper.canStartChatLookup(customChatId: String): SalesIQChat? =
    LiveChatUtil.getChatWithAnyId(customChatId)
