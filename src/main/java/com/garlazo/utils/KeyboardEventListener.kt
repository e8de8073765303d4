/*
 * Reports to the callback whether the activity's soft keyboard is open, first once during
 * construction and then on each layout pass where that state changes. Construction registers the
 * object as a lifecycle observer and adds a global layout listener to the content view, and
 * ON_PAUSE removes that listener.
 */
package com.garlazo.utils

import android.view.ViewTreeObserver
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.garlazo.activities.transaction.customer.ProfileCompletionCallback

class KeyboardEventListener(
    private val activity: AppCompatActivity,
    private val callback: ProfileCompletionCallback
) : LifecycleObserver {

    private val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        // Set when the listener is created, which is before init runs, so the first layout pass
        // does not report again the state init has already reported.
        private var wasKeyboardOpen = activity.isKeyboardOpen()

        override fun onGlobalLayout() {
            val isKeyboardOpen = activity.isKeyboardOpen()
            if (isKeyboardOpen == wasKeyboardOpen) return
            callback(isKeyboardOpen)
            wasKeyboardOpen = isKeyboardOpen
        }
    }

    init {
        callback(activity.isKeyboardOpen())
        activity.lifecycle.addObserver(this)
        activity.getContentView().viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    @CallSuper
    fun onLifecyclePause() {
        activity.getContentView().viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }
}
