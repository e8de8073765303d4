package com.garlazo.tutor.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF
import com.garlazo.tutor.target.Target

/**
 * A rectangle around the target, grown by padding plus inset on each side, with corners of
 * cornerRadius (0 and 0 give the target's exact bounds plus padding).
 */
class Rect(
    target: Target?,
    focus: Focus?,
    focusGravity: FocusGravity?,
    padding: Int,
    private val cornerRadius: Int,
    private val inset: Int
) : Shape(target, focus, focusGravity, padding) {

    private var rect = RectF()

    init {
        recalculate()
    }

    override fun draw(canvas: Canvas?, paint: Paint?, padding: Int) {
        canvas?.drawRoundRect(rect, cornerRadius.toFloat(), cornerRadius.toFloat(), paint ?: return)
    }

    override fun isTouchOnFocus(x: Float, y: Float): Boolean = rect.contains(x, y)

    override fun recalculate() {
        rect = RectF(target.getRect())
        rect.inset(-(padding + inset).toFloat(), -(padding + inset).toFloat())
    }

    override fun getPoint(): Point = Point(rect.centerX().toInt(), rect.centerY().toInt())

    override fun getHeight(): Int = rect.height().toInt()
}
