package com.zoho.livechat.android.modules.conversations.data.repositories

import android.app.Application
import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.brand.data.repositories.BrandRepository
import com.zoho.livechat.android.modules.common.data.remote.CommonRemoteDataSource
import com.zoho.livechat.android.modules.common.data.remote.responses.toSalesIQResult
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.common.result.toSalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.data.local.CommonPreferencesLocalDataSource
import com.zoho.livechat.android.modules.commonpreferences.data.repositories.mappers.getValue
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.conversations.data.local.ConversationsLocalDataSource
import com.zoho.livechat.android.modules.conversations.data.remote.ConversationsRemoteDataSource
import com.zoho.livechat.android.modules.conversations.domain.entities.ConversationType
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository
import com.zoho.livechat.android.modules.messages.data.local.MessagesLocalDataSource
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.triggers.data.TriggersRepository
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.SalesIQCache
import com.zoho.zsiqcore.av.listeners.ZSIQAVStartCallListener
import kotlinx.coroutines.sync.withLock

internal class ConversationsRepository private constructor(private val application: Application) : BaseConversationsRepository {
    companion object {
        private var instance: ConversationsRepository? = null
        private var lock = Any()

        /**
         * Guarded by the lock so concurrent first calls get one shared instance. Later calls reuse
         * it and ignore the application they pass.
         */
        internal fun getInstance(application: Application): ConversationsRepository = synchronized(lock) {
            instance ?: ConversationsRepository(application).also {
                instance = it
            }
        }
    }

    /**
     * Each dependency is created or fetched on first use, so building the repository does not
     * build them.
     */
    private val conversationsRemoteDataSource: ConversationsRemoteDataSource by lazy { ConversationsRemoteDataSource() }

    private val commonRemoteDataSource: CommonRemoteDataSource by lazy { CommonRemoteDataSource() }

    private val brandRepository: BrandRepository by lazy { BrandRepository.getInstance(application) }

    private val conversationsLocalDataSource: ConversationsLocalDataSource by lazy { ConversationsLocalDataSource() }

    private val commonPreferencesLocalDataSource: CommonPreferencesLocalDataSource by lazy { CommonPreferencesLocalDataSource.getInstance(application) }

    private val messagesLocalDataSource: MessagesLocalDataSource by lazy { MessagesLocalDataSource() }

    private val messagesRepository: MessagesRepository by lazy { MessagesRepository.getInstance(application) }

    private val triggersRepository: TriggersRepository by lazy { TriggersRepository.getInstance(application) }

    override suspend fun loadDraftWithAvailableInputData(chatId: String): SalesIQResult<Unit> {
        // Fails without touching the draft when there is no current form message or it has no
        // input card type.
        val type = commonPreferencesInMemoryDataSource
            .getCurrentFormMessage()
            ?.let { it.meta?.inputCard?.type }
            ?: return SalesIQResult.failure(Throwable("Form is null"))
        conversationsLocalDataSource.saveDraft(
            chatId = chatId,
            unsentMessage = getAvailableFormInputData(fieldType = type).data
        )
        return SalesIQResult.success()
    }

    override suspend fun missConversation(conversationId: String, isCancelledCall: Boolean): SalesIQResult<Unit> {
        // Marks the conversation as being missed while the request is in flight
        SalesIQCache.instance.ongoingMissedConversationId.addIfAbsent(conversationId)
        // The conversation id is marked in the cache above before this request starts. The
        // response payload is dropped by copy(Unit), so callers only learn success or failure.
        return conversationsRemoteDataSource.missConversation(
            portalId = commonPreferencesLocalDataSource.getScreenName()!!,
            chatId = conversationId,
            isCancelledCall = isCancelledCall
        ).also {
            // Runs once the request has returned, whether its result is a success or a failure, so
            // the id is unmarked after each completed attempt.
            SalesIQCache.instance.ongoingMissedConversationId.remove(conversationId)
        }.copy(Unit).toSalesIQResult()
    }

    override suspend fun saveDraftMessage(chatId: String, message: String?): SalesIQResult<Unit> = 
        conversationsLocalDataSource.saveDraft(chatId, message)

    /**
     * On success the payload is replaced with Unit. On failure the result is only recast, which is
     * unchecked because generic types are erased at runtime.
     */
    override suspend fun startConversation(acknowledgementKey: String,
                                           question: String?,
                                           departmentId: String,
                                           conversationType: ConversationType,
                                           isTriggeredChat: Boolean,
                                           isBot: Boolean,
                                           pageTitle: String?,
                                           attenderEmail: String?,
                                           attenderId: String?,
                                           questionEntity: @JvmSuppressWildcards Message?,
                                           zsiqavStartCallListener: ZSIQAVStartCallListener?): SalesIQResult<Unit> = 
        startConversationInternal(
            acknowledgementKey = acknowledgementKey,
            question = question,
            departmentId = departmentId,
            conversationType = conversationType,
            isTriggeredChat = isTriggeredChat,
            isBot = isBot,
            attenderId = attenderId,
            attenderEmail = attenderEmail,
            pageTitle = pageTitle,
            questionEntity = questionEntity,
            zsiqavStartCallListener = zsiqavStartCallListener
        ).let { result ->
            @Suppress("UNCHECKED_CAST")
            if (result.isSuccess) result.copy(Unit) else result as SalesIQResult<Unit>
        }

    override suspend fun syncConversation(salesIQChat: SalesIQChat): SalesIQResult<Unit> = conversationsLocalDataSource.sync(salesIQChat)

    override fun updateChatComponentPreference(preferenceKey: PreferenceKey, value: Boolean): SalesIQResult<Unit> =
        runCatching {
            // Errors are logged and returned as a failed result rather than thrown to the caller.
            commonPreferencesInMemoryDataSource.setChatComponentPreference(preferenceKey.getValue(), value)
        }.onFailure {
            LiveChatUtil.log(it)
        }.toSalesIQResult()

    override suspend fun updateConversation(
        chatId: String,
        unreadCount: Int?,
        timerStartTime: Long?,
        timerEndTime: Long?,
        extras: SalesIQChat.Extras?
    ): SalesIQResult<Unit> {
        // Takes the mutex shared by conversation and message updates, so this write never
        // interleaves with another holder of that lock.
        return MobilistenCoroutine.MutexLock.conversationAndMessage.withLock {
            conversationsLocalDataSource.updateConversation(
                chatId = chatId,
                unreadCount = unreadCount,
                timerStartTime = timerStartTime,
                timerEndTime =  timerEndTime,
                extras = extras
            )
        }
    }

    override fun updateLatestConversationTime(chatId: String, time: Long): SalesIQResult<Unit> =
        conversationsLocalDataSource.updateLatestConversationTime(chatId, time)
}
