package com.garlazo.tutor.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import com.garlazo.tutor.target.Target

/**
 * The hole drawn (with a clearing paint) over the tutorial mask. Its geometry follows the target:
 * recalculate after the target moves.
 */
abstract class Shape(target: Target?, val focus: Focus?, val focusGravity: FocusGravity?, val padding: Int) {
    val target: Target = requireNotNull(target)

    /** The point the focus sits on: the target's centre for FocusGravity.CENTER. */
    fun getFocusPoint(): Point = target.getPoint()

    abstract fun draw(canvas: Canvas?, paint: Paint?, padding: Int)

    abstract fun isTouchOnFocus(x: Float, y: Float): Boolean

    abstract fun recalculate()

    /** The centre of the hole. */
    abstract fun getPoint(): Point

    abstract fun getHeight(): Int
}
