/*
 * Reads the view's window position afresh on each call, so the centre and bounds follow the view;
 * view must be set first, or the lateinit read throws.
 */
package com.garlazo.tutor.target

import android.graphics.Point
import android.graphics.Rect
import android.view.View

class ViewTarget : Target {
    /** Set by OnboardingWidget before the step is shown. */
    @get:JvmName("targetView")
    lateinit var view: View

    override fun getView(): View = view

    override fun getPoint(): Point {
        val rect = getRect()
        return Point(rect.centerX(), rect.centerY())
    }

    override fun getRect(): Rect {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        // Before layout, width and height are 0, giving an empty rect.
        return Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
    }
}
