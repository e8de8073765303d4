/*
 * LiveData helpers: observeOnce forwards only the first delivered value and then unregisters
 * itself, while postEvent posts from any thread and emit sets on the main thread, both wrapping
 * the value in an Event.
 */
package com.garlazo.base_android.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.garlazo.base_android.utils.Event

fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: Observer<T>) {
    observe(owner, object : Observer<T> {

        override fun onChanged(t: T) {
            // The wrapper is removed before the caller is notified, so a value the caller sets in
            // response is not delivered to it again.
            removeObserver(this)

            observer.onChanged(t)
        }
    })
}

fun <T> MutableLiveData<Event<T>>.postEvent(value: T) {
    postValue(Event(value))
}

fun <T> MutableLiveData<Event<T>>.emit(value: T) {
    setValue(Event(value))
}
