/*
 * Exposes a read-only LiveData of State values wrapped in EventWrapper, written only by the
 * private setState; incoming events go to onEventReceived, which posts nothing.
 */
package com.garlazo.activities.homepage.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garlazo.wrapper.EventWrapper

class HomeFragmentViewModel {

    private val _state = MutableLiveData<EventWrapper<State>>()
    val state: LiveData<EventWrapper<State>>
        get() = _state

    private fun setState(state: State) {
        _state.setValue(EventWrapper(state))
    }

    fun onEventReceived(event: Event) {
    }

    sealed class State

    sealed class Event
}
