/*
 * Function object that passes a new message list to the fragment's updateMessages with false, but
 * only while the fragment has a salesIQChat.
 */
package com.zoho.livechat.android.modules.messages.ui

import com.zoho.livechat.android.modules.messages.domain.entities.Message

class MessagesUpdateListener(private val fragment: ChatFragment) : (List<Message>) -> Unit {
    override fun invoke(list: List<Message>) {
        if (fragment.salesIQChat != null) {
            fragment.updateMessages(list, false)
        }
    }
}
