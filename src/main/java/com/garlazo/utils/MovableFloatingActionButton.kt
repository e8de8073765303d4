/*
 * A ConstraintLayout that serves as its own touch listener, so the user can drag it inside its
 * parent, and a press that barely moves acts as a click. ACTION_DOWN stores the raw touch point
 * and the view's offset from it. ACTION_MOVE adds that offset to each new raw point, clamps the
 * result inside the parent minus the margins and moves the view at once. ACTION_UP compares the
 * release point with the stored one. The fields carry state from one event to the next, so moves
 * and releases depend on a prior ACTION_DOWN.
 */
package com.garlazo.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class MovableFloatingActionButton(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs),
    View.OnTouchListener {

    private var offsetX = 0f
    private var offsetY = 0f
    private var touchDownX = 0f
    private var touchDownY = 0f

    init {
        setOnTouchListener(this)
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // The layout params must be MarginLayoutParams, because any other type makes this cast
        // throw.
        val params: ViewGroup.MarginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams

        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = motionEvent.rawX
                touchDownY = motionEvent.rawY
                // Example: with view.x at 200 and rawX at 250, offsetX is -50. Moving the finger
                // to 300 puts the view at 250, so the view stays fixed under the finger.
                offsetX = view.x - touchDownX
                offsetY = view.y - touchDownY
            }
            MotionEvent.ACTION_UP -> {
                val endX = motionEvent.rawX
                val endY = motionEvent.rawY
                // Travel under 10px on both axes counts as a tap. A 12px drag skips the click, and
                // the event is then consumed below.
                if (abs(endX - touchDownX) < 10 && abs(endY - touchDownY) < 10) {
                    return performClick()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val viewWidth = view.width
                val viewHeight = view.height

                val viewParent = view.parent as View
                val parentWidth = viewParent.width
                val parentHeight = viewParent.height

                var newX = motionEvent.rawX + offsetX
                // Don't allow the FAB past the left hand side of the parent
                newX = max(params.leftMargin.toFloat(), newX)
                // Don't allow the FAB past the right hand side of the parent
                newX = min((parentWidth - viewWidth - params.rightMargin).toFloat(), newX)

                var newY = motionEvent.rawY + offsetY
                // Don't allow the FAB past the top of the parent
                newY = max(params.topMargin.toFloat(), newY)
                // Don't allow the FAB past the bottom of the parent
                newY = min((parentHeight - viewHeight - params.bottomMargin).toFloat(), newY)

                // A duration of zero makes the animator jump straight to the clamped position.
                view.animate()
                    .x(newX)
                    .y(newY)
                    .setDuration(0)
                    .start()
            }
            else -> return this.onTouchEvent(motionEvent)
        }
        // Returning true consumes down and move events, and also release events that were not
        // taps.
        return true
    }

    companion object
}
