/*
 * Lazily creates a file-private ConversationsRepository from the provider's application on first
 * use, and a null application throws.
 */
package com.zoho.livechat.android.modules.conversations.ui

import com.zoho.livechat.android.modules.conversations.data.repositories.ConversationsRepository
import com.zoho.livechat.android.provider.MobilistenInitProvider

private val conversationsRepository by lazy {
    ConversationsRepository.getInstance(MobilistenInitProvider.application()!!)
}
