/*
 * Recalculates the widget's shape on each layout pass; once its point has nonzero y and the info
 * card isn't laid out, it posts a show if requested and stops listening.
 */
package com.garlazo.tutor.view

import android.view.ViewTreeObserver

class OnboardingGlobalLayoutListener(
    private val widget: OnboardingWidget
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        widget.shape!!.recalculate()
        widget.shape?.let { target ->
            if (target.getPoint().y != 0 && !widget.infoLaidOut) {
                if (widget.showOnLayout) {
                    widget.handler!!.post(DelayedShowRunnable(widget, 0))
                }
                widget.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    }
}
