// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.commonpreferences.data.inmemory.CommonPreferencesInMemoryDataSource (chat SDK, not served):
// the values the chat SDK keeps for the running process only: joined conversations, conversation attributes, visitor info, chat component
// switches and the current form message.
package com.zoho.livechat.android.modules.commonpreferences.data.inmemory

import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.conversations.data.local.entities.SalesIQConversationAttributes
import java.util.concurrent.ConcurrentHashMap

class CommonPreferencesInMemoryDataSource private constructor() {

    val joinedConversationIds: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Conversation attributes by acknowledgement key. */
    val conversationAttributesList: MutableMap<String, SalesIQConversationAttributes> = ConcurrentHashMap()

    private val visitorInfoMap: MutableMap<String, String> = ConcurrentHashMap()

    fun getVisitorInfo(): MutableMap<String, String> = visitorInfoMap

    fun getSiqVisitorLocation(): String? = null

    fun getChatOperatorEmail(): String? = null

    fun getChatWaitingTime(): Long? = null

    fun getCallWaitingTime(): Long? = null

    @Volatile
    private var currentFormMessageValue: Form.Message? = null

    fun getCurrentFormMessage(): Form.Message? = currentFormMessageValue

    fun setCurrentFormMessage(message: Form.Message?) {
        currentFormMessageValue = message
    }

    private val chatComponentPreferences: MutableMap<String, Boolean> = ConcurrentHashMap()

    fun getChatComponentPreference(key: String): Boolean? = chatComponentPreferences[key]

    fun setChatComponentPreference(key: String, value: Boolean) {
        chatComponentPreferences[key] = value
    }

    companion object {
        private val instance = CommonPreferencesInMemoryDataSource()

        @JvmStatic
        fun getInstance(): CommonPreferencesInMemoryDataSource = instance
    }
}
