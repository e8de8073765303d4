package com.renvelia.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BureauCoroutineDispatcher(val scope: CoroutineScope) {
    companion object {
        // Launches the block in the dispatcher's scope, swallowing any exception it throws
        fun launch(
            bureauCoroutineDispatcher: BureauCoroutineDispatcher,
            block: suspend CoroutineScope.() -> Unit
        ): Job =
            bureauCoroutineDispatcher.scope.launch {
                // runCatching also catches CancellationException and drops the block's return
                // value, so nothing reaches the scope's exception handler.
                runCatching {
                    block()
                }
            }
    }
}
