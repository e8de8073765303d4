/*
 * Delivers a start-chat result to the callback registered under the key, then unregisters that
 * callback and returns it.
 */
package com.zoho.livechat.android.modules.conversations.ui

import com.zoho.livechat.android.VisitorChat
import com.zoho.livechat.android.modules.common.ui.result.callbacks.ZohoSalesIQResultCallback
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult

internal suspend fun ConversationsHelper.invokeStartChatCallback(
    key: String,
    salesIQResult: SalesIQResult<VisitorChat>
): ZohoSalesIQResultCallback<VisitorChat>? {
    // If no callback is stored under the key, nothing is invoked and the remove call returns null.
    startChatCallbacks[key]?.onComplete(salesIQResult)
    return startChatCallbacks.remove(key)
}
