/*
 * Gathers Kotlin extension helpers for HTML text, dp conversion, visibility, compat resource
 * lookup, debounced clicks and right-drawable taps. The JVM name makes Java callers see the class
 * ExtensionKt.
 */
@file:JvmName("ExtensionKt")

package com.garlazo.ui_component.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.SystemClock
import android.text.Html
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

@Suppress("DEPRECATION")
fun String?.isNotNullOrEmpty() = !this.isNullOrEmpty()

@Suppress("DEPRECATION")
fun TextView.textHTML(html: String?) {
    // A null string leaves the current text untouched.
    if (html == null) return
    // API 24 and above take the flagged overload; legacy mode matches the older single-argument
    // behavior.
    text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(html)
    }
}

/**
 * Uses the system display density and rounds to nearest: 10 at density 2.75 gives 27.5 + 0.5 = 28.
 */
fun Int.getDp(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun View.showView() {
    visibility = View.VISIBLE
}

fun View.hideView() {
    visibility = View.GONE
}

fun View.invisibleView() {
    visibility = View.INVISIBLE
}

fun Context.getColorCompat(@ColorRes color: Int): Int {
    return ContextCompat.getColor(this, color)
}

fun Context.getDrawableCompat(@DrawableRes drawable: Int): Drawable? {
    return ContextCompat.getDrawable(this, drawable)
}

/**
 * Each listener keeps its own last run time, starting at 0, so the first tap runs; with taps at
 * 1000 and 1300 ms, the second is dropped.
 */
fun View.setSingleClickListener(debounceTime: Long = 500L, action: () -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
            else action()

            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

fun TextView.setDrawableRightListener(listener: () -> Unit) {
    this.isClickable = true
    // The listener returns false so the view still handles the touch itself; a tap counts when x
    // is at least width minus the drawable width, for example x ≥ 276 for width 300 and a 24-pixel
    // drawable.
    this.setOnTouchListener { _, event ->
        // Index 2 of the compound drawables is the right drawable
        if (event.action == MotionEvent.ACTION_UP && compoundDrawables[2] != null) {

            // Check that the tap is within the bounds of the right Drawable, and run the custom action
            if (event.x >= width - compoundDrawables[2].bounds.width()
                ) {
                listener.invoke()
            }
        }
        false
    }
}
