/*
 * Lazily builds a file-private MessagesRepository from the provider's application on first access,
 * and throws if that application is null.
 */
package com.zoho.livechat.android.modules.conversations.ui

import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.provider.MobilistenInitProvider

private val messagesRepository by lazy {
    MessagesRepository.getInstance(MobilistenInitProvider.application()!!)
}
