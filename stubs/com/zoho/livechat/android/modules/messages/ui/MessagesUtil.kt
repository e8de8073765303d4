// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.messages.ui.MessagesUtil (chat SDK, not served): builds the
// visitor's own message for a chat, as the chat screen shows it before the chat service has it.
package com.zoho.livechat.android.modules.messages.ui

import com.google.gson.Gson
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.utils.ChatUtils

object MessagesUtil {
    /**
     * The visitor's message [text] in [chat], stamped [time] (also its client id), from [visitorId] (the sender "$" +
     * visitorId, which the chat shows as "you"); null without a chat.
     */
    @JvmStatic
    fun createMessage(
        chat: SalesIQChat?,
        text: String?,
        time: Long,
        visitorId: String?,
        visitorName: String?,
        messageId: String? = null,
        type: Message.Type = Message.Type.Text,
        status: Message.Status = Message.Status.Sending,
        messageRes: Int? = null,
    ): Message? {
        chat ?: return null
        val clientId = time.toString()
        return Message(
            id = messageId?.takeIf { it.isNotEmpty() },
            acknowledgementKey = clientId,
            chatId = chat.chid,
            messageType = type,
            status = status,
            uniqueID = clientId,
            clientMessageId = clientId,
            content = text,
            messageRes = messageRes,
            attachment = null,
            extras = null,
            serverTime = time,
            clientTime = time,
            sender = "$" + (visitorId ?: ""),
            displayName = visitorName,
            senderName = visitorName,
            conversationId = chat.convID,
        )
    }

    /** The pre-chat form's meta as a message's meta (the same JSON fields); null when it cannot be read as one. */
    @JvmStatic
    fun toMeta(formMeta: ChatUtils.PreChatConfig.FormMeta): Message.Meta? =
        runCatching { Gson().run { fromJson(toJson(formMeta), Message.Meta::class.java) } }.getOrNull()
}
