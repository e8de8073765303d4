/*
 * Holds tile UI state in LiveData, with each value wrapped in an EventWrapper. Event and State are
 * open bases for concrete subtypes.
 */
package com.garlazo.commonview.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.garlazo.activities.BaseViewModel
import com.garlazo.wrapper.EventWrapper

class BukuTileViewModel : BaseViewModel() {

    abstract class Event

    abstract class State

    private val _state = MutableLiveData<EventWrapper<State>>()
    val state: LiveData<EventWrapper<State>> = _state

    /**
     * setValue must be called on the main thread.
     */
    private fun setState(state: State) {
        this._state.setValue(EventWrapper(state))
    }

    fun onEventReceived(event: Event) {
    }

}
