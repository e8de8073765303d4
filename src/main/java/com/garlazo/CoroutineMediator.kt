package com.garlazo

import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@Singleton
class CoroutineMediator @Inject constructor() {

    /**
     * Collection runs until the flow completes or the scope is cancelled. The callback runs once
     * per value, on the scope's dispatcher.
     */
    fun collect(scope: CoroutineScope, flow: Flow<Any>, callback: (Any) -> Unit) {
        scope.launch {
            flow.collect {
                callback(it)
            }
        }
    }

    /** A continuation that hands a suspend call's value or error to onSuccess, on the main thread. */
    fun onResult(scope: CoroutineScope, onSuccess: (Any?, Throwable?) -> Any?): Continuation<Any> =
        OnResultContinuation(Dispatchers.Main, scope) { value, error -> onSuccess(value, error) }
}
