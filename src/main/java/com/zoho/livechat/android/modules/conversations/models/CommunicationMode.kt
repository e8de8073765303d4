/*
 * Lists three communication modes: chat, call, or both chat and call.
 */
package com.zoho.livechat.android.modules.conversations.models

enum class CommunicationMode{
    CHAT,
    CALL,
    CHAT_AND_CALL}
