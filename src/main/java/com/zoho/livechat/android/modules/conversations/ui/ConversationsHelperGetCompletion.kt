/*
 * Reports the outcome of a chat fetch to the caller's callback, either as a success carrying the
 * given VisitorChat or as a ConversationNotAvailable failure.
 */
package com.zoho.livechat.android.modules.conversations.ui

import com.zoho.livechat.android.VisitorChat
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.ui.result.callbacks.ZohoSalesIQResultCallback
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult

private suspend fun ConversationsHelper.completeGet(
    chat: SalesIQChat?,
    callback: ZohoSalesIQResultCallback<VisitorChat>,
    visitorChat: VisitorChat
) {
    // Only the presence of the chat decides the outcome, so the caller must build visitorChat
    // beforehand because it is passed to success as given.
    if (chat != null) {
        callback.onComplete(SalesIQResult.Companion.success(visitorChat))
    } else {
        callback.onComplete(SalesIQResult.Companion.failure(SalesIQError.ConversationNotAvailable))
    }
}
