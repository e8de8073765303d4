/*
 * When an animation ends, hides the onboarding widget with GONE, then detaches it from its parent
 * ViewGroup, but only while it still has a parent.
 */
package com.garlazo.tutor.view

import android.view.View
import android.view.ViewGroup
import com.garlazo.tutor.animation.AnimationListener

class OnboardingViewRemovalListener(private val widget: OnboardingWidget) :
    AnimationListener.OnAnimationEndListener {

    override fun onAnimationEnd() {
        widget.visibility = View.GONE

        if (widget.parent != null) {
            val parent = widget.parent
            (parent as ViewGroup).removeView(widget)
        }
    }
}
