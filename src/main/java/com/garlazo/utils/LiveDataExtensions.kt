package com.garlazo.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.garlazo.base_android.utils.Event

/**
 * Written for the build: observes a LiveData of events and hands each event's content to
 * [observer], skipping null values.
 */
fun <T> LiveData<Event<T>>.observeNonNull(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner) { event -> event?.content?.let(observer) }
}
