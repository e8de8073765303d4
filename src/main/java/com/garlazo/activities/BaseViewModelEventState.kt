/*
 * Generic base view model for screens driven by state and events. Subclasses handle incoming
 * events in onEventReceipt and publish results through setState, and views observe them on state.
 * Coroutines launched on it run on the main dispatcher and are cancelled in onCleared. It also
 * contains the same session-country currency lookup.
 */
package com.garlazo.activities

import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlazo.locale.Countries
import com.garlazo.session.SessionManager
import com.garlazo.wrapper.EventWrapper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class BaseViewModelEventState<S : ViewModelState, E : ViewModelEvent> : ViewModel(), CoroutineScope {
    private val job: CompletableJob = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private val _state: MutableLiveData<EventWrapper<S>> = MutableLiveData()
    val state: LiveData<EventWrapper<S>> = _state

    internal fun getCurrency(): String? {
        val country = Countries.getCountryList().find {
            it.code == SessionManager.getInstance().countryCode
        }
        return if (country != null) country.currency else "Rp"
    }

    fun setState(newState: S) {
        // Setting value directly means this must be called on the main thread. Each new state is
        // wrapped in a fresh EventWrapper.
        _state.value = EventWrapper(newState)
    }

    abstract fun onEventReceipt(event: E)

    @CallSuper
    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}
