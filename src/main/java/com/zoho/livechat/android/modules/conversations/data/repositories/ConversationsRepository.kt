package com.zoho.livechat.android.modules.conversations.data.repositories

import android.annotation.SuppressLint
import android.app.Application

import com.google.gson.Gson
import com.zoho.livechat.android.modules.brand.data.repositories.BrandRepository
import com.zoho.livechat.android.modules.common.DataModule
import com.zoho.livechat.android.modules.common.data.remote.CommonRemoteDataSource
import com.zoho.livechat.android.modules.commonpreferences.data.inmemory.CommonPreferencesInMemoryDataSource
import com.zoho.livechat.android.modules.commonpreferences.data.local.CommonPreferencesLocalDataSource
import com.zoho.livechat.android.modules.commonpreferences.data.repositories.mappers.value
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.conversations.data.local.ConversationsLocalDataSource
import com.zoho.livechat.android.modules.conversations.data.remote.ConversationsRemoteDataSource
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository
import com.zoho.livechat.android.modules.messages.data.local.MessagesLocalDataSource
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.modules.triggers.data.TriggersRepository
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.provider.ZohoLDContract
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.ktx.isGreaterThan
import com.zoho.salesiqembed.ktx.isNotNull
import com.zoho.salesiqembed.ktx.isNull
import java.util.ArrayList

