/*
 * Runs suspend blocks in an injected coroutine scope. Any thrown error is logged and passed to an
 * optional handler, so it does not reach the scope.
 */
package com.renvelia.devicefingerprint.usecases

import androidx.annotation.Keep
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.LoggerRegistry

@Keep
internal class IOCoroutineDispatcher(
    private val coroutineScopeIO : CoroutineScope
) {
    fun launch(onCatch : (suspend (Throwable) -> Unit)? = null, onTry: suspend (CoroutineScope) -> Unit): Job =
        coroutineScopeIO.launch {
            try {
                onTry(this)
            } catch (t: Throwable) {
                // Logging is skipped when no logger is registered, but onCatch still runs.
                LoggerRegistry.logger?.logError("HandledCrash", t)
                onCatch?.invoke(t)
            }
        }
}
