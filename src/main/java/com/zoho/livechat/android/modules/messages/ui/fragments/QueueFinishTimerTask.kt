/*
 * A timer task that restarts the fragment's queue countdown on the UI thread, from the chat's
 * queue start time and an end time scaled by queue position.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.modules.messages.ui.ChatFragment
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.ktx.isNotNull

import java.util.TimerTask

class QueueFinishTimerTask(private val chatFragment: ChatFragment) : TimerTask() {
    override fun run() {
        // The chat is checked here because updateQueueTimer unwraps it with !!.
        if (chatFragment.activity.isNotNull() && chatFragment.salesIQChat.isNotNull()) {
            chatFragment.activity?.runOnUiThread { updateQueueTimer(chatFragment) }
        }
    }
    companion object {
        fun updateQueueTimer(chatFragment: ChatFragment) {
            val queueStartTime: Long = chatFragment.salesIQChat!!.queueStartTime
            val queuePosition: Long = chatFragment.salesIQChat!!.queuePosition.toLong()
            // For example, a queueEndTime of 30 at position 3 gives 90.
            val endTime: Number = LiveChatUtil.getInteger(chatFragment.salesIQChat!!.queueEndTime * queuePosition)
            chatFragment.startCountdown(endTime.toInt(), queueStartTime)
        }
    }
}
