/*
 * swipeEnabled is always false, so this pager never pages by swiping; pages change only through
 * code. onMeasure first measures with the parent's specs, then re-measures each child with an
 * unconstrained height to find the tallest, and measures again with that height as an exact height
 * spec.
 */
package com.garlazo.baseui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager that sets its height to the height of its tallest child.
 */
class DefaultViewPagerFixedHeight @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    internal val swipeEnabled: Boolean
        get() = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (swipeEnabled) super.onInterceptTouchEvent(event) else false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (swipeEnabled) super.onTouchEvent(event) else false
    }

    override fun onMeasure(measureSpecWidth: Int, measureSpecHeight: Int) {
        super.onMeasure(measureSpecWidth, measureSpecHeight)

        // Overriding the current measureSpecHeight request to assign new fixed measured spec
        var height = 0
        // Children get the pager's width minus its horizontal padding, floored at 0, in the width
        // spec's original mode.
        val widthMeasureSpec = MeasureSpec.makeMeasureSpec(
            Math.max(
                0,
                MeasureSpec.getSize(measureSpecWidth) - paddingLeft - paddingRight
            ),
            MeasureSpec.getMode(measureSpecWidth)
        )
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // A height spec of 0 means UNSPECIFIED, so each child reports its natural height.
            child.measure(widthMeasureSpec, 0)
            val measuredHeight = child.measuredHeight
            if (measuredHeight > height) {
                height = measuredHeight
            }
        }
        // When no child reports a height, for example when there are no children, the original
        // height spec is kept.
        super.onMeasure(
            measureSpecWidth,
            if (height != 0) MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY) else measureSpecHeight
        )
    }
}
