/*
 * Plays frames 0 to 75 of a Lottie animation once, showing the optional background view first, and
 * runs the callback when playback ends or is cancelled, so callers go on either way.
 */
package com.garlazo.utils

import android.animation.Animator
import android.view.View
import com.airbnb.lottie.LottieAnimationView

fun LottieAnimationView.showForOnce(bg: View?, callback: () -> Unit) {
    bg?.visibility = View.VISIBLE
    // Only frames 0 to 75 are played
    this.setMinAndMaxFrame(0, 75)
    this.visibility = View.VISIBLE
    this.addAnimatorListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) {
        }

        override fun onAnimationEnd(animator: Animator) {
            callback()
        }

        override fun onAnimationCancel(animator: Animator) {
            callback()
        }

        override fun onAnimationStart(animator: Animator) {
            // no need to declare any code
        }

    })
    this.playAnimation()
}
