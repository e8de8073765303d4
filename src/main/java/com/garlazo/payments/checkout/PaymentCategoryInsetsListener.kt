/*
 * Pads the category screen around the system bars, giving the toolbar the top inset and the root
 * view the side and bottom insets, with root top padding 0 so the top inset isn't applied twice.
 */
package com.garlazo.payments.checkout

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

class PaymentCategoryInsetsListener(private val activity: PaymentCategoryActivity) : OnApplyWindowInsetsListener {
     override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Apply the insets to toolbar
        activity.binding.toolbarLayout.root.updatePadding(
            top = systemBarInsets.top
        )
        // Apply the insets as padding to the view.
        activity.binding.root.setPadding(
            systemBarInsets.left,
            0,
            systemBarInsets.right,
            systemBarInsets.bottom
        )
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets
    }
}
