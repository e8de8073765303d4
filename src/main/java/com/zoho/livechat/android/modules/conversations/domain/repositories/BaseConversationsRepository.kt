/*
 * Declares the contract the conversations domain layer uses to start, sync, join, miss and clear
 * conversations, and to handle drafts, flow messages and chat preferences. Each operation wraps
 * its outcome in SalesIQResult, so callers check the result object for success or error. Methods
 * marked suspend must be called from a coroutine, while the rest are plain calls. Each use case in
 * this package forwards one call here unchanged, so any change to a signature here also changes
 * those use cases.
 */
package com.zoho.livechat.android.modules.conversations.domain.repositories

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.conversations.domain.entities.ConversationType
import com.zoho.livechat.android.modules.conversations.domain.entities.LeaveMessageResponse
import com.zoho.livechat.android.modules.conversations.domain.usecases.GetFlowMessageUseCase
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.zsiqcore.av.listeners.ZSIQAVStartCallListener

interface BaseConversationsRepository {
    /**
     * conversationType picks Chat or Audio. Every nullable argument, such as question, pageTitle,
     * the attender fields, questionEntity and the call listener, may be passed as null.
     */
    suspend fun startConversation(
        acknowledgementKey: String,
        question: String?,
        departmentId: String,
        conversationType: ConversationType,
        isTriggeredChat: Boolean,
        isBot: Boolean,
        pageTitle: String?,
        attenderEmail: String?,
        attenderId: String?,
        questionEntity: Message?,
        zsiqavStartCallListener: ZSIQAVStartCallListener?
    ): SalesIQResult<Unit>

    suspend fun syncConversation(salesIQChat: SalesIQChat): SalesIQResult<Unit>
    suspend fun updateConversation(chatId: String, unreadCount: Int?, timerStartTime: Long?, timerEndTime: Long?, extras: SalesIQChat.Extras?): SalesIQResult<Unit>
    /**
     * Takes the ids of the conversations to keep. The result carries a Boolean rather than Unit,
     * so callers get a value back on success.
     */
    suspend fun clearConversationsExcept(availableConversationIds: List<String>): SalesIQResult<Boolean>
    suspend fun joinConversation(chatId: String, conversationId: String): SalesIQResult<Unit>
    suspend fun leaveAsMissedConversation(
        chatId: String,
        acknowledgementKey: String,
        departmentId: String,
        message: String,
        pageTitle: String?,
        conversationType: ConversationType
    ): SalesIQResult<LeaveMessageResponse>
    /**
     * Unlike joinConversation, this is not suspend, so it can be called outside a coroutine.
     */
    fun clearCachedJoinedConversationIds(): SalesIQResult<Unit>
    suspend fun saveDraftMessage(chatId: String, message: String?): SalesIQResult<Unit>
    suspend fun missConversation(conversationId: String, isCancelledCall :Boolean) : SalesIQResult<Unit>

    fun updateLatestConversationTime(chatId: String, time: Long): SalesIQResult<Unit>
    fun getLatestConversationTime(chatId: String): SalesIQResult<Long>
    fun getFlowMessage(chatId: String, type: GetFlowMessageUseCase.Type): SalesIQResult<String?>

    fun getAvailableFormInputData(fieldType: Form.Message.Meta.InputCard.Type): SalesIQResult<String?>
    /**
     * The caller supplies defaultValue, and GetChatComponentPreferenceUseCase passes false when
     * none is given.
     */
    fun getChatComponentPreference(preferenceKey: PreferenceKey, defaultValue: Boolean): SalesIQResult<Boolean>
    fun updateChatComponentPreference(preferenceKey: PreferenceKey, value: Boolean): SalesIQResult<Unit>
    suspend fun loadDraftWithAvailableInputData(chatId: String): SalesIQResult<Unit>
}
