/*
 * Passes a new call state to ZSIQAVCallHelper's state callback inside
 * MobilistenCoroutine.dispatchInMain, then stores it as the helper's current call state.
 */
package com.zoho.livechat.android.modules.calls.domain

import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import com.zoho.zsiqcore.av.model.enumTypes.CallState

internal suspend fun handleCallStateChange(state: CallState) {
    MobilistenCoroutine.dispatchInMain {
        ZSIQAVCallHelper.sendCallStateChangeCallback(state, null)
    }
    ZSIQAVCallHelper.currentCallState = state
}
