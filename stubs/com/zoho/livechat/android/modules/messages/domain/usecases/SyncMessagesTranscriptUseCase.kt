// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.messages.domain.usecases.SyncMessagesTranscriptUseCase (chat SDK, not served): the kinds of transcript sync that callers name.
package com.zoho.livechat.android.modules.messages.domain.usecases

class SyncMessagesTranscriptUseCase {
    enum class MessageSyncType { Reconnection }
}
