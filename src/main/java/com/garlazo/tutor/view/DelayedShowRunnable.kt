package com.garlazo.tutor.view

import android.view.View

/**
 * Shows the widget's info layout. Kind 1 is posted by attachTo after the delay: when the target
 * has not been laid out yet, the show waits for the global layout listener, which posts kind 0.
 */
class DelayedShowRunnable(private val widget: OnboardingWidget, private val kind: Int) : Runnable {
    override fun run() {
        val shape = widget.shape ?: return
        shape.recalculate()
        if (kind == 1 && shape.getPoint().y == 0) {
            widget.showOnLayout = true
            return
        }
        OnboardingWidget.refreshInfoLayout(widget)
        widget.visibility = View.VISIBLE
    }
}
