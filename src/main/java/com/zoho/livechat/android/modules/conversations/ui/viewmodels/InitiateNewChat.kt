/*
 * Turns a filled pre-chat form into a started chat through a private suspend extension on
 * PreChatFormViewModel. It syncs the pending message and the stored conversation, asks the start
 * use case to open the chat under its department, then branches on the result. Every branch ends
 * by invoking onComplete or by passing it to leaveAsMissedConversation.
 */
package com.zoho.livechat.android.modules.conversations.ui.viewmodels

import android.app.Application
import android.content.Context

import com.zoho.livechat.android.config.DeviceConfig
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.brand.domain.entities.BrandComponent
import com.zoho.livechat.android.modules.common.domain.entities.AppStatus
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError
import com.zoho.livechat.android.modules.common.ui.ktx.chatOfflineResponseMessage
import com.zoho.livechat.android.modules.common.ui.utils.CommonUtil
import com.zoho.livechat.android.modules.conversations.domain.entities.ConversationType
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import com.zoho.salesiqembed.ktx.orFalse

import kotlinx.coroutines.flow.firstOrNull

/**
 * Starts a new chat conversation from the pre-chat form and reports the outcome through onComplete.
 * When the embed is offline and both forms ask for the same fields, the chat is left as a missed conversation.
 */
private suspend fun PreChatFormViewModel.initiateNewChat(
    salesIQChat: SalesIQChat,
    message: Message? = null,
    onComplete: (Boolean, SalesIQChat?) -> Unit,
    providedFields: List<Form.Message.Meta.InputCard.Type>,
    context: Context,
    onError: (Int) -> Unit
) {
    // A missing department id skips all syncing and starting, and the elvis at the end then
    // reports failure with no chat.
    salesIQChat.deptid?.let {
        if (message != null){
            syncMessageUseCase(message)
        }
        CursorUtility.syncConversation(salesIQChat)
        // The first message is the supplied message's content when present. Otherwise it is the
        // content of the first Question message in the first list emitted for this conversation,
        // or empty text.
        val result = startNewConversationUseCase(
            salesIQChat.convID,
            message?.takeIf { message.content != null }?.content ?:getMessagesUseCase(salesIQChat.convID, salesIQChat.chid, Message.Type.Question).data?.firstOrNull()?.firstOrNull()?.content.orEmpty(),
            it,
            ConversationType.Chat,
            salesIQChat.isTriggeredChat.orFalse(),
            false,
            null,
            null,
            DeviceConfig.getCurrentAppPageTitle(),
        )
        if (result.isSuccess) {
            val chat = LiveChatUtil.getChatWithAnyId(salesIQChat.convID)
            // Success is reported with the chat re-read by conversation id, which may be null. The
            // status check below runs only after this callback.
            invokeCallback(onComplete, true, chat)
            chat?.let {
                if (it.status == 3) {
                    MobilistenUtil.showToast(CommonUtil.getChannel().chatOfflineResponseMessage)
                    syncBrandStatusUseCase(BrandComponent.Chat)
                }
            }
        } else {
            val error = result.error as SalesIQResult.Error
            // The stored conversation for this chid is removed on every failure, before the error
            // code is examined.
            CursorUtility.deleteConversation(
                getApplication<Application>().contentResolver,
                null,
                salesIQChat.chid,
                true,
                false
            )
            when (error.code) {
                SalesIQError.Conversations.CannotCreateNewConversationAsEmbedIsOffline.code -> {
                    syncFormsForAppStatusChange(BrandComponent.Chat, null, salesIQChat.isTriggeredChat.orFalse())
                    // The chat is kept as a missed conversation only when the online and offline
                    // forms ask for the same provided fields. Otherwise failure is reported.
                    val isClosed = isBothFormFieldsSame(providedFields, AppStatus.Online, AppStatus.Offline)
                    if (isClosed) {
                        // Here success is judged by whether the helper hands back a non-null chat.
                        leaveAsMissedConversation(
                            context,
                            salesIQChat,
                            message,
                            providedFields,
                            ConversationType.Chat,
                            { chat ->
                                onComplete(chat != null, chat)
                            },
                            onError
                        )
                        return
                    } else invokeCallback(onComplete, false, null)
                }
                else -> {
                    // Other errors go to mandatory-field handling under the online status before
                    // failure is reported.
                    handleMandatoryFieldErrors(AppStatus.Online, error)
                    invokeCallback(onComplete, false, null)
                }
            }
        }
        // Yielding result keeps the let non-null, so the elvis fallback fires only when deptid is
        // null.
        result
    } ?: invokeCallback(onComplete, false, null)
}
