// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.messages.ui.ImageViewerViewModel (chat SDK, not served): the image messages of a chat, oldest first, for the image viewer.
package com.zoho.livechat.android.modules.messages.ui

import androidx.lifecycle.ViewModel
import com.zoho.livechat.android.models.MPItem
import com.zoho.livechat.android.modules.common.DataModule
import com.zoho.livechat.android.modules.messages.data.local.MessagesLocalDataSource
import com.zoho.livechat.android.modules.messages.data.repository.mapper.toDomainEntity
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.provider.MobilistenInitProvider
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ImageViewerViewModel : ViewModel() {
    private val _messages = MutableStateFlow<List<MPItem>>(emptyList())
    val messages: StateFlow<List<MPItem>> = _messages

    /** Reads the chat's stored image messages. */
    fun loadMessages(chatId: String) {
        val application = MobilistenInitProvider.application() ?: return
        _messages.value = MessagesLocalDataSource.getInstance(application).getMessagesOfChat(chatId)
            .map { it.toDomainEntity(application, DataModule.gson) }
            .filter { it.messageType == Message.Type.Image }
            .sortedBy { it.serverTime }
            .map { message ->
                MPItem(
                    message.id.orEmpty(),
                    message.displayName,
                    message.extras?.fileName ?: message.attachment?.fileName,
                    message.serverTime,
                    (message.extras?.localPath ?: message.attachment?.localPath)?.let(::File),
                )
            }
    }
}
