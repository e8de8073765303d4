/*
 * Declares a state holder: readers collect stateFlow, and writers pass reducer functions to
 * produce.
 */
package com.garlazo.base.udf.api.state

import kotlinx.coroutines.flow.Flow

interface StateManager<S> {

    val stateFlow: Flow<S>

    fun produce(reduce: (S) -> S)
}
