/*
 * Domain modes for reaching a department, each mapped one-to-one onto SalesIQCommunicationMode.
 */
package com.zoho.livechat.android.modules.core.domain.enums

enum class CommunicationMode {
    CHAT,
    CALL,
    CHAT_AND_CALL
}
