// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.messages.ui.ImageBroadcastReceiver (chat SDK, not served): reloads the image viewer's images when the chat's images change.
package com.zoho.livechat.android.modules.messages.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ImageBroadcastReceiver(private val fragment: ImageViewerFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        fragment.viewModel.loadMessages(fragment.chatId)
    }
}
