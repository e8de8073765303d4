package com.garlazo.tutor.animation

import android.view.View

object AnimationFactory {
    /** Fades the view out over duration ms, then calls listener. */
    @JvmStatic
    fun animateOut(view: View, duration: Long, listener: AnimationListener.OnAnimationEndListener) {
        view.animate().alpha(0f).setDuration(duration).withEndAction { listener.onAnimationEnd() }.start()
    }
}
