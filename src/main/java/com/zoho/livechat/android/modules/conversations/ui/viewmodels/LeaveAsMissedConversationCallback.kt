/*
 * Adapts a (Boolean, SalesIQChat?) result into onComplete, then asks the view model for a refresh
 * broadcast.
 */
package com.zoho.livechat.android.modules.conversations.ui.viewmodels

import com.zoho.livechat.android.models.SalesIQChat

private class LeaveAsMissedConversationCallback(
    private val onComplete: (SalesIQChat?) -> Unit,
    private val model: PreChatFormViewModel
) : (Boolean, SalesIQChat?) -> Unit {
    /**
     * isSuccess is ignored; a null chat still reaches onComplete but sends no broadcast.
     */
    override fun invoke(isSuccess: Boolean, chat: SalesIQChat?) {
        onComplete.invoke(chat)
        if (chat != null) {
            model.sendRefreshBroadCast(chat.chid, chat.convID, true)
        }
    }
}
