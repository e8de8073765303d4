// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.conversations.ui.viewmodels.PreChatFormViewModel (chat SDK, not served): the pre-chat form's
// view model; a call needs the chat service, so none starts. Chats start, are left as missed and sync their brand status and forms through the
// conversations and brand repositories, whose chat-service calls answer that the service is not reachable.
package com.zoho.livechat.android.modules.conversations.ui.viewmodels

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.conversations.ui.ConversationsHelper
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.brand.data.repositories.BrandRepository
import com.zoho.livechat.android.modules.brand.domain.entities.BrandComponent
import com.zoho.livechat.android.modules.common.domain.entities.AppStatus
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.conversations.data.repositories.ConversationsRepository
import com.zoho.livechat.android.modules.conversations.domain.entities.ConversationType
import com.zoho.livechat.android.config.DeviceConfig
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import com.zoho.zsiqcore.av.listeners.ZSIQAVStartCallListener
import com.zoho.livechat.android.modules.common.DataModule
import com.zoho.livechat.android.modules.commonpreferences.data.local.CommonPreferencesLocalDataSource
import com.zoho.livechat.android.modules.messages.data.local.MessagesLocalDataSource
import com.zoho.livechat.android.modules.messages.data.repository.mapper.toDomainEntity
import com.zoho.livechat.android.modules.messages.data.repository.mapper.toRoomEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PreChatFormViewModel(application: Application) : AndroidViewModel(application) {

    /** No call service answers: the call is not started and onComplete gets no chat. */
    fun initiateNewChatCall(
        context: Context,
        salesIQChat: SalesIQChat,
        question: Message,
        providedFields: List<Form.Message.Meta.InputCard.Type>,
        onComplete: (SalesIQChat?) -> Unit,
        onError: (Int) -> Unit,
    ) {
        onComplete(null)
    }

    private val conversationsRepository by lazy { ConversationsRepository.getInstance(application) }

    private val brandRepository by lazy { BrandRepository.getInstance(application) }

    private val messagesLocalDataSource by lazy { MessagesLocalDataSource.getInstance(application) }

    /** Stores the visitor's message. */
    fun syncMessageUseCase(message: Message) {
        val visitorWmsId = CommonPreferencesLocalDataSource.getInstance(getApplication()).getVisitorWmsId().orEmpty()
        messagesLocalDataSource.updateMessage(message.toRoomEntity(DataModule.gson, visitorWmsId))
    }

    /** The stored messages of that type sent under the acknowledgement key in the chat. */
    fun getMessagesUseCase(acknowledgementKey: String?, chatId: String?, type: Message.Type): SalesIQResult<Flow<List<Message>>> =
        messagesLocalDataSource.getMessages(acknowledgementKey, chatId, type).let { result ->
            result.copy(result.data?.map { rows -> rows.map { it.toDomainEntity(getApplication(), DataModule.gson) } })
        }

    fun deleteMessagesUseCase(chatId: String?, type: Message.Type) = messagesLocalDataSource.deleteMessages(chatId, type.stringValue)

    /** Starts the conversation of [convID] with its question in department [dept]. */
    suspend fun startNewConversationUseCase(
        convID: String,
        query: String?,
        dept: String,
        callType: ConversationType,
        chat: Boolean,
        fromDeeplink: Boolean,
        deepLinkQuery: String?,
        payload: String?,
        appPageTitle: String?,
        zsiqAvStartCallListener: ZSIQAVStartCallListener? = null,
    ): SalesIQResult<Unit> = conversationsRepository.startConversation(
        convID, query, dept, callType, chat, fromDeeplink, appPageTitle, deepLinkQuery, payload, null, zsiqAvStartCallListener
    )

    internal suspend fun syncBrandStatusUseCase(component: BrandComponent): SalesIQResult<Unit> = brandRepository.syncStatus(listOf(component))

    /** Refreshes the online and offline forms of the component. */
    internal suspend fun syncFormsForAppStatusChange(component: BrandComponent, departmentId: String?, isTriggeredChat: Boolean) {
        val statuses = if (component == BrandComponent.Call) listOf(AppStatus.CallOnline, AppStatus.CallOffline) else listOf(AppStatus.Online, AppStatus.Offline)
        statuses.forEach { brandRepository.syncForm(false, departmentId, it) }
    }

    /** Whether the two forms ask for the same fields among [providedFields]. */
    fun isBothFormFieldsSame(providedFields: List<Form.Message.Meta.InputCard.Type>, first: AppStatus, second: AppStatus): Boolean {
        fun fields(status: AppStatus) = brandRepository.getForm(status).data?.messages.orEmpty()
            .mapNotNull { it.meta?.inputCard?.type }.filter { it in providedFields }.toSet()
        return fields(first) == fields(second)
    }

    /** The chat service's field errors are not known here: the error is logged. */
    fun handleMandatoryFieldErrors(appStatus: AppStatus, error: SalesIQResult.Error) {
        LiveChatUtil.log("$appStatus form: ${error.message}")
    }

    /** Leaves the chat's question as a missed conversation; onComplete gets the chat, or null and onError the message. */
    suspend fun leaveAsMissedConversation(
        context: Context,
        salesIQChat: SalesIQChat,
        message: Message?,
        providedFields: List<Form.Message.Meta.InputCard.Type>,
        conversationType: ConversationType,
        onComplete: (SalesIQChat?) -> Unit,
        onError: (Int) -> Unit,
    ) {
        val result = conversationsRepository.leaveAsMissedConversation(
            salesIQChat.chid.orEmpty(), salesIQChat.convID.orEmpty(), salesIQChat.deptid.orEmpty(),
            message?.content ?: salesIQChat.question.orEmpty(), DeviceConfig.getCurrentAppPageTitle(), conversationType
        )
        withContext(Dispatchers.Main) {
            val chat = result.data?.let { LiveChatUtil.getChatWithAnyId(it.chatId) ?: LiveChatUtil.getChatWithAnyId(salesIQChat.convID) }
            if (result.isSuccess && chat != null) {
                MissedConversationCompleteCallback(onComplete)(chat)
                sendRefreshBroadCast(chat.chid, chat.convID, true)
            } else {
                LeaveAsMissedErrorAction(onComplete, onError, result.error as? SalesIQResult.Error ?: SalesIQResult.Error(result.error?.message, null))()
            }
        }
    }

    fun sendRefreshBroadCast(chatId: String?, conversationId: String?, refresh: Boolean) {
        ConversationsHelper.sendRefreshBroadCast(chatId)
    }
}
