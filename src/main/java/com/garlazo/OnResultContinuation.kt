/*
 * Forwards a suspend call's result to a callback on the main dispatcher: on success the callback
 * gets the value and null, on failure it gets null and the exception.
 */
package com.garlazo

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch

class OnResultContinuation(
    val dispatcher: MainCoroutineDispatcher,
    val scope: CoroutineScope,
    val callback: (Any?, Throwable?) -> Unit,
) : Continuation<Any> {
    override val context: CoroutineContext
        get() = dispatcher

    override fun resumeWith(result: Result<Any>) {
        // Launching in scope ties delivery to that scope; if the scope is already cancelled, the
        // callback does not run.
        scope.launch(dispatcher) {
            callback(result.getOrNull(), result.exceptionOrNull())
        }
    }
}
