/*
 * Routes the result of a trigger-based chat start. A success and a pre-chat-form wait both go on
 * to openChatWindowIfBotAvailable with the same arguments, and the wait case also passes its error
 * along. Any other failure is reported through invokeErrorCallback with the acknowledgement key.
 */
package com.zoho.livechat.android.modules.conversations.ui

import android.app.Activity
import com.zoho.livechat.android.VisitorChat
import com.zoho.livechat.android.modules.common.ui.result.callbacks.ZohoSalesIQResultCallback
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult
import kotlinx.coroutines.CoroutineScope

private suspend fun ConversationsHelper.handleStartChatWithTriggerResult(
    result: SalesIQResult<Boolean>,
    customActionName: String,
    acknowledgementKey: String,
    hasCustomChatId: Boolean,
    departmentName: String,
    callback: ZohoSalesIQResultCallback<VisitorChat>,
    scope: CoroutineScope,
    activity: Activity,
    departmentId: String
) {
    if (result.isSuccess()) {
        openChatWindowIfBotAvailable(
            customActionName, acknowledgementKey, hasCustomChatId,
            departmentName, callback, scope, activity, departmentId
        )
    } else if (result.error == SalesIQError.WaitingForUserInputToStartChatAsPreChatFormEnabled) {
        // The enclosing condition already holds inside this branch, so preChatFormError is always
        // the pre-chat-form error and never null.
        val preChatFormError =
            if (result.error == SalesIQError.WaitingForUserInputToStartChatAsPreChatFormEnabled) {
                SalesIQError.WaitingForUserInputToStartChatAsPreChatFormEnabled
            } else {
                null
            }
        // This uses the same arguments as the success path, plus the extra error argument.
        openChatWindowIfBotAvailable(
            customActionName, acknowledgementKey, hasCustomChatId,
            departmentName, callback, scope, activity, departmentId, preChatFormError
        )
    } else {
        // A failure is expected to carry an error, and a null error throws NullPointerException
        // before the error callback runs.
        invokeErrorCallback(callback, acknowledgementKey, result.error!!)
    }
}
