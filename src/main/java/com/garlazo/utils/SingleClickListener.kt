/*
 * Click listener that drops clicks arriving within delayMills of the previous accepted one, timed
 * from after onClick returns.
 */
package com.garlazo.utils

import android.os.SystemClock
import android.view.View

class SingleClickListener(private val delayMills:Long, val onClick:()->Unit) : View.OnClickListener {

    private var lastClickTime : Long=0
    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < delayMills) return
        onClick.invoke()
        lastClickTime=SystemClock.elapsedRealtime()
    }

}
