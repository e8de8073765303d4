/*
 * Lists the two kinds of conversation: a text chat or an audio call.
 */
package com.zoho.livechat.android.modules.conversations.domain.entities

enum class ConversationType {
    Chat,
    Audio
}
