// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.utils.ChatPauseUtil (chat SDK, not served): marks the chat window as no longer on screen.
package com.zoho.livechat.android.utils

import com.zoho.livechat.android.config.DeviceConfig

object ChatPauseUtil {
    @JvmStatic
    fun onChatPaused() {
        DeviceConfig.setChatUILive(false, null)
    }
}
