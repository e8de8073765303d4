/*
 * ViewPager whose swipe paging can be turned off through swipeEnabled. When it is false, touch
 * events are neither intercepted nor consumed, so child views and parents receive them.
 */
package com.garlazo.baseui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class DefaultViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    internal var swipeEnabled = true

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean =
        if (swipeEnabled) super.onInterceptTouchEvent(event) else false

    override fun onTouchEvent(event: MotionEvent): Boolean =
        if (swipeEnabled) super.onTouchEvent(event) else false
}
