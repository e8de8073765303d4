/*
 * Ends the chat timer, reloads the stored chat on the IO dispatcher and restarts the countdown
 * from the reloaded timer values.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.modules.messages.ui.ChatFragment
import com.zoho.livechat.android.api.PredictMessageStatus
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.ktx.toIntOrZero
import com.zoho.salesiqembed.ktx.toLongOrZero

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ChatFragment.endChatAndStartTimer(chat: SalesIQChat){
        // A PredictMessageStatus request with the draft text is made only when a positive timer
        // end time is set.
        if (salesIQChat?.timerEndTime.toIntOrZero() > 0) {
            PredictMessageStatus(
                salesIQChat?.visitorid, chatViewHolder!!.messageEditText.text?.toString(), LiveChatUtil.getSID(), salesIQChat?.chid
            ).request()
        }
        chatViewModel.endChatTimer(chat.chid)
        // Reloading after endChatTimer makes the countdown use the times stored at that point.
        salesIQChat = withContext(Dispatchers.IO) { LiveChatUtil.getChat(chat.chid) }
        startCountdownTimer(
            salesIQChat?.timerStartTime.toLongOrZero(),
            salesIQChat?.timerEndTime.toIntOrZero()
        )
}
