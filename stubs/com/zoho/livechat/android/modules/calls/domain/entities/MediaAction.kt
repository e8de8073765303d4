// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.calls.domain.entities.MediaAction (chat SDK, not served): the call actions reported for a conversation.
package com.zoho.livechat.android.modules.calls.domain.entities

enum class MediaAction {
    AudioAccept,
    AudioCancel,
    AudioConnect,
    AudioEnd,
    AudioInvitationCleared,
    AudioMicPermissionAllowed,
    AudioMicPermissionBlocked,
    AudioMiss,
    AudioReject,
}
