/*
 * Keeps only the target's bare bounds in rect and adds padding when used: draw grows a copy by its
 * padding argument and rounds the corners by the same amount, while isTouchOnFocus grows by the
 * constructor's padding. Because rect is a snapshot, recalculate must run after the target moves.
 */
package com.garlazo.tutor.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF
import com.garlazo.tutor.target.Target

/** The target's bounds plus padding, with corners as round as the padding. */
class RoundedRect(target: Target?, focus: Focus?, focusGravity: FocusGravity?, padding: Int) :
    Shape(target, focus, focusGravity, padding) {

    var rect = RectF(this.target.getRect())

    override fun draw(canvas: Canvas?, paint: Paint?, padding: Int) {
        val hole = RectF(rect)
        // For example, a 100×40 target drawn with padding 10 becomes a 120×60 hole with 10-pixel
        // corners.
        hole.inset(-padding.toFloat(), -padding.toFloat())
        canvas?.drawRoundRect(hole, padding.toFloat(), padding.toFloat(), paint ?: return)
    }

    private val holePadding = padding.toFloat()

    override fun isTouchOnFocus(x: Float, y: Float): Boolean =
        RectF(rect).apply { inset(-holePadding, -holePadding) }.contains(x, y)

    override fun recalculate() {
        rect = RectF(target.getRect())
    }

    override fun getPoint(): Point = Point(rect.centerX().toInt(), rect.centerY().toInt())

    /**
     * This is the bare height, without padding.
     */
    override fun getHeight(): Int = rect.height().toInt()
}
