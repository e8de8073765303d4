/*
 * Fits the checkout screen to the system bars. The toolbar takes the top inset, while the action
 * section and process button take the bottom inset, each added to a fixed base passed to the
 * constructor. Each pass also turns off light status-bar appearance and turns on light
 * navigation-bar appearance.
 */
package com.garlazo.payments.checkout

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding

class PaymentCheckoutInsetsListener(
    private val activity: PaymentCheckoutActivity,
    private val extraTop: Int,
    private val extraBottom: Int,
    private val marginBottom: Int,
    private val minHeight: Int,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Apply the insets to toolbar
        val toolbarParams = activity.binding.toolbar.layoutParams
        val newHeight = systemBarInsets.top
        // A minHeight of zero or less leaves the toolbar height unchanged; otherwise, e.g.
        // minHeight 56 with a 24 top inset gives height 80.
        if (minHeight > 0) {
            toolbarParams.height = minHeight + newHeight
        }
        activity.binding.toolbar.layoutParams = toolbarParams
        activity.binding.toolbar.updatePadding(
            top = extraTop + newHeight,
        )
        activity.binding.actionSection.root.updatePadding(
            bottom = extraBottom + systemBarInsets.bottom
        )
        // Apply the insets to buttons
        val padding = activity.binding.processButton.layoutParams as ViewGroup.MarginLayoutParams
        // The margin is rebuilt from the constructor's base each pass, so repeated passes don't
        // accumulate; e.g. marginBottom 16 with a 48 bottom inset gives 64.
        padding.bottomMargin = marginBottom + systemBarInsets.bottom
        activity.binding.processButton.layoutParams = padding
        // The scroll area takes only side insets, since top and bottom go to the toolbar and
        // action section.
        activity.binding.contentScroll.setPadding(systemBarInsets.left, 0, systemBarInsets.right, 0)
        val windowInsetsController = WindowInsetsControllerCompat(activity.window, activity.window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = false
        windowInsetsController.isAppearanceLightNavigationBars = true
        return windowInsets
    }
}
