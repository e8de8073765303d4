package com.garlazo.base_android.utils

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

internal class SingleLiveEvent<T> : MediatorLiveData<T?>() {

    internal val pending = AtomicBoolean(false)

    /**
     * Observes this live data for [owner]; a pending update is delivered to the given [observer]
     * only once.
     */
    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T?>) {
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        // All observers share one pending flag. compareAndSet lets only the first observer to run
        // take an update; the others see false and get nothing.
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    /**
     * set [value] for the updated values to be pending for given value as true.
     */
    @MainThread
    override fun setValue(value: T?) {
        // Each call marks one delivery as pending. It is cleared by the first observer that
        // receives it.
        pending.set(true)
        super.setValue(value)
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
