/*
 * Starts an audio-call conversation from a pre-chat form. It first needs a department and a
 * successful call setup from ZSIQAVCallHelper, then syncs the question message and starts a new
 * conversation that carries the call listener. On success it reports the stored chat for the
 * conversation ID. On failure it shows a localized error as the call info message and deletes the
 * pending question. It then either handles an offline embed, possibly leaving a missed
 * conversation, or handles mandatory-field errors.
 */
package com.zoho.livechat.android.modules.conversations.ui.viewmodels

import android.content.Context
import com.zoho.livechat.android.config.DeviceConfig
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.brand.domain.entities.BrandComponent
import com.zoho.livechat.android.modules.calls.domain.ZSIQAVCallHelper
import com.zoho.livechat.android.modules.common.domain.entities.AppStatus
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError
import com.zoho.livechat.android.modules.conversations.domain.entities.ConversationType
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun CoroutineScope.initiateNewChatCallSuspend(
    salesIQChat: SalesIQChat,
    model: PreChatFormViewModel,
    message: Message,
    onComplete: (SalesIQChat?) -> Unit,
    providedFields: List<Form.Message.Meta.InputCard.Type>,
    context: Context,
    onError: (Int) -> Unit
) {
    // Without a department no call can be started: drop the pending question and finish
    val deptid = salesIQChat.deptid ?: run {
        model.deleteMessagesUseCase(salesIQChat.chid, Message.Type.Question)
        invokeCallback(onComplete, null)
        return
    }

    val avCall =
        ZSIQAVCallHelper.initiateCallWithSalesIQRtcpSDK(model.getApplication(), salesIQChat, true)
    // A failed call setup ends with null before any message is synced or any conversation is
    // requested.
    if (!avCall.isSuccess()) {
        invokeCallback(onComplete, null)
        return
    }

    val zsiqAvStartCallListener = avCall.data
    model.syncMessageUseCase(message)
    val conversationResult = model.startNewConversationUseCase(
        convID = salesIQChat.convID,
        query = null,
        dept = deptid,
        callType = ConversationType.Audio,
        chat = false,
        fromDeeplink = false,
        deepLinkQuery = null,
        payload = null,
        appPageTitle = DeviceConfig.getCurrentAppPageTitle(),
        zsiqAvStartCallListener = zsiqAvStartCallListener
    )

    if (conversationResult.isSuccess) {
        // The chat is read again by convID instead of returning salesIQChat, so the caller gets
        // the stored state, which may be null.
        val chat = LiveChatUtil.getChatFromConvID(salesIQChat.convID)
        invokeCallback(onComplete, chat)
        return
    }
    // This cast requires the failure to be a SalesIQResult.Error; any other error type throws
    // ClassCastException here.
    val cause = conversationResult.error as SalesIQResult.Error
    val salesIQError = SalesIQError.getErrorData(cause, SalesIQError.Module.Conversations)
    val errorMessage = model.getApplication<android.app.Application>().getString(salesIQError.stringResourceId)
    ZSIQAVCallHelper.updateInfoMessage(errorMessage)
    model.deleteMessagesUseCase(salesIQChat.chid, Message.Type.Question)
    if (cause.code == SalesIQError.Conversations.CannotCreateNewConversationAsEmbedIsOffline.code) {
        // The offline notice runs in a child coroutine, so the form sync and missed-conversation
        // steps below do not wait for it.
        launch {
            showEmbedOfflineMessage()
        }
        model.syncFormsForAppStatusChange(BrandComponent.Call, null, false)
        // When online and offline call forms ask for the same fields, keep it as a missed conversation
        if (model.isBothFormFieldsSame(providedFields, AppStatus.CallOnline, AppStatus.CallOffline)) {
            // This branch hands onComplete and onError to leaveAsMissedConversation instead of
            // calling invokeCallback itself.
            model.leaveAsMissedConversation(context, salesIQChat, message, providedFields, ConversationType.Audio, onComplete, onError)
        } else {
            invokeCallback(onComplete, null)
        }
    } else {
        // Other failures are checked against the CallOnline form's mandatory fields before
        // finishing with null.
        model.handleMandatoryFieldErrors(AppStatus.CallOnline, cause)
        invokeCallback(onComplete, null)
    }
}
