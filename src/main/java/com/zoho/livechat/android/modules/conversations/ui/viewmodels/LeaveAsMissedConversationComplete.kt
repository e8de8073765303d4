/*
 * Forwards the finished chat to onComplete with no other step.
 */
package com.zoho.livechat.android.modules.conversations.ui.viewmodels

import com.zoho.livechat.android.models.SalesIQChat

private suspend fun leaveAsMissedConversationComplete(onComplete: (SalesIQChat?) -> Unit, chat: SalesIQChat) {
    onComplete.invoke(chat)
}
