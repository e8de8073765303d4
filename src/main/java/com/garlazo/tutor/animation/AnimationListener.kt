package com.garlazo.tutor.animation

/** Callbacks of the tutorial's animations. */
interface AnimationListener {
    fun interface OnAnimationStartListener {
        fun onAnimationStart()
    }

    fun interface OnAnimationEndListener {
        fun onAnimationEnd()
    }
}
