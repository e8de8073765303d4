/*
 * Holds two message streams for screens, a general alert and an expiry alert. Each is a private
 * MutableLiveData exposed read-only, and the post methods hand the message to postEvent. Because
 * postEvent is used, either method can be called from a background thread.
 */
package com.garlazo.payments.viewmodels

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlazo.base_android.extensions.postEvent
import com.garlazo.base_android.utils.Event

@StabilityInferred(parameters = 1)
open class BaseViewModel : ViewModel() {
    private val _alert = MutableLiveData<Event<String>>()
    /**
     * Open so subclasses can replace the alert stream that screens observe.
     */
    open val alert: LiveData<Event<String>> = _alert
    private val _alertForExpired = MutableLiveData<Event<String>>()
    val alertForExpired: LiveData<Event<String>> = _alertForExpired
    fun postAlert(message: String) {
        _alert.postEvent(message)
    }
    fun postAlertForExpiration(message: String) {
        _alertForExpired.postEvent(message)
    }
}
