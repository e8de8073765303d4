// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.ui.adapters.viewholder.MessagesWidgetSliderViewHolder (chat SDK, not served): a chat message's slider widget; the stand-in chat sends nothing, so its submit tap has no effect.
package com.zoho.livechat.android.ui.adapters.viewholder

import android.view.View
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.ui.listener.MessagesWidgetListener

class MessagesWidgetSliderViewHolder {
    companion object {
        @JvmStatic
        fun onSubmitClick(holder: MessagesWidgetSliderViewHolder, listener: MessagesWidgetListener, type: Message.Type, view: View?) {
        }
    }
}
