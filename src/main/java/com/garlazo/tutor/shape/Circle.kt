/*
 * Draws a circular highlight around a tutorial target and tests touches against it. The centre is
 * taken from getFocusPoint at construction and on recalculate. The radius is set only by
 * calculateRadius, which both draw and recalculate call, so it stays 0 until one of them runs.
 */
package com.garlazo.tutor.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import com.garlazo.tutor.target.Target

class Circle(target: Target?, focus: Focus?, focusGravity: FocusGravity?, padding: Int) :
    Shape(target, focus, focusGravity, padding) {

    var circlePoint: Point = getFocusPoint()
    private var radius = 0

    /** Half the target's longer side (Focus.ALL) or shorter side (MINIMUM), plus padding. */
    fun calculateRadius(padding: Int) {
        val rect = target.getRect()
        val side = if (focus == Focus.MINIMUM) minOf(rect.width(), rect.height()) else maxOf(rect.width(), rect.height())
        // For a 100×60 rect with padding 10, ALL gives 50+10 = 60 and MINIMUM gives 30+10 = 40;
        // integer division drops half a pixel when the side is odd.
        radius = side / 2 + padding
    }

    override fun draw(canvas: Canvas?, paint: Paint?, padding: Int) {
        calculateRadius(padding)
        canvas?.drawCircle(circlePoint.x.toFloat(), circlePoint.y.toFloat(), radius.toFloat(), paint ?: return)
    }

    override fun isTouchOnFocus(x: Float, y: Float): Boolean {
        val dx = x - circlePoint.x
        val dy = y - circlePoint.y
        // Squared distances are compared, so no square root is needed; a point exactly on the rim
        // counts as a hit.
        return dx * dx + dy * dy <= radius.toFloat() * radius
    }

    override fun recalculate() {
        circlePoint = getFocusPoint()
        calculateRadius(padding)
    }

    override fun getPoint(): Point = circlePoint

    override fun getHeight(): Int = radius * 2
}
