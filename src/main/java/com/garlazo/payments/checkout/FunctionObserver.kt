/*
 * Wraps a plain Kotlin function as a LiveData Observer that passes every value straight to that
 * function.
 */
package com.garlazo.payments.checkout

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }
    override fun getFunctionDelegate(): Function<*> {
        return function
    }
    /**
     * Equality and hashCode follow the wrapped function, so two observers built around the same
     * function instance compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
