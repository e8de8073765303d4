/*
 * Observer that treats each value as an EventWrapper and, when it is non-null, calls
 * getContentIfNotHandled on it.
 */
package com.garlazo.utils

import androidx.lifecycle.Observer
import com.garlazo.wrapper.EventWrapper

class SingleLiveEventObserver<T> :  Observer<Any?> {

  override fun onChanged(eventWrapper: Any?) {
    val wrapper = eventWrapper as EventWrapper<*>?
      if (wrapper != null) {
        if(wrapper.getContentIfNotHandled() != null){
          return
        }
      }
  }
}
