// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.messages.domain.entities.UploadFileType (chat SDK, not served).
package com.zoho.livechat.android.modules.messages.domain.entities

enum class UploadFileType { Attachment, VoiceNote }
