package com.garlazo.activities.profile

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Lets a Kotlin lambda act as an Observer. Equality follows the wrapped lambda.
 */
internal class ProfileTabViewModelSamObserver(private val handler: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = handler

    override fun onChanged(value: Any?) { handler.invoke(value) }

    // Observers wrapping the same function are equal, so they can be removed again.
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Uses the delegate's hash, matching equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
