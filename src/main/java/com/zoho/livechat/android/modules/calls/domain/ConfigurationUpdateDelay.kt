package com.zoho.livechat.android.modules.calls.domain

import kotlinx.coroutines.delay

internal class ConfigurationUpdateDelay {
    // Turns the flag off for six seconds, then back on.
    suspend operator fun invoke() {
        ZSIQAVCallHelper.updateConfigurations(updateDefaultTime = false)
        // If cancelled during the delay, the second update never runs and the flag stays false.
        delay(6_000L)
        ZSIQAVCallHelper.updateConfigurations(updateDefaultTime = true)
    }
}
