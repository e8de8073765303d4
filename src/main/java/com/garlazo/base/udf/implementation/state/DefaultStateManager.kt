package com.garlazo.base.udf.implementation.state

import androidx.lifecycle.SavedStateHandle
import com.garlazo.base.udf.api.state.StateManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@Suppress("UNCHECKED_CAST")
class DefaultStateManager<S : Any>(
    initState: S,
    private val savedStateHandle: SavedStateHandle,
) : StateManager<S> {

    private val key = (initState::class.java.canonicalName ?: "")
    private val mutableStateFlow = MutableStateFlow(initState)

    override val stateFlow: Flow<S>
        get() = mutableStateFlow

    override fun produce(reduce: (S) -> S) {
        // Retries until no other produce call changed the value in between, so reduce may run
        // several times and should have no side effects.
        do {
            val value = mutableStateFlow.value
        } while (!mutableStateFlow.compareAndSet(value, reduce(value)))
    }
}
