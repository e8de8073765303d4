/*
 * Adapts a plain chat callback into a named function type that forwards the chat unchanged, null
 * included.
 */
package com.zoho.livechat.android.modules.conversations.ui.viewmodels

import com.zoho.livechat.android.models.SalesIQChat

internal class MissedConversationCompleteCallback(
    private val onComplete: (SalesIQChat?) -> Unit,
) : (SalesIQChat?) -> Unit {
    override operator fun invoke(chat: SalesIQChat?) {
        onComplete(chat)
    }
}
