/*
 * Exposes a read-only LiveData of State values wrapped in EventWrapper, written only through the
 * private setState; events arrive through onEventReceived, which posts no state.
 */
package com.garlazo.activities.homepage.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garlazo.activities.BaseViewModel
import com.garlazo.wrapper.EventWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HomeTopFragmentViewModel @Inject constructor() : BaseViewModel() {

    private val _state = MutableLiveData<EventWrapper<State>>()
    val state: LiveData<EventWrapper<State>>
        get() = _state

    /**
     * setValue delivers synchronously and must run on the main thread.
     */
    private fun setState(state: State) {
        _state.setValue(EventWrapper(state))
    }

    fun onEventReceived(event: Event) {
    }

    sealed class State

    sealed class Event
}
