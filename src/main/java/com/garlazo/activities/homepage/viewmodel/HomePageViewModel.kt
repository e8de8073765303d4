/*
 * Turns home page UI events into State values posted to a LiveData, each wrapped in EventWrapper.
 * The private setState is the only writer, and onEventReceived is the only public entry. Each
 * event yields one state, except the next-coachmark click, which yields two.
 */
package com.garlazo.activities.homepage.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garlazo.activities.BaseViewModel
import com.garlazo.wrapper.EventWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HomePageViewModel @Inject constructor() : BaseViewModel() {

    private val _state = MutableLiveData<EventWrapper<State>>()
    val state: LiveData<EventWrapper<State>>
        get() = _state

    private fun hideFloatingButton() {
        setState(State.HideFloatingButton)
    }

    private fun onFloatingButtonClick(redirectionUrl: String) {
        setState(State.OnFloatingButtonClick(redirectionUrl))
    }

    /**
     * ShowNextCoachmark is posted before MoveToSection; an observer that is inactive at that
     * moment receives only MoveToSection, since LiveData keeps just the latest value.
     */
    private fun resolveNextCoachmarkSection(nextSection: Int?) {
        setState(State.ShowNextCoachmark(nextSection))
        setState(State.MoveToSection(nextSection))
    }

    /**
     * setValue must be called on the main thread.
     */
    private fun setState(state: State) {
        _state.setValue(EventWrapper(state))
    }

    fun onEventReceived(event: Event) {
        // The when is exhaustive over the sealed Event, so a new Event subclass needs a branch
        // here.
        when (event) {
            is Event.OnNextCoachmarkClick -> resolveNextCoachmarkSection(event.nextSection)
            is Event.OnFloatingButtonClick -> onFloatingButtonClick(event.redirectionUrl)
            is Event.OnFloatingButtonHide -> hideFloatingButton()
            is Event.OnCTAButtonClick -> setState(State.OpenEdcOrderDetails)
        }
    }

    sealed class State {
        data class MoveToSection(val nextSection: Int?) : State()
        data class ShowNextCoachmark(val nextSection: Int?) : State()
        object HideFloatingButton : State()
        data class OnFloatingButtonClick(val redirectionUrl: String) : State()
        object OpenEdcOrderDetails : State()
    }

    sealed class Event {
        data class OnNextCoachmarkClick(val nextSection: Int?) : Event()
        object OnFloatingButtonHide : Event()
        data class OnFloatingButtonClick(val redirectionUrl: String) : Event()
        object OnCTAButtonClick : Event()
    }
}
