/*
 * Only sends the refresh broadcast for the given chat id.
 */
package com.zoho.livechat.android.modules.conversations.ui

private suspend fun ConversationsHelper.loadDraftRefresh(chatId: String) {
    sendRefreshBroadCast(chatId)
}
