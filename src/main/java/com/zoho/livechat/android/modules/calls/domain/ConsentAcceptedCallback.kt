/*
 * Adapts a (Boolean) -> Unit callback to a coroutine by resuming the given continuation with
 * whatever value it receives.
 */
package com.zoho.livechat.android.modules.calls.domain

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ConsentAcceptedCallback(
    private val continuation: Continuation<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(accepted: Boolean) {
        continuation.resume(accepted)
    }
}
