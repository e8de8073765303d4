/*
 * Lets a lifecycle owner collect a flow only while it is at least in a given lifecycle state,
 * passing each value to a suspending action.
 */
package com.garlazo.base.udf.api.state

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun <S> LifecycleOwner.observeState(
    source: Flow<S>,
    minState: Lifecycle.State = Lifecycle.State.RESUMED,
    context: CoroutineContext = Dispatchers.Main,
    action: suspend (S) -> Unit
) {
    with(lifecycleScope) {
        launch(context) {
            // Collection is cancelled when the owner falls below minState and restarted when it
            // climbs back, so action may receive a value again after each return.
            repeatOnLifecycle(minState) {
                source.collect {
                    action.invoke(it)
                }
            }
        }
    }

}
