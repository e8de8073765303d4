/*
 * Adapts a (T) -> Unit function to a LiveData Observer by forwarding each onChanged value to it.
 * Equality and hash code come from the wrapped function, so two adapters around the same function
 * compare equal.
 */
package com.garlazo.activities.edc.orderdetail.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class EdcOrderDetailsActivitySamObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
