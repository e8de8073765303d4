/*
 * Extensions that find an activity's content view, judge whether the keyboard is open from how
 * much of that view the visible window frame hides, and convert dp to pixels.
 */
package com.garlazo.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View

fun Activity.getContentView(): View = this.findViewById<View>(android.R.id.content)!!

fun Activity.isKeyboardOpen(): Boolean {
    val r = Rect()
    getContentView().getWindowVisibleDisplayFrame(r)
    val heightDiff: Int = getContentView().getHeight() - r.height()
    // The keyboard counts as open when more than 50dp is hidden. At density 2.0 that threshold is
    // 100px, so a 101px gap counts as open.
    return heightDiff > Math.round(dpToPx(50f))
}

fun Context.dpToPx(dp: Float): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        resources.displayMetrics
    )
}

/**
 * Receiver form of [dpToPx] that callers use on Int literals, e.g. 12.dpToPx().
 */
fun Int.dpToPx(): Int = dpToPx(this)
