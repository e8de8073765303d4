/*
 * Switches chat off in the call helper's configuration, waits six seconds, then switches it back
 * on.
 */
package com.zoho.livechat.android.modules.conversations.ui.viewmodels

import com.zoho.livechat.android.modules.calls.domain.ZSIQAVCallHelper

import kotlinx.coroutines.delay

internal suspend fun toggleChatCallConfigurations() {
    ZSIQAVCallHelper.updateConfigurations(isChatEnabled = false)
    delay(6_000L)
    ZSIQAVCallHelper.updateConfigurations(isChatEnabled = true)
}
