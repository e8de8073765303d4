/*
 * Wraps a Kotlin function as a LiveData Observer and forwards each changed value to it, with
 * equality and hashing decided by the wrapped function.
 */
package com.garlazo.activities.payment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class PaymentTabFragmentObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    // Two adapters are equal when they wrap equal functions.
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Hashing the wrapped function keeps hashCode consistent with equals, which compares the same
     * delegates.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
