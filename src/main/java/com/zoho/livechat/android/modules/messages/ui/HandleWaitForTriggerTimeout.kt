/*
 * Suspends five seconds, then handles a bot trigger that is still waiting. It logs a debug
 * payload, marks the waiting bot's triggered actions as delayed, and re-enables the message input.
 */
package com.zoho.livechat.android.modules.messages.ui

import com.zoho.livechat.android.modules.conversations.ui.ConversationsUtil
import com.zoho.salesiqembed.android.tracking.UTSUtil
import entities.DebugInfoData
import scopes.ApplicationScope
import com.zoho.livechat.android.modules.common.ui.CommonUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun ChatFragment.handleWaitForTriggerTimeout() {
    delay(5000L)
    val vm = getChatViewModel()
    // Both values are null when no chat is waiting, and the payload then carries nulls.
    val botId = ConversationsUtil.waitingChatDetails?.botId
    val botName = ConversationsUtil.waitingChatDetails?.botName
    val payload = DebugInfoData.DebugLogPayload(
        hashMapOf(
            "type" to "bot_trigger_waiting_timed_out",
            "bot_id" to botId,
            "bot_name" to botName
        )
    )
    // Logging is launched in a separate scope and not awaited, so the steps below run without
    // waiting for it.
    ApplicationScope.scope.launch {
        CommonUtil.logDebugInfo(payload)
    }

    ConversationsUtil.waitingChatDetails?.botId?.let { safeBotId ->
        UTSUtil.updateBotTriggeredActionsList(
            safeBotId,
            UTSUtil.ActionState.Delayed,
            UTSUtil.getCustomActions(safeBotId)
        )
    }

    chatViewHolder.messageEditText?.isEnabled = true
    chatViewHolder.inputLayout.alpha = 1.0f
}
