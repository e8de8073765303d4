/*
 * Keeps state in a MutableStateFlow seeded from a SavedStateHandle, applies reducers atomically,
 * and writes each resulting state back to the handle when a bundle can hold it.
 */
package com.garlazo.base.udf.implementation.state

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.garlazo.base.udf.api.state.StateManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.Serializable

@Suppress("UNCHECKED_CAST")
class DefaultStateManager<S : Any>(
    initState: S,
    private val savedStateHandle: SavedStateHandle,
) : StateManager<S> {

    /**
     * The key is the state class's canonical name, so managers of the same state type on one
     * handle share a saved entry.
     */
    private val key = (initState::class.java.canonicalName ?: "")
    private val mutableStateFlow = MutableStateFlow(savedStateHandle.get<S>(key) ?: initState)

    override val stateFlow: Flow<S>
        get() = mutableStateFlow

    override fun produce(reduce: (S) -> S) {
        // Retries until compareAndSet succeeds, so concurrent produce calls don't lose updates,
        // though reduce may run more than once per call.
        do {
            val value = mutableStateFlow.value
        } while (!mutableStateFlow.compareAndSet(value, reduce(value)))
        // Only a state the saved-state bundle can hold is written; others stay in memory.
        mutableStateFlow.value.let { if (it is Serializable || it is Parcelable) savedStateHandle[key] = it }
    }
}
