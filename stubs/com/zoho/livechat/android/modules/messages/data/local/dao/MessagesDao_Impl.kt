// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.messages.data.local.dao.MessagesDao_Impl (chat SDK, not served): the chat message store; the stand-in chat keeps no messages, so nothing is written.
package com.zoho.livechat.android.modules.messages.data.local.dao

import kotlin.coroutines.Continuation

class MessagesDao_Impl {
    companion object {
        @JvmStatic
        fun a(dao: MessagesDao_Impl, chatId: String, messageId: String, continuation: Continuation<*>): Any? = Unit

        @JvmStatic
        fun b(dao: MessagesDao_Impl, chatId: String, messages: List<*>, continuation: Continuation<*>): Any? = Unit

        @JvmStatic
        fun f(dao: MessagesDao_Impl, messages: List<*>, continuation: Continuation<*>): Any? = Unit

        @JvmStatic
        fun e(dao: MessagesDao_Impl, first: Pair<*, *>, second: Pair<*, *>, continuation: Continuation<*>): Any? = Unit
    }
}
