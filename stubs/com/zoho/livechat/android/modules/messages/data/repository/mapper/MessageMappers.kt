// Stand-in for Zoho SalesIQ's message mappers in com.zoho.livechat.android.modules.messages.data.repository.mapper (chat SDK, not served): a chat message to its stored row and back.
package com.zoho.livechat.android.modules.messages.data.repository.mapper

import android.app.Application
import com.google.gson.Gson
import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.salesiqembed.ktx.fromJsonSafe

/** The row of the message; the visitor's WMS id is the sender when the message names none. */
fun Message.toRoomEntity(gson: Gson, visitorWmsId: String): MessageEntity = MessageEntity(
    acknowledgementKey = acknowledgementKey,
    conversationId = conversationId,
    chatId = chatId,
    wmsChatId = null,
    messageId = id,
    messageType = messageType.stringValue,
    messageStatus = status.ordinal,
    timestamp = clientTime.toString(),
    headers = null,
    extras = extras?.let { gson.toJson(it) },
    time = MessageEntity.Time(createTime = clientTime, deliveryTime = serverTime, readTime = if (isRead) serverTime else -1),
    message = content,
    sender = sender ?: visitorWmsId,
    displayName = displayName,
    isTyping = isTyping == true,
)

fun MessageEntity.toDomainEntity(application: Application, gson: Gson): Message = Message(
    id = messageId,
    acknowledgementKey = acknowledgementKey,
    chatId = chatId,
    messageType = Message.Type.values().firstOrNull { it.stringValue == messageType } ?: Message.Type.Text,
    status = Message.Status.values().getOrElse(messageStatus) { Message.Status.Sent },
    uniqueID = messageId,
    clientMessageId = null,
    content = message,
    attachment = null,
    extras = extras?.let { gson.fromJsonSafe(it, Message.Extras::class.java) },
    serverTime = time.deliveryTime,
    clientTime = time.createTime,
    sender = sender,
    displayName = displayName,
    senderName = displayName,
    conversationId = conversationId,
    isRead = time.readTime > 0,
    isTyping = isTyping,
)
