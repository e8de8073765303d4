// Stand-in for Zoho SalesIQ's com.zoho.salesiqembed.android.tracking.UTSUtil (visitor-tracking SDK, not served): the custom actions each bot was triggered with and their state, kept in memory.
package com.zoho.salesiqembed.android.tracking

import java.util.concurrent.ConcurrentHashMap

object UTSUtil {
    enum class ActionState { Triggered, Delayed, Completed }

    private val customActions = ConcurrentHashMap<String, List<String>>()
    private val actionStates = ConcurrentHashMap<String, ActionState>()

    @JvmStatic
    fun getCustomActions(botId: String): List<String> = customActions[botId].orEmpty()

    @JvmStatic
    fun updateBotTriggeredActionsList(botId: String, state: ActionState, actions: List<String>) {
        customActions[botId] = actions
        actionStates[botId] = state
    }
}
