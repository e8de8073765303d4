package com.zoho.livechat.android.modules.conversations.data.repositories

import android.app.Application
import com.zoho.livechat.android.R
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.domain.entities.Form.Message.Meta.InputCard.Type
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.common.result.toSalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.data.repositories.mappers.getValue
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository
import com.zoho.livechat.android.modules.conversations.domain.usecases.GetFlowMessageUseCase
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.modules.messages.data.repository.mapper.toDomainEntity
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.parser.DynamicVariableParser
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlinx.coroutines.flow.first

internal class ConversationsRepository private constructor(
    private val application: Application
): BaseConversationsRepository {
    companion object {
        internal fun getInstance(application: Application): ConversationsRepository {
            synchronized(lock) {
                // Created once under the lock. Later calls return the first instance, which keeps
                // the first Application passed in.
                return instance ?: ConversationsRepository(application).also { instance = it }
            }
        }

        // Marks messages left in Sending or Failure state as Sending again and retries them
        private suspend fun ConversationsRepository.trySendingUnsentMessages(chid: String, chat: SalesIQChat?) {
            // Stops when there is no chat or it has no visitor id, so visitorid!! in the retry
            // call cannot throw.
            if (chat?.visitorid == null) return
            // Question messages are never retried. Each other stuck message is reset to Sending
            // and re-sent as a general retry.
            messagesLocalDataSource.getMessagesByStatus(visitorId = chid, chid = chat.chid, statusList = listOf(Message.Status.Sending, Message.Status.Failure))
                .data
                ?.toDomainEntity(application = application, gson = gson)
                ?.filter { it.messageType != Message.Type.Question }
                ?.forEach {
                    messagesLocalDataSource.updateStatus(
                        it.chatId,
                        it.id,
                        Message.Status.Sending
                    )
                    // The chat's visitor id is passed as its own argument here. Both chid
                    // parameters of the retry are null.
                    messagesRepository.retryMessage(
                        chid,
                        it.chatId,
                        chat.visitorid!!,
                        it.id,
                        chid = null,
                        it.content,
                        it.messageType,
                        it.attachment,
                        it.extras,
                        it.respondedMessage,
                        zuid = null,
                        MessagesRepository.RetryType.GeneralRetry
                    )
                }
        }
    }

    override fun clearCachedJoinedConversationIds(): SalesIQResult<Unit> {
        // Clears only the in-memory set. Stored preferences are left untouched.
        commonPreferencesInMemoryDataSource.joinedConversationIds.clear()
        return SalesIQResult.success(Unit)
    }

    override suspend fun clearConversationsExcept(availableConversationIds: List<String>): SalesIQResult<Boolean> {
        return if (availableConversationIds.isEmpty()) {
            // With no ids to keep, every conversation in statuses 1, 6, 5 or 7 is deleted, a
            // different set from the branch below. True only if at least one row was removed.
            SalesIQResult.success(deleteConversations(statuses = arrayOf(1, 6, 5, 7)) > 0)
        } else {
            val conversationIdsToDelete = arrayListOf<Pair<String, String>>()

            // Fills conversationIdsToDelete with a (CHATID, VISITORID) pair for each conversation
            // in status 2, 3 or 4.
            getConversationIds(
                query = "SELECT CHATID, VISITORID FROM SIQ_CONVERSATIONS WHERE (STATUS = '2' OR STATUS = '4' OR STATUS = '3')",
                existingConversationIds = conversationIdsToDelete
            )

            // Conversations still listed in availableConversationIds are kept. Only the leftover
            // (chat id, visitor id) pairs are deleted.
            conversationIdsToDelete.removeAll { availableConversationIds.contains(it.first) }

            var isDeleted = false

            conversationIdsToDelete.forEach {
                isDeleted = deleteConversations(chid = it.first, visitorId = it.second) > 0
            }

            SalesIQResult.success(isDeleted)
        }
    }

    override fun getAvailableFormInputData(fieldType: Type): SalesIQResult<String?> {
        val value: String? = when (fieldType) {
            // A name that LiveChatUtil treats as anonymous is returned as null, not as a value.
            Type.VisitorName -> commonPreferencesLocalDataSource.getVisitorName().let { if (!LiveChatUtil.isAnnonVisitorbyName(it)) it else null }
            Type.VisitorEmail -> commonPreferencesLocalDataSource.getVisitorEmail()
            Type.VisitorPhone -> commonPreferencesLocalDataSource.getVisitorPhone()
            else -> null
        }

        return runCatching {
            return@runCatching value
        }.onFailure { LiveChatUtil.log(it) }.toSalesIQResult()
    }

    override fun getChatComponentPreference(
        preferenceKey: PreferenceKey,
        defaultValue: Boolean
    ): SalesIQResult<Boolean> {
        return runCatching {
            // defaultValue applies when no value is cached for the key.
            return@runCatching commonPreferencesInMemoryDataSource.getChatComponentPreference(key = preferenceKey.getValue()) ?: defaultValue
        }.onFailure { LiveChatUtil.log(it) }.toSalesIQResult()
    }

    override fun getFlowMessage(
        chatId: String,
        type: GetFlowMessageUseCase.Type
    ): SalesIQResult<String?> {
        return SalesIQResult.success(
            when(type) {
                GetFlowMessageUseCase.Type.WaitingMessage -> {
                    // An absent or empty waiting message falls back to the string resource. Text
                    // containing "%" goes through DynamicVariableParser for this chat.
                    commonPreferencesLocalDataSource.getWaitingMessage()
                        ?.takeIf { it.isNotEmpty() }
                        ?.let {
                            if (it.contains("%")) DynamicVariableParser.getParsedString(chatId, it)
                            else it
                        }
                        ?: application.getString(R.string.livechat_operator_waiting_response)

                }
            }
        )
    }

    suspend fun getQuestion(
        acknowledgementKey: String,
        chatId: String?
    ): Message? {

        val messageEntityResult = messagesLocalDataSource.getMessages(
            sentBy = acknowledgementKey,
            chid = chatId,
            messageType = Message.Type.Question
        )

        return if (messageEntityResult.isSuccess) {
            // first() suspends until the flow emits once, then the first matching row is used. The
            // result is null if there is none or the query failed.
            messageEntityResult.data.first()
                .firstOrNull()
                ?.toDomainEntity(application = application, gson = gson)
        } else {
            null
        }
    }

    override fun getLatestConversationTime(chatId: String): SalesIQResult<Long> {
        return conversationsLocalDataSource.getLatestConversationTime(chatId)
    }
}
