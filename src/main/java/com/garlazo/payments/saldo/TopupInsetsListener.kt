/*
 * Applies system-bar insets to the topup screen: the toolbar's top padding becomes the top inset,
 * and the root gets the left, right and bottom insets.
 */
package com.garlazo.payments.saldo

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class TopupInsetsListener(private val activity: TopupSaldoActivity) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        activity.binding.toolbar.setPadding(
            activity.binding.toolbar.paddingLeft,
            insets.top,
            activity.binding.toolbar.paddingRight,
            activity.binding.toolbar.paddingBottom
        )
        activity.binding.root.setPadding(insets.left, 0, insets.right, insets.bottom)
        // Returned as received, not consumed, so dispatch continues with the full insets.
        return windowInsets
    }
}
