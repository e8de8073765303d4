package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.modules.messages.ui.ChatFragment
import com.zoho.livechat.android.models.SalesIQChat

private suspend fun ChatFragment.addVisitorConsentRequest(chat: SalesIQChat) {
    // Only the chat's chid is used from the chat.
    makeOfflineRequest(chat.chid)
}

/** The visitor's consent would be sent to the chat service as an offline request; no chat service is reachable, so nothing is sent. */
private fun ChatFragment.makeOfflineRequest(chatId: String?) = Unit
