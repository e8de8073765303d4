/*
 * Click listener that runs action only when at least delay ms have passed since the last accepted
 * click, timed from after action returns.
 */
package com.garlazo.utils

import android.os.SystemClock
import android.view.View

class DebouncedClickListener(private val delay: Long, private val action: () -> Unit) : View.OnClickListener{

  private var lastClickTime: Long = 0

  override fun onClick(v: View) {
    if (SystemClock.elapsedRealtime() - lastClickTime < delay) return
    action.invoke()
    lastClickTime = SystemClock.elapsedRealtime()
  }
}
