package com.garlazo.tutor.target

import android.graphics.Point
import android.graphics.Rect
import android.view.View

/** The view a tutorial step points at, in window coordinates. */
interface Target {
    fun getView(): View

    /** The centre of the view. */
    fun getPoint(): Point

    /** The bounds of the view. */
    fun getRect(): Rect
}
