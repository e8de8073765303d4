/*
 * Observes event-wrapped values and takes out each content that getContentIfNotHandled still
 * returns, casting it to HomeTopFragmentViewModel.State; nothing further is done with it.
 */
package com.garlazo.activities.homepage.view

import androidx.lifecycle.Observer
import com.garlazo.activities.homepage.viewmodel.HomeTopFragmentViewModel
import com.garlazo.wrapper.EventWrapper

class HomeTopBlueStateObserver<T> : Observer<EventWrapper<out T>> {

    override fun onChanged(value: EventWrapper<out T>) {
        value.getContentIfNotHandled()?.let { unhandledValue ->
            // the state is consumed without further handling
            unhandledValue as HomeTopFragmentViewModel.State
        }
    }
}