internal class ConversationsRepository private constructor(private val application: Application) :
    BaseConversationsRepository {

    private val conversationsLocalDataSource by lazy { ConversationsLocalDataSource.getInstance(application) }

    private val conversationsRemoteDataSource by lazy { ConversationsRemoteDataSource.instance }

    private val commonPreferencesLocalDataSource: CommonPreferencesLocalDataSource by lazy { CommonPreferencesLocalDataSource.getInstance(application) }

    /**
     * This is a getter, so each access fetches the in-memory singleton again instead of holding
     * one reference.
     */
    private val commonPreferencesInMemoryDataSource: CommonPreferencesInMemoryDataSource
        get() = CommonPreferencesInMemoryDataSource.getInstance()

    private val brandRepository: BrandRepository by lazy { BrandRepository.getInstance(application) }

    private val commonRemoteDataSource: CommonRemoteDataSource by lazy { CommonRemoteDataSource.getInstance(application) }

    private val messagesRepository: MessagesRepository by lazy { MessagesRepository.getInstance(application) }

    private val messagesLocalDataSource: MessagesLocalDataSource by lazy { MessagesLocalDataSource.getInstance(application) }

    private val triggersRepository: TriggersRepository by lazy { TriggersRepository.getInstance(application) }

    /**
     * The shared Gson is read from DataModule on every access.
     */
    private val gson: Gson
        get() = DataModule.gson

    companion object {
        private var instance: ConversationsRepository? = null
        private var lock: Any = Any()

        /**
         * Checking and creating the instance under one lock means concurrent first calls share a
         * single repository.
         */
        internal fun getInstance(application: Application): ConversationsRepository {
            return synchronized(lock) {
                instance ?: ConversationsRepository(application).also {
                    instance = it
                }
            }
        }
    }

    /**
     * Context preferences are cleared only when the given key equals the stored acknowledgement
     * key, so a stale acknowledgement leaves newer context untouched.
     */
    private fun clearOngoingContextData(acknowledgementKey: String?) {
        val key = PreferenceKey.OngoingConversationContextAcknowledgementKey
        if (acknowledgementKey == commonPreferencesLocalDataSource.getString(key.value).data) {
            LiveChatUtil.log("Clearing Ongoing Context Data")
            commonPreferencesLocalDataSource.remove(key.value)
            commonPreferencesLocalDataSource.remove(PreferenceKey.OngoingConversationContextRequestedMessages.value)
            commonPreferencesLocalDataSource.remove(PreferenceKey.OngoingConversationContextAppStatus.value)
            commonPreferencesLocalDataSource.remove(PreferenceKey.IsOngoingConversationContextAutoReplyOn.value)
            commonPreferencesLocalDataSource.remove(PreferenceKey.IsCampaignSuggestionsSubscribed.value)
        }
    }

    /**
     * Returns the number of conversation rows the content resolver reports as deleted. Deleted
     * messages are not counted.
     */
    private suspend fun deleteConversations(
        chatID: String? = null,
        visitorId: String? = null,
        shouldDeleteMessages: Boolean = true,
        exceptionalStatusList: Array<Int> = emptyArray()
    ): Int {
        // Conversation ids are read before the delete because the rows can no longer be queried
        // afterwards. This only happens when deleting with no chat or visitor id, so their
        // messages can be removed afterwards.
        val existingConversationIds = ArrayList<Pair<String?, String?>>()
        if (shouldDeleteMessages) {
            if (chatID.isNull() && visitorId.isNull()) {
                val query =
                    "SELECT CHATID, VISITORID FROM SIQ_CONVERSATIONS WHERE (STATUS != '1' AND STATUS != '5' AND STATUS != '6' AND STATUS != '7')"
                getConversationIds(query, existingConversationIds)
            }
        }
        val deletedCount = application.contentResolver.delete(
            ZohoLDContract.ChatConversation.contenturi,
            "${
                exceptionalStatusList.takeIf { it.isNotEmpty() }
                    ?.joinToString(" AND ") { "STATUS != $it" }
                    ?.let { "($it)" } ?: ""
            }${
                when {
                    chatID.isNotNull() && visitorId.isNotNull() -> {
                        "(CHATID =? OR VISITORID =? )"
                    }
                    chatID.isNotNull() -> {
                        "(CHATID =?)"
                    }
                    visitorId.isNotNull() -> {
                        "(VISITORID =?)"
                    }
                    else -> ""
                }
            }", when {
                exceptionalStatusList.isNotEmpty() && chatID.isNull() && visitorId.isNull() -> {
                    exceptionalStatusList.map { it.toString() }.toTypedArray()
                }
                exceptionalStatusList.isNotEmpty() && chatID.isNotNull() && visitorId.isNotNull() -> {
                    (listOf(
                        *exceptionalStatusList.map { it.toString() }.toTypedArray(),
                        chatID,
                        visitorId
                    )).toTypedArray()
                }
                chatID.isNotNull() && visitorId.isNotNull() -> {
                    arrayOf(chatID, visitorId)
                }
                chatID.isNotNull() -> {
                    arrayOf(chatID)
                }
                visitorId.isNotNull() -> {
                    arrayOf(visitorId)
                }
                else -> {
                    // With no status or id filters, no selection arguments are passed.
                    null
                }
            }
        )
        if (shouldDeleteMessages) {
            when {
                chatID.isNotNull() || visitorId.isNotNull() -> {
                    // Messages are removed by chat id only. With just a visitor id, the
                    // conversation rows go but no messages are removed here.
                    chatID?.let { messagesRepository.deleteMessages(it, visitorId) }
                }
                else -> {
                    // Pairs whose CHATID was null are skipped, since deleteMessages needs a chat
                    // id.
                    existingConversationIds.forEach { conversationId ->
                        conversationId.first?.let {
                            messagesRepository.deleteMessages(
                                it,
                                conversationId.second
                            )
                        }
                    }
                }
            }
        }
        return deletedCount
    }

    /**
     * getColumnIndexOrThrow throws when CHATID or VISITORID is missing from the query's columns.
     */
    @SuppressLint("Range")
    private fun getConversationIds(
        query: String,
        existingConversationIds: ArrayList<Pair<String?, String?>>
    ) {
        CursorUtility.executeRawQuery(query).apply {
            // An empty cursor adds nothing. The count check stops the loop from reading a missing
            // first row.
            moveToFirst()
            if (count.isGreaterThan(0)) {
                do {
                    existingConversationIds.add(
                        Pair(
                            getString(this.getColumnIndexOrThrow("CHATID")),
                            getString(this.getColumnIndexOrThrow("VISITORID"))
                        )
                    )
                } while (moveToNext())
            }
            // The cursor is closed on the normal path, after all rows have been copied into the
            // list.
            close()
        }
    }

    /**
     * Collects the second value of each pair whose first is null or prints as empty, joined by ",
     * " and ended with a period. For example, [(null,"a"),("x","b"),("","c")] gives "a, c.", and a
     * list with no matches gives ".".
     */
    private fun List<Pair<*, String>>.getNullStrings(): String {
        val builder = StringBuilder()
        val nullStrings = filter {
            it.first.isNull() || it.first.toString().isEmpty()
        }
        return builder.append(nullStrings.joinToString(", ", "", ".") {
            it.second
        }).toString()
    }
}
