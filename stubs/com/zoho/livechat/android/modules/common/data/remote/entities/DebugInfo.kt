// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.common.data.remote.entities.DebugInfo (chat SDK, not served):
// a diagnostic the SDK logs to the chat service, by kind, with its message.
package com.zoho.livechat.android.modules.common.data.remote.entities

sealed class DebugInfo(val message: String?) {
    class TriedToCreateDuplicateConversation(message: String?) : DebugInfo(message)
    class InSufficientDataForOpenConversation(message: String?) : DebugInfo(message)
    class InSufficientDataForJoinConversation(message: String?) : DebugInfo(message)
    class OpenConversationNullResponse(message: String?) : DebugInfo(message)
    class OpenConversationChatIdNull(message: String?) : DebugInfo(message)
    class OpenConversationException(message: String?, val stackTrace: String?) : DebugInfo(message)
}
