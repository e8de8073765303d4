/*
 * Adapts a plain lambda to a LiveData Observer and passes each emitted value through unchanged.
 */
package com.garlazo.payments

import androidx.lifecycle.Observer

class StateObserver<T>(private val function: (T) -> Unit) :
    Observer<T> {
    override fun onChanged(t: T) {
        function(t)
    }
}
