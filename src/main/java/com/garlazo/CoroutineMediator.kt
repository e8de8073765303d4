package com.garlazo

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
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
}
