/*
 * Base ViewModel that implements StateManager by forwarding its members to the supplied
 * stateManager.
 */
package com.garlazo.base.udf.api.screen

import androidx.lifecycle.ViewModel
import com.garlazo.base.udf.api.state.StateManager

abstract class UdfViewModel<S>(open val stateManager: StateManager<S>) : ViewModel(),
    StateManager<S> by stateManager
