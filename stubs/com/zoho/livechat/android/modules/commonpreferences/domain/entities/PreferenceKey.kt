// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey (chat SDK, not served): the keys of the chat SDK's stored settings.
package com.zoho.livechat.android.modules.commonpreferences.domain.entities

enum class PreferenceKey {
    CallRecordingConsentAccepted,
    CallsQueuePosition,
    IsCampaignSuggestionsSubscribed,
    IsLoggerEnabled,
    IsOngoingConversationContextAutoReplyOn,
    OngoingConversationContextAcknowledgementKey,
    OngoingConversationContextAppStatus,
    OngoingConversationContextRequestedMessages,
    VisitorName,
}
