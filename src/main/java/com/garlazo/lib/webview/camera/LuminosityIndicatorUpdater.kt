package com.garlazo.lib.webview.camera

import android.view.View
import android.widget.ImageView

/**
 * Shows the low-light warning ([R.id.titleTextView]) and disables the capture button
 * ([captureButton]) when the given value is below the activity's minimum luminosity;
 * otherwise hides the warning and enables the capture button.
 */
class LuminosityIndicatorUpdater(
    private val threshold: Double,
    private val activity: CameraKycActivity,
    private val captureButton: ImageView,
) : Runnable {
    override fun run() {
        // A null minLuminosity counts as 0, so any non-negative value keeps the button enabled.
        val minLuminosity: Double = (activity.minLuminosity ?: 0f).toDouble()
        // A value exactly equal to the minimum counts as bright enough.
        if (threshold < minLuminosity) {
            activity.binding.titleTextView.visibility = View.VISIBLE
            captureButton.isEnabled = false
        } else {
            activity.binding.titleTextView.visibility = View.GONE
            captureButton.isEnabled = true
        }
    }
}
