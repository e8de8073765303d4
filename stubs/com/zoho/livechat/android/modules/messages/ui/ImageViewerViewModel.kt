// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.messages.ui.ImageViewerViewModel (chat SDK, not served): the image messages of a chat, oldest first, for the image viewer.
package com.zoho.livechat.android.modules.messages.ui

import androidx.lifecycle.ViewModel
import com.zoho.livechat.android.models.MPItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ImageViewerViewModel : ViewModel() {
    private val _messages = MutableStateFlow<List<MPItem>>(emptyList())
    val messages: StateFlow<List<MPItem>> = _messages

    fun loadMessages(chatId: String) {
    }
}
