/*
 * Adapts a plain function into a LiveData Observer. Equality and hashing follow the wrapped
 * function, so two wrappers around the same function count as one observer.
 */
package com.garlazo.activities.homepage.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class HomeFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: Any?) = function.invoke(value)
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
