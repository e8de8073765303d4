package com.garlazo.payments.core.view

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/**
 * Pads the confirmation page for the system bars, which it draws behind: the title bar takes the
 * top inset, the root the side and bottom ones. The insets are returned unconsumed.
 */
class ConfirmationInsetsListener(
    private val activity: PaymentConfirmationPageActivity,
    private val caseIndex: Int
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        activity.binding.includeToolBar.root.updatePadding(top = systemBarInsets.top)
        activity.binding.root.setPadding(systemBarInsets.left, 0, systemBarInsets.right, systemBarInsets.bottom)
        return windowInsets
    }
}
