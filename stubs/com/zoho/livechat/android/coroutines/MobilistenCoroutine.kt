// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.coroutines.MobilistenCoroutine (chat SDK, not served): the SDK's application scope and locks.
package com.zoho.livechat.android.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

object MobilistenCoroutine {
    @JvmStatic
    val applicationScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun dispatchInMain(block: suspend CoroutineScope.() -> Unit): Job =
        applicationScope.launch(Dispatchers.Main, block = block)

    object MutexLock {
        /** Held while a conversation and its messages are written together. */
        val conversationAndMessage = Mutex()
    }
}
